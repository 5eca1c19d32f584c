/*
 * Streamable box for a CATFactoryIDL reference; streaming and the type code are delegated to
 * CATFactoryIDLHelper, and value stays null until it is set or read.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Holder definition for {@code CATFactoryIDL}.
 */
public final class CATFactoryIDLHolder implements org.omg.CORBA.portable.Streamable
{
    public CATFactoryIDL value;

    public CATFactoryIDLHolder()
    {
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = CATFactoryIDLHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        CATFactoryIDLHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CATFactoryIDLHelper.type();
    }
}
