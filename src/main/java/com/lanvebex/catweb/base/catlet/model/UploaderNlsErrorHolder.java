/*
 * Streamable holder for UploaderNlsError. value is null until it is assigned or filled by _read,
 * and all marshalling goes through UploaderNlsErrorHelper.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Holder definition for {@code UploaderNlsError}.
 */
public final class UploaderNlsErrorHolder implements org.omg.CORBA.portable.Streamable
{
    public UploaderNlsError value;

    public UploaderNlsErrorHolder()
    {
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = UploaderNlsErrorHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        UploaderNlsErrorHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return UploaderNlsErrorHelper.type();
    }
}
