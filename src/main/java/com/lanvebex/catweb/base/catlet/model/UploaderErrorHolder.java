/*
 * Streamable holder for UploaderError. _read sets value to a new struct from UploaderErrorHelper,
 * _write sends the current value, and _type returns the helper's TypeCode.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Holder definition for {@code UploaderError}.
 */
public final class UploaderErrorHolder implements org.omg.CORBA.portable.Streamable
{
    public UploaderError value;

    public UploaderErrorHolder()
    {
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = UploaderErrorHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        UploaderErrorHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return UploaderErrorHelper.type();
    }
}
