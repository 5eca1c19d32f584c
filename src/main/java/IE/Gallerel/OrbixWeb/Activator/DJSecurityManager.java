package IE.Gallerel.OrbixWeb.Activator;

import java.security.Permission;

/**
 * Security manager of orbixdj -inProcess, where servers run as threads of
 * the daemon: it grants everything except that a server thread (one in a
 * thread group named "server:...", or below one) may not exit the daemon's VM.
 */
public class DJSecurityManager extends SecurityManager {

	public void checkPermission(Permission perm) {
	}

	public void checkPermission(Permission perm, Object context) {
	}

	public void checkExit(int status) {
		for (ThreadGroup g = Thread.currentThread().getThreadGroup(); g != null; g = g.getParent())
			if (g.getName().startsWith("server:"))
				throw new SecurityException("in-process server " + g.getName().substring(7) + " may not exit the daemon");
	}
}
