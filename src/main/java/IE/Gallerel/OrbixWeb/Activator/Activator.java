package IE.Gallerel.OrbixWeb.Activator;

/**
 * The Activator of orbixd: finds, launches and locates the servers
 * registered in the Implementation Repository.
 **/
public class Activator
{
    /**
     * Throws IE.Gallerel.OrbixWeb.IIOP.LOCATION_FORWARD to the server
     * that serves the object with this Orbix key, launching it if need
     * be, for the given principal; returns if no server does.
     **/
    public void locate(String key, String principal)
    {
    }
}
