/*
 * Streamable box around one AsciiFormatIDL, so AsciiFormatIDLHelper.insert can place it into an
 * Any; streaming and the type code go through AsciiFormatIDLHelper.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Holder definition for {@code AsciiFormatIDL}.
 */
public final class AsciiFormatIDLHolder implements org.omg.CORBA.portable.Streamable
{
    public AsciiFormatIDL value;

    /**
     * value stays null until it is assigned or read.
     */
    public AsciiFormatIDLHolder()
    {
    }

    public AsciiFormatIDLHolder(AsciiFormatIDL initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = AsciiFormatIDLHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        AsciiFormatIDLHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return AsciiFormatIDLHelper.type();
    }
}
