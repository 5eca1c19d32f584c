/*
 * Streamable holder for SystemInfoIDL. It has only a no-argument constructor, and its marshalling
 * and TypeCode come from SystemInfoIDLHelper.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Holder definition for {@code SystemInfoIDL}.
 */
public final class SystemInfoIDLHolder implements org.omg.CORBA.portable.Streamable
{
    public SystemInfoIDL value;

    public SystemInfoIDLHolder()
    {
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = SystemInfoIDLHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        SystemInfoIDLHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return SystemInfoIDLHelper.type();
    }
}
