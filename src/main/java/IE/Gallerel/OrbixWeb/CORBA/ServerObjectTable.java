/*
 * Maps markers to the BaseObjects a BOA serves and hands out numeric markers that no entry holds
 * yet. Every method except size synchronizes on the table.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The objects a BOA serves: their delegates by marker.
 **/
public class ServerObjectTable
{
    private final Hashtable _byMarker = new Hashtable();
    private int _nextMarker = 1;

    synchronized void put(BaseObject obj)
    {
        _byMarker.put(obj._marker, obj);
    }

    synchronized void remove(BaseObject obj)
    {
        // Removes the entry only while it is still this object, so a stale object does not remove
        // a newer one registered under the same marker.
        if (_byMarker.get(obj._marker) == obj)
            _byMarker.remove(obj._marker);
    }

    synchronized BaseObject get(String marker)
    {
        return (BaseObject) _byMarker.get(marker);
    }

    /** A marker that no object of this table has. */
    synchronized String newMarker()
    {
        // Skips numbers already taken: if "1" and "2" are present and the counter is 1, "3" is
        // returned and the counter is left at 4.
        while (_byMarker.containsKey(String.valueOf(_nextMarker)))
            _nextMarker++;
        return String.valueOf(_nextMarker++);
    }

    public synchronized Enumeration elements()
    {
        // Enumerates a copy, so callers can iterate while objects are added or removed.
        return ((Hashtable) _byMarker.clone()).elements();
    }

    public int size()
    {
        return _byMarker.size();
    }
}
