package IE.Gallerel.OrbixWeb.CORBA;

import java.util.Vector;

/**
 * The ORB-wide cache of kept-alive HTTP tunnel connections.
 **/
public class HttpKeepAliveCache
{
    private final ORB _orb;
    private final Vector _sockets = new Vector();

    public HttpKeepAliveCache(ORB orb)
    {
        _orb = orb;
    }

    /** Closes and forgets every cached connection. */
    public synchronized void emptyKeepAliveCache()
    {
        for (int i = 0; i < _sockets.size(); i++)
        {
            try
            {
                ((java.net.Socket) _sockets.elementAt(i)).close();
            }
            catch (java.io.IOException e) { }
        }
        _sockets.removeAllElements();
    }
}
