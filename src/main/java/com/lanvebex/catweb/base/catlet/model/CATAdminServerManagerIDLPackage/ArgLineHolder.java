/*
 * Streamable box for an NlsString array, used by ArgLineHelper.insert to put a value into an Any;
 * streaming and the type code go through ArgLineHelper.
 */
package com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage;

/**
 * Holder definition for {@code ArgLine}.
 */
public final class ArgLineHolder implements org.omg.CORBA.portable.Streamable
{
    public com.lanvebex.catweb.base.util.NlsString[] value;

    /**
     * value stays null until it is assigned or read.
     */
    public ArgLineHolder()
    {
    }

    public ArgLineHolder(com.lanvebex.catweb.base.util.NlsString[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = ArgLineHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        ArgLineHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ArgLineHelper.type();
    }
}
