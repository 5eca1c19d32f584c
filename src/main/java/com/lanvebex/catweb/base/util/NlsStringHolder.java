/*
 * Streamable holder for NlsString, used by NlsStringHelper.insert to carry the struct into an Any.
 * Its marshalling and TypeCode come from NlsStringHelper.
 */
package com.lanvebex.catweb.base.util;

/**
 * Holder definition for {@code NlsString}.
 */
public final class NlsStringHolder implements org.omg.CORBA.portable.Streamable
{
    public NlsString value;

    public NlsStringHolder()
    {
    }

    public NlsStringHolder(NlsString initialValue)
    {
        // The struct is stored by reference, not copied.
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = NlsStringHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        NlsStringHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return NlsStringHelper.type();
    }
}
