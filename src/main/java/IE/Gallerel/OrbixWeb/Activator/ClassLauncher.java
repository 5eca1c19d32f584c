package IE.Gallerel.OrbixWeb.Activator;

import java.io.File;
import java.net.URI;
import java.net.URL;

/**
 * Class path services of the Activator.
 */
public class ClassLauncher {

	/**
	 * Finds a file on the class path.
	 * @return the file's path (a URL when it is inside an archive), or null
	 */
	public static String searchClassPath(String fileName) {
		URL url = ClassLauncher.class.getClassLoader().getResource(fileName);
		if (url == null)
			return null;
		// A file: URL becomes a plain path; a resource inside an archive keeps its URL form.
		return "file".equals(url.getProtocol()) ? new File(URI.create(url.toString())).getPath() : url.toString();
	}
}
