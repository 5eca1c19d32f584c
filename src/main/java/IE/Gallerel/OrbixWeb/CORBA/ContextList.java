/*
 * Holds the context names of a Request in insertion order, with index access checked against the
 * current count.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import java.util.Vector;

import org.omg.CORBA.Bounds;

/**
 * The context names a Request carries.
 **/
public class ContextList extends org.omg.CORBA.ContextList
{
    private final Vector _items = new Vector();

    public int count() { return _items.size(); }
    public void add(String name) { _items.addElement(name); }

    public String item(int index) throws Bounds
    {
        if (index < 0 || index >= _items.size()) throw new Bounds();
        return (String) _items.elementAt(index);
    }

    public void remove(int index) throws Bounds
    {
        // Called first for its bounds check, so an invalid index throws Bounds before anything is
        // removed.
        item(index);
        _items.removeElementAt(index);
    }
}
