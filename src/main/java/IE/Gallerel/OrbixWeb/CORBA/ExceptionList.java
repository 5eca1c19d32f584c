/*
 * Holds, in order, the TypeCodes of the user exceptions a Request may raise, with index access
 * checked against the count.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import java.util.Vector;

import org.omg.CORBA.Bounds;

/**
 * The TypeCodes of the user exceptions a Request may raise.
 **/
public class ExceptionList extends org.omg.CORBA.ExceptionList
{
    private final Vector _items = new Vector();

    public int count() { return _items.size(); }
    public void add(org.omg.CORBA.TypeCode tc) { _items.addElement(tc); }

    public org.omg.CORBA.TypeCode item(int index) throws Bounds
    {
        if (index < 0 || index >= _items.size()) throw new Bounds();
        return (org.omg.CORBA.TypeCode) _items.elementAt(index);
    }

    public void remove(int index) throws Bounds
    {
        // Validates the index through item, which throws Bounds for values outside 0..count-1,
        // before removing.
        item(index);
        _items.removeElementAt(index);
    }
}
