/*
 * Streamable holder for a byte array typed as PacketIDL; _read, _write and _type each delegate to
 * PacketIDLHelper.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Holder definition for {@code PacketIDL}.
 */
public final class PacketIDLHolder implements org.omg.CORBA.portable.Streamable
{
    public byte[] value;

    public PacketIDLHolder()
    {
    }

    public PacketIDLHolder(byte[] initialValue)
    {
        // The given array is stored by reference, so later changes to it show in value.
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = PacketIDLHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        PacketIDLHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return PacketIDLHelper.type();
    }
}
