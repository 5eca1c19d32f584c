/*
 * Converts byte arrays to and from CORBA octet sequences: write puts a length header then the
 * bytes, read takes them back in that order, and both end with array_marshal(false).
 */
package com.lanvebex.vpm.idl_interfaces.VPM_OrbixTypes;

import IE.Gallerel.OrbixWeb._OrbixWeb;

/**
 * Helper definition for sequence {@code OctetSeq}.
 */
public class OctetSeqHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any, byte[] value)
    {
        any.insert_Streamable(new OctetSeqHolder(value));
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built on first use and then reused; bound 0 makes the sequence unbounded.
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
        return _type;
    }

    public static byte[] read(org.omg.CORBA.portable.InputStream _in)
    {
        // The header gives the length, which sizes the array before the bytes are read.
        int _len = _OrbixWeb.MarshalBuffer(_in).extract_array_header(type());
        byte[] _value = new byte[_len];
        _in.read_octet_array(_value, 0, _len);
        _OrbixWeb.MarshalBuffer(_in).array_marshal(false);
        return _value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, byte[] _value)
    {
        _OrbixWeb.MarshalBuffer(_out).insert_array_header(type(), _value.length);
        _out.write_octet_array(_value, 0, _value.length);
        _OrbixWeb.MarshalBuffer(_out).array_marshal(false);
    }
}
