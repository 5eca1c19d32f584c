/*
 * Wraps an object reference as a Streamable, together with the TypeCode that _type reports for it.
 */
package IE.Gallerel.OrbixWeb.portable;

import IE.Gallerel.OrbixWeb._CORBA;

/**
 * Holds an object reference, with its interface type, inside an Any.
 **/
public class ObjectHolder implements org.omg.CORBA.portable.Streamable
{
    public org.omg.CORBA.Object value;
    private final org.omg.CORBA.TypeCode _tc;

    public ObjectHolder(org.omg.CORBA.Object initial)
    {
        // Without a type, the reference is typed as the generic Object TypeCode.
        this(initial, _CORBA._tc_Object);
    }

    public ObjectHolder(org.omg.CORBA.Object initial, org.omg.CORBA.TypeCode type)
    {
        value = initial;
        // Only _type uses the type, so an Any can report a specific interface while reading and
        // writing stay generic.
        _tc = type;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = in.read_Object();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        out.write_Object(value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return _tc;
    }
}
