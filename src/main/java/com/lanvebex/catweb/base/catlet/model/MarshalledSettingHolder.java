/*
 * Streamable holder for a byte array; its marshalling and TypeCode are delegated to
 * MarshalledSettingHelper.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Holder definition for {@code MarshalledSetting}.
 */
public final class MarshalledSettingHolder implements org.omg.CORBA.portable.Streamable
{
    public byte[] value;

    public MarshalledSettingHolder()
    {
    }

    public MarshalledSettingHolder(byte[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        // _read replaces value with the array the helper returns, while _write sends the current
        // value as is, so value must be set before writing.
        value = MarshalledSettingHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        MarshalledSettingHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return MarshalledSettingHelper.type();
    }
}
