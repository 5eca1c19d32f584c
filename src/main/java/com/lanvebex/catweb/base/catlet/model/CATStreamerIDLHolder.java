/*
 * Streamable box for a CATStreamerIDL reference; streaming and the type code are delegated to
 * CATStreamerIDLHelper, and value stays null until it is set or read.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Holder definition for {@code CATStreamerIDL}.
 */
public final class CATStreamerIDLHolder implements org.omg.CORBA.portable.Streamable
{
    public CATStreamerIDL value;

    public CATStreamerIDLHolder()
    {
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = CATStreamerIDLHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        CATStreamerIDLHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CATStreamerIDLHelper.type();
    }
}
