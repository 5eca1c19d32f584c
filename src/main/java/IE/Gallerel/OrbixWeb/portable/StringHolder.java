/*
 * Wraps a String as a Streamable that reads and writes it as a narrow CORBA string.
 */
package IE.Gallerel.OrbixWeb.portable;

import IE.Gallerel.OrbixWeb._CORBA;

/**
 * Holds a String inside an Any.
 **/
public class StringHolder implements org.omg.CORBA.portable.Streamable
{
    public String value;

    public StringHolder(String initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = in.read_string();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        out.write_string(value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        // Typed as string, not wstring; WstringHolder covers wide strings.
        return _CORBA._tc_string;
    }
}
