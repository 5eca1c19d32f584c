/*
 * Keeps NamedValues in a Vector in the order they were added. The three add methods all append
 * through add_value. item and remove accept only indices from 0 to count()-1 and throw Bounds for
 * any other index.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import java.util.Vector;

import org.omg.CORBA.Bounds;

/**
 * A list of named values: the arguments of a Request or ServerRequest.
 **/
public class NVList extends org.omg.CORBA.NVList
{
    private final Vector _items;

    public NVList(int count)
    {
        // A count of zero or less still gives a capacity of 1, because Vector rejects a negative
        // capacity.
        _items = new Vector(Math.max(count, 1));
    }

    public int count() { return _items.size(); }

    public org.omg.CORBA.NamedValue add(int flags)
    {
        return add_value("", new Any(1, true), flags);
    }

    public org.omg.CORBA.NamedValue add_item(String name, int flags)
    {
        return add_value(name, new Any(1, true), flags);
    }

    public org.omg.CORBA.NamedValue add_value(String name, org.omg.CORBA.Any value, int flags)
    {
        NamedValue nv = new NamedValue(name, value, flags);
        _items.addElement(nv);
        return nv;
    }

    public org.omg.CORBA.NamedValue item(int index) throws Bounds
    {
        if (index < 0 || index >= _items.size()) throw new Bounds();
        return (org.omg.CORBA.NamedValue) _items.elementAt(index);
    }

    public void remove(int index) throws Bounds
    {
        // item is called only for its Bounds check, so an index outside the list throws Bounds
        // before anything is removed.
        item(index);
        _items.removeElementAt(index);
    }
}
