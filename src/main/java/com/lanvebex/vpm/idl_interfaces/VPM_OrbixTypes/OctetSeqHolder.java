/*
 * Carries an OctetSeq value for out and inout parameters and for an Any; reading, writing and the
 * type code all go through OctetSeqHelper.
 */
package com.lanvebex.vpm.idl_interfaces.VPM_OrbixTypes;

/**
 * Holder definition for {@code OctetSeq}.
 */
public final class OctetSeqHolder implements org.omg.CORBA.portable.Streamable
{
    public byte[] value;

    public OctetSeqHolder()
    {
    }

    public OctetSeqHolder(byte[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = OctetSeqHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        OctetSeqHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return OctetSeqHelper.type();
    }
}
