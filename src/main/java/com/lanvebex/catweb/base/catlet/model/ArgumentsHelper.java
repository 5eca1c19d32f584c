/*
 * Marshals a CORBA sequence of strings to and from a Java String array. write sends the array
 * header with the length, then each string, then closes the array; read follows the same order and
 * sizes its result from the header, so both sides depend on the same type(). ClientIDLHelper and
 * EnvContextHelper reuse these methods for their string-array members.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb._OrbixWeb;

/**
 * Helper definition for sequence {@code Arguments}.
 */
public class ArgumentsHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any, String[] value)
    {
        any.insert_Streamable(new ArgumentsHolder(value));
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // An unbounded (bound 0) sequence of strings, built on first use and then cached.
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        return _type;
    }

    public static String[] read(org.omg.CORBA.portable.InputStream _in)
    {
        int _len = _OrbixWeb.MarshalBuffer(_in).extract_array_header(type());
        String[] _value = new String[_len];
        for (int i = 0; i < _len; i++)
            _value[i] = _in.read_string();
        _OrbixWeb.MarshalBuffer(_in).array_marshal(false);
        return _value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, String[] _value)
    {
        _OrbixWeb.MarshalBuffer(_out).insert_array_header(type(), _value.length);
        for (int i = 0; i < _value.length; i++)
            _out.write_string(_value[i]);
        _OrbixWeb.MarshalBuffer(_out).array_marshal(false);
    }
}
