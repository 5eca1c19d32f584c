/*
 * Streamable holder for StreamNlsError. _read builds a new struct through StreamNlsErrorHelper,
 * _write sends value, and _type reports the helper's TypeCode.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Holder definition for {@code StreamNlsError}.
 */
public final class StreamNlsErrorHolder implements org.omg.CORBA.portable.Streamable
{
    public StreamNlsError value;

    public StreamNlsErrorHolder()
    {
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = StreamNlsErrorHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        StreamNlsErrorHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return StreamNlsErrorHelper.type();
    }
}
