/*
 * Extends the request-wide handler list by pairing each handler with the object whose requests it
 * applies to, in a second vector kept at the same positions.
 */
package IE.Gallerel.OrbixWeb.Features;

/**
 * The service context handlers applied to requests on given objects.
 **/
public class ServiceContextObjectList extends ServiceContextRequestList
{
    private final java.util.Vector _objects = new java.util.Vector();

    public ServiceContextObjectList()
    {
    }

    public void register(ServiceContextHandler handler, org.omg.CORBA.Object obj)
    {
        register(handler);
        // _objects matches _handlers position for position only when every handler is registered
        // here with its object, because unregister removes the same index from both.
        _objects.addElement(obj);
    }

    public void unregister(int id)
    {
        super.unregister(id);
        if (id >= 0 && id < _objects.size())
            _objects.removeElementAt(id);
    }
}
