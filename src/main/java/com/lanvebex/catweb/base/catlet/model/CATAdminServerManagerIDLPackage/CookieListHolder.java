/*
 * Streamable box for a Cookie array, created by CookieListHelper.insert to place a list into an
 * Any; reading, writing and the type code defer to CookieListHelper.
 */
package com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage;

/**
 * Holder definition for {@code CookieList}.
 */
public final class CookieListHolder implements org.omg.CORBA.portable.Streamable
{
    public Cookie[] value;

    /**
     * value stays null until it is assigned or read.
     */
    public CookieListHolder()
    {
    }

    public CookieListHolder(Cookie[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = CookieListHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        CookieListHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CookieListHelper.type();
    }
}
