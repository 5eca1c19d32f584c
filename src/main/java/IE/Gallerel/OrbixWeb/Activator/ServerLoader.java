package IE.Gallerel.OrbixWeb.Activator;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;

/**
 * The loader of the daemon's objects: it knows the Activator that
 * launches the servers of objects not found in the daemon.
 */
public class ServerLoader extends LoaderClass {

	private boolean register;
	private Activator activator;

	/**
	 * @param register whether the loader is registered with the ORB
	 */
	public ServerLoader(boolean register) {
		this.register = register;
	}

	public void activator(Activator activator) {
		this.activator = activator;
	}
}
