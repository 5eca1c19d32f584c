/*
 * Marshals an array of Cookie structs as a sequence, each element going through CookieHelper. Both
 * directions bracket the elements the same way: an array header carrying the length, the elements,
 * then array_marshal(false).
 */
package com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage;

import IE.Gallerel.OrbixWeb._OrbixWeb;

/**
 * Helper definition for sequence {@code CookieList}.
 */
public class CookieListHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any, Cookie[] value)
    {
        any.insert_Streamable(new CookieListHolder(value));
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built on first use and cached; an unbounded sequence whose element type comes from
        // CookieHelper.type().
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_sequence_tc(0, CookieHelper.type());
        return _type;
    }

    public static Cookie[] read(org.omg.CORBA.portable.InputStream _in)
    {
        int _len = _OrbixWeb.MarshalBuffer(_in).extract_array_header(type());
        // For a header length of 2, two Cookies are read in turn, each as name then value.
        Cookie[] _value = new Cookie[_len];
        for (int i = 0; i < _len; i++)
            _value[i] = CookieHelper.read(_in);
        _OrbixWeb.MarshalBuffer(_in).array_marshal(false);
        return _value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, Cookie[] _value)
    {
        _OrbixWeb.MarshalBuffer(_out).insert_array_header(type(), _value.length);
        for (int i = 0; i < _value.length; i++)
            CookieHelper.write(_out, _value[i]);
        _OrbixWeb.MarshalBuffer(_out).array_marshal(false);
    }
}
