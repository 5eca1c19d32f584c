/*
 * Streamable box for a CATDbAuthenticationV5ORB object reference; reading, writing and the type
 * code go through CATDbAuthenticationV5ORBHelper, and value stays null until it is set or read.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Holder definition for {@code CATDbAuthenticationV5ORB}.
 */
public final class CATDbAuthenticationV5ORBHolder implements org.omg.CORBA.portable.Streamable
{
    public CATDbAuthenticationV5ORB value;

    public CATDbAuthenticationV5ORBHolder()
    {
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = CATDbAuthenticationV5ORBHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        CATDbAuthenticationV5ORBHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CATDbAuthenticationV5ORBHelper.type();
    }
}
