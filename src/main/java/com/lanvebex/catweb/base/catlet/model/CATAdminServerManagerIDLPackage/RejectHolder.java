/*
 * Streamable box for one Reject exception, used by RejectHelper.insert to place it into an Any;
 * streaming and the type code go through RejectHelper.
 */
package com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage;

/**
 * Holder definition for {@code Reject}.
 */
public final class RejectHolder implements org.omg.CORBA.portable.Streamable
{
    public Reject value;

    /**
     * value stays null until it is set or read.
     */
    public RejectHolder()
    {
    }

    public RejectHolder(Reject initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = RejectHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        RejectHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return RejectHelper.type();
    }
}
