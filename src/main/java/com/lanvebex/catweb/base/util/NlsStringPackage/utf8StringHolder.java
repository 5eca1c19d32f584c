/*
 * Streamable box for a byte[] so it can travel in an Any or as a parameter; all three Streamable
 * methods go through utf8StringHelper.
 */
package com.lanvebex.catweb.base.util.NlsStringPackage;

/**
 * Holder definition for {@code utf8String}.
 */
public final class utf8StringHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Stays null until set or read in; writing while null fails in the helper, which needs the
     * array length.
     */
    public byte[] value = null;

    public utf8StringHolder()
    {
    }

    public utf8StringHolder(byte[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = utf8StringHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        utf8StringHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return utf8StringHelper.type();
    }

}
