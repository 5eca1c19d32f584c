/*
 * Wraps an Any as a Streamable, so an Any can be read, written and typed like any other holder
 * value.
 */
package IE.Gallerel.OrbixWeb.portable;

import IE.Gallerel.OrbixWeb._CORBA;

/**
 * Holds a org.omg.CORBA.Any inside an Any.
 **/
public class AnyHolder implements org.omg.CORBA.portable.Streamable
{
    public org.omg.CORBA.Any value;

    public AnyHolder(org.omg.CORBA.Any initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = in.read_any();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        out.write_any(value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        // The type is always the any TypeCode, whatever value the held Any contains.
        return _CORBA._tc_any;
    }
}
