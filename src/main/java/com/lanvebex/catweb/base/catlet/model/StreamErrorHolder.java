/*
 * Streamable holder for a StreamError struct. Its reading, writing and TypeCode come from
 * StreamErrorHelper, and value is null until it is set or read.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Holder definition for {@code StreamError}.
 */
public final class StreamErrorHolder implements org.omg.CORBA.portable.Streamable
{
    public StreamError value;

    public StreamErrorHolder()
    {
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = StreamErrorHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        StreamErrorHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return StreamErrorHelper.type();
    }
}
