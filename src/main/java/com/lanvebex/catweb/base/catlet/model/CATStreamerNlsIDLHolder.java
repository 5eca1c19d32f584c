/*
 * Streamable box for a CATStreamerNlsIDL reference; streaming and the type code are delegated to
 * CATStreamerNlsIDLHelper, and value stays null until it is set or read.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Holder definition for {@code CATStreamerNlsIDL}.
 */
public final class CATStreamerNlsIDLHolder implements org.omg.CORBA.portable.Streamable
{
    public CATStreamerNlsIDL value;

    public CATStreamerNlsIDLHolder()
    {
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = CATStreamerNlsIDLHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        CATStreamerNlsIDLHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CATStreamerNlsIDLHelper.type();
    }
}
