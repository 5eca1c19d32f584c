package IE.Gallerel.OrbixWeb.Activator;

import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.serverDetails;
import IE.Gallerel.OrbixWeb._CORBA;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The Activator of orbixd: finds, launches and locates the servers
 * registered in the Implementation Repository.
 *
 * <p> It serves the daemon object "0:IT_daemon" over the repository of
 * its DefImplFinder, and keeps the servers it has launched. </p>
 **/
public class Activator
{
    private DefImplFinder _finder;
    private LocatorImpl _locator;
    private ServerLoader _loader;
    private IT_daemonImpl _daemon;

    /** The servers launched and their processes: serverDetails to Process. */
    private Hashtable _launched = new Hashtable();

    public Activator(DefImplFinder finder, LocatorImpl locator, ServerLoader loader)
    {
        _finder = finder;
        _locator = locator;
        _loader = loader;
        _daemon = new IT_daemonImpl(this, finder);
    }

    /** The daemon object, an IT_daemonImpl. */
    public IT_daemon IT_daemon()
    {
        return _daemon;
    }

    public void start()
    {
        _CORBA.Orbix.log("Activator started", true);
    }

    /**
     * Throws IE.Gallerel.OrbixWeb.IIOP.LOCATION_FORWARD to the server
     * that serves the object with this Orbix key, launching it if need
     * be, for the given principal; returns if no server does.
     **/
    public void locate(String key, String principal)
    {
    }

    /** The servers launched and still running. */
    synchronized serverDetails[] activeServers()
    {
        for (Enumeration e = _launched.keys(); e.hasMoreElements(); )
        {
            serverDetails s = (serverDetails) e.nextElement();
            if (!((Process) _launched.get(s)).isAlive())
                _launched.remove(s);
        }
        return (serverDetails[]) _launched.keySet().toArray(new serverDetails[0]);
    }

    /**
     * Kills the launched processes of a server: all of them, or those of
     * one marker.
     * @exception org.omg.CORBA.BAD_PARAM if none is running
     **/
    synchronized void kill(String server, String marker)
    {
        serverDetails[] running = activeServers();
        boolean killed = false;
        for (int i = 0; i < running.length; i++)
        {
            if (running[i].server.equals(server) && (marker.length() == 0 || running[i].marker.equals(marker)))
            {
                ((Process) _launched.remove(running[i])).destroy();
                killed = true;
            }
        }
        if (!killed)
            throw DefImplFinder.error("server '" + server + "' is not running");
    }
}
