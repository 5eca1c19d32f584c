/*
 * Keeps an ORB's client connections keyed by "host:port", opening one on demand and reusing it
 * while its socket is open, and records a port per host name. A size limit set by setMaxSize makes
 * open close an unreferenced connection before adding another; shutdown closes them all.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The client connections of an ORB, keyed by "host:port", and the
 * ports set for hosts.
 **/
public class ConnectTable
{
    private final ORB _orb;
    /**
     * Entries map "host:port" to ClientConnection; _hostPorts maps lower-cased host names to
     * Integer ports.
     */
    private final Hashtable _connections = new Hashtable();
    private final Hashtable _hostPorts = new Hashtable();
    /**
     * Zero means no limit on the number of connections.
     */
    private int _maxSize = 0;

    public ConnectTable(ORB orb)
    {
        _orb = orb;
    }

    public synchronized ClientConnection get(String key)
    {
        return key == null ? null : (ClientConnection) _connections.get(key);
    }

    /** The open connection to host:port, made if there is none. */
    synchronized ClientConnection open(String host, int port) throws IOException
    {
        String key = host + ":" + port;
        ClientConnection cc = get(key);
        // A connection whose socket has closed is not reused; the new one made below replaces it
        // under the same key.
        if (cc != null && cc.isOpen())
            return cc;
        // With the table full, the first enumerated connection whose refcount is zero or less is
        // closed and removed; if every connection is referenced, none is closed and the new one is
        // added anyway.
        if (_maxSize > 0 && _connections.size() >= _maxSize)
        {
            Enumeration e = _connections.elements();
            while (e.hasMoreElements())
            {
                ClientConnection old = (ClientConnection) e.nextElement();
                if (old.refcount <= 0)
                {
                    old.remove_and_close(true, "connection table full");
                    break;
                }
            }
        }
        cc = new ClientConnection(this, key, host, port);
        _connections.put(key, cc);
        if (_orb.diagOn()) _orb.log("[New IIOP connection (" + key + ")]", false);
        return cc;
    }

    synchronized void remove(ClientConnection cc)
    {
        // Only the connection actually stored under the key is removed, so closing a replaced
        // connection never drops its successor.
        if (_connections.get(cc.key()) == cc)
            _connections.remove(cc.key());
    }

    public boolean is_open(String key)
    {
        ClientConnection cc = get(key);
        return cc != null && cc.isOpen();
    }

    public void setMaxSize(int size)
    {
        _maxSize = size;
    }

    public Enumeration elements()
    {
        // Enumerates a copy, so callers can close connections, which removes them from the table,
        // while iterating.
        return ((Hashtable) _connections.clone()).elements();
    }

    /** Whether two host names name the same host. */
    public boolean HostCompare(String a, String b)
    {
        // Two nulls compare equal; names differing only in case match without a lookup, e.g.
        // "Host" and "host"; otherwise both names are resolved, and a failed lookup gives false.
        if (a == null || b == null) return a == b;
        if (a.equalsIgnoreCase(b)) return true;
        try
        {
            return InetAddress.getByName(a).equals(InetAddress.getByName(b));
        }
        catch (Exception e)
        {
            return false;
        }
    }

    public void setHostPort(String host, int port)
    {
        // Host names are lower-cased, so "HOST" and "host" share one entry.
        _hostPorts.put(host.toLowerCase(), Integer.valueOf(port));
    }

    /** The port set for the host, or 0. */
    public int getHostPort(String host)
    {
        Integer port = (Integer) _hostPorts.get(host.toLowerCase());
        return port == null ? 0 : port.intValue();
    }

    public synchronized void shutdown()
    {
        Enumeration e = elements();
        // Entries are closed without removing each one, since the whole table is cleared
        // afterwards.
        while (e.hasMoreElements())
            ((ClientConnection) e.nextElement()).remove_and_close(false, "ORB shutdown");
        _connections.clear();
    }

    /** Daemons are reached through IIOP references, not kept connections. */
    public DaemonMgr[] getDaemonConnections()
    {
        return new DaemonMgr[0];
    }
}
