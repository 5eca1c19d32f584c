/*
 * Streamable box for a CATSettingRepositoryORB object reference; reading, writing and the type
 * code are delegated to CATSettingRepositoryORBHelper, and value stays null until it is set or
 * read.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Holder definition for {@code CATSettingRepositoryORB}.
 */
public final class CATSettingRepositoryORBHolder implements org.omg.CORBA.portable.Streamable
{
    public CATSettingRepositoryORB value;

    public CATSettingRepositoryORBHolder()
    {
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = CATSettingRepositoryORBHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        CATSettingRepositoryORBHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CATSettingRepositoryORBHelper.type();
    }
}
