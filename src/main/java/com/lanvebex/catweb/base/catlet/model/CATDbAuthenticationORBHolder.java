/*
 * Streamable box for a CATDbAuthenticationORB object reference; reading, writing and the type code
 * are all delegated to CATDbAuthenticationORBHelper, and value stays null until it is set or read.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Holder definition for {@code CATDbAuthenticationORB}.
 */
public final class CATDbAuthenticationORBHolder implements org.omg.CORBA.portable.Streamable
{
    public CATDbAuthenticationORB value;

    public CATDbAuthenticationORBHolder()
    {
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = CATDbAuthenticationORBHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        CATDbAuthenticationORBHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CATDbAuthenticationORBHelper.type();
    }
}
