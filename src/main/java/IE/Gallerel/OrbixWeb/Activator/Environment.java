package IE.Gallerel.OrbixWeb.Activator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

/**
 * Environment settings piped into orbixd's standard input, one
 * <code>NAME=VALUE</code> line each, up to end of input or an empty line;
 * they are the environment of the servers the daemon launches.
 */
public class Environment extends Hashtable {

	public Environment(InputStream in) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		String line;
		while ((line = reader.readLine()) != null && line.length() > 0) {
			int eq = line.indexOf('=');
			if (eq > 0)
				put(line.substring(0, eq), line.substring(eq + 1));
		}
	}
}
