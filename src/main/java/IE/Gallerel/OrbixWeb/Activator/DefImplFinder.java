package IE.Gallerel.OrbixWeb.Activator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Properties;
import java.util.StringTokenizer;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.PERSIST_STORE;

/**
 * The default implementation finder: the Implementation Repository kept
 * under IT_IMP_REP_PATH. A repository directory is a directory there,
 * holding its own owner and rights in the file ".dir"; a server entry is a
 * file of properties named after the server.
 */
public class DefImplFinder {

	/**
	 * Name of the file holding a directory's own owner and rights.
	 */
	static final String DIR_FILE = ".dir";

	private File root;

	/**
	 * Default class path of Java servers.
	 */
	String classpath;

	/**
	 * Whether servers are launched as threads of the daemon.
	 */
	boolean inProcess;

	/**
	 * Whether launched servers write to the daemon's output.
	 */
	boolean redirectProcess;

	public DefImplFinder(String impRepPath, String classpath, boolean inProcess, boolean redirectProcess) {
		this.root = new File(impRepPath);
		this.classpath = classpath;
		this.inProcess = inProcess;
		this.redirectProcess = redirectProcess;
	}

	/**
	 * Opens the repository, creating it if it does not exist.
	 */
	public void initialise() {
		root.mkdirs();
		if (!root.isDirectory())
			throw new INITIALIZE("Implementation Repository '" + root + "' is not a directory");
	}

	/**
	 * The file of a repository path ("", "/" or "." is the root; names are
	 * joined by '/').
	 * @exception BAD_PARAM for a name that would leave the repository
	 */
	File file(String path) {
		File f = root;
		StringTokenizer names = new StringTokenizer(path, "/");
		while (names.hasMoreTokens()) {
			String name = names.nextToken();
			if (name.equals("..") || name.equals(".") || name.equals(DIR_FILE) || name.indexOf(File.separatorChar) != -1)
				throw error("invalid name '" + path + "'");
			f = new File(f, name);
		}
		return f;
	}

	/**
	 * Directory and file names held by a repository directory, sorted.
	 */
	String[] list(File dir) {
		String[] names = dir.list(new FilenameFilter() {
			public boolean accept(File d, String name) {
				return !name.equals(DIR_FILE);
			}
		});
		Arrays.sort(names);
		return names;
	}

	Properties read(File f) {
		Properties p = new Properties();
		try {
			InputStream in = new FileInputStream(f);
			try {
				p.load(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new PERSIST_STORE("can't read '" + f + "': " + e);
		}
		return p;
	}

	void write(File f, Properties p) {
		try {
			OutputStream out = new FileOutputStream(f);
			try {
				p.store(out, null);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new PERSIST_STORE("can't write '" + f + "': " + e);
		}
	}

	static BAD_PARAM error(String msg) {
		return new BAD_PARAM(msg, 0, CompletionStatus.COMPLETED_NO);
	}
}
