/*
 * Streamable holder for a source reference; insert uses it to place the reference in an Any.
 */
package com.lanvebex.catweb.base.util;

/**
 * Holder definition for {@code CATDataAvailableSourceORB}.
 */
public final class CATDataAvailableSourceORBHolder implements org.omg.CORBA.portable.Streamable
{
    public CATDataAvailableSourceORB value;

    public CATDataAvailableSourceORBHolder()
    {
    }

    public CATDataAvailableSourceORBHolder(CATDataAvailableSourceORB initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        // value is either the object read or a new stub carrying its delegate, depending on what
        // the helper finds.
        value = CATDataAvailableSourceORBHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        CATDataAvailableSourceORBHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CATDataAvailableSourceORBHelper.type();
    }
}
