/*
 * Streamable holder for a listener reference; the helper's insert uses it to put the reference
 * into an Any.
 */
package com.lanvebex.catweb.base.util;

/**
 * Holder definition for {@code CATDataAvailableListenerORB}.
 */
public final class CATDataAvailableListenerORBHolder implements org.omg.CORBA.portable.Streamable
{
    public CATDataAvailableListenerORB value;

    public CATDataAvailableListenerORBHolder()
    {
    }

    public CATDataAvailableListenerORBHolder(CATDataAvailableListenerORB initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        // Reading goes through the helper, so a remote reference arrives as a stub that shares its
        // delegate.
        value = CATDataAvailableListenerORBHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        CATDataAvailableListenerORBHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CATDataAvailableListenerORBHelper.type();
    }
}
