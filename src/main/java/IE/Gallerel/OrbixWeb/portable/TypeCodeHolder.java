/*
 * Wraps a TypeCode as a Streamable, so a TypeCode can itself be carried as a value.
 */
package IE.Gallerel.OrbixWeb.portable;

import IE.Gallerel.OrbixWeb._CORBA;

/**
 * Holds a org.omg.CORBA.TypeCode inside an Any.
 **/
public class TypeCodeHolder implements org.omg.CORBA.portable.Streamable
{
    public org.omg.CORBA.TypeCode value;

    public TypeCodeHolder(org.omg.CORBA.TypeCode initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = in.read_TypeCode();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        out.write_TypeCode(value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        // The holder's own type is the TypeCode TypeCode, not the held TypeCode.
        return _CORBA._tc_TypeCode;
    }
}
