package IE.Gallerel.OrbixWeb.Features;

import java.util.Vector;

/**
 * The service context handlers applied to every request.
 **/
public class ServiceContextRequestList
{
    protected final Vector _handlers = new Vector();

    public ServiceContextRequestList()
    {
    }

    public void register(ServiceContextHandler handler)
    {
        _handlers.addElement(handler);
    }

    /** Removes the handler registered at the given position. */
    public void unregister(int id)
    {
        if (id >= 0 && id < _handlers.size())
            _handlers.removeElementAt(id);
    }
}
