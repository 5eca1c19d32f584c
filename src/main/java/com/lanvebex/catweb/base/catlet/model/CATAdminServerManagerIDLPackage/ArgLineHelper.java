/*
 * Marshals a sequence of NlsString elements to and from a Java array, each element going through
 * NlsStringHelper. write emits the array header with the length, each element, then closes the
 * array; read follows the same order and allocates its result from the header's length. The type
 * code is an unbounded sequence wrapping NlsStringHelper's type.
 */
package com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage;

import IE.Gallerel.OrbixWeb._OrbixWeb;

/**
 * Helper definition for sequence {@code ArgLine}.
 */
public class ArgLineHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any, com.lanvebex.catweb.base.util.NlsString[] value)
    {
        any.insert_Streamable(new ArgLineHolder(value));
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_sequence_tc(0, com.lanvebex.catweb.base.util.NlsStringHelper.type());
        return _type;
    }

    public static com.lanvebex.catweb.base.util.NlsString[] read(org.omg.CORBA.portable.InputStream _in)
    {
        // This length sizes the array; for a length of zero the loop is skipped and an empty array
        // comes back.
        int _len = _OrbixWeb.MarshalBuffer(_in).extract_array_header(type());
        com.lanvebex.catweb.base.util.NlsString[] _value = new com.lanvebex.catweb.base.util.NlsString[_len];
        for (int i = 0; i < _len; i++)
            _value[i] = com.lanvebex.catweb.base.util.NlsStringHelper.read(_in);
        _OrbixWeb.MarshalBuffer(_in).array_marshal(false);
        return _value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, com.lanvebex.catweb.base.util.NlsString[] _value)
    {
        _OrbixWeb.MarshalBuffer(_out).insert_array_header(type(), _value.length);
        for (int i = 0; i < _value.length; i++)
            com.lanvebex.catweb.base.util.NlsStringHelper.write(_out, _value[i]);
        _OrbixWeb.MarshalBuffer(_out).array_marshal(false);
    }
}
