/*
 * Streamable box for one EnvContext, created by EnvContextHelper.insert to place a context into an
 * Any; streaming and the type code go through EnvContextHelper.
 */
package com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage;

/**
 * Holder definition for {@code EnvContext}.
 */
public final class EnvContextHolder implements org.omg.CORBA.portable.Streamable
{
    public EnvContext value;

    /**
     * value stays null until it is assigned or filled by _read.
     */
    public EnvContextHolder()
    {
    }

    public EnvContextHolder(EnvContext initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = EnvContextHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        EnvContextHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return EnvContextHelper.type();
    }
}
