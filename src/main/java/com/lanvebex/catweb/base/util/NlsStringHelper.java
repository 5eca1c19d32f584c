/*
 * Marshals NlsString, a struct whose only member, str, is a byte sequence handled by
 * utf8StringHelper. insert places an NlsString in an Any through NlsStringHolder.
 */
package com.lanvebex.catweb.base.util;

/**
 * Helper definition for struct {@code NlsString}.
 */
public class NlsStringHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any, NlsString value)
    {
        any.insert_Streamable(new NlsStringHolder(value));
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Cached after the first call. The str member's TypeCode comes from utf8StringHelper, so
        // both describe the bytes the same way.
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "NlsString", new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember("str", com.lanvebex.catweb.base.util.NlsStringPackage.utf8StringHelper.type(), null) });
        return _type;
    }

    public static String id()
    {
        return "IDL:NlsString:1.0";
    }

    public static NlsString read(org.omg.CORBA.portable.InputStream _in)
    {
        NlsString _value = new NlsString();
        _value.str = com.lanvebex.catweb.base.util.NlsStringPackage.utf8StringHelper.read(_in);
        return _value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, NlsString _value)
    {
        // _value must not be null, since its str field is read here.
        com.lanvebex.catweb.base.util.NlsStringPackage.utf8StringHelper.write(_out, _value.str);
    }
}
