/*
 * Wraps a Principal as a Streamable that reads and writes it with the stream's Principal methods.
 */
package IE.Gallerel.OrbixWeb.portable;

import IE.Gallerel.OrbixWeb._CORBA;

/**
 * Holds a org.omg.CORBA.Principal inside an Any.
 **/
public class PrincipalHolder implements org.omg.CORBA.portable.Streamable
{
    public org.omg.CORBA.Principal value;

    public PrincipalHolder(org.omg.CORBA.Principal initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = in.read_Principal();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        out.write_Principal(value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        // The type is always the Principal TypeCode.
        return _CORBA._tc_Principal;
    }
}
