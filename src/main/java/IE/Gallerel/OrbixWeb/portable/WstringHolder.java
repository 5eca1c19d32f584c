/*
 * Wraps a String as a Streamable that reads and writes it as a wide CORBA string.
 */
package IE.Gallerel.OrbixWeb.portable;

import IE.Gallerel.OrbixWeb._CORBA;

/**
 * Holds a String inside an Any.
 **/
public class WstringHolder implements org.omg.CORBA.portable.Streamable
{
    public String value;

    public WstringHolder(String initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = in.read_wstring();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        out.write_wstring(value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        // Typed as wstring, unlike StringHolder.
        return _CORBA._tc_wstring;
    }
}
