/*
 * Marshals StreamNlsError for CORBA streams. The short code goes first, then the message through
 * NlsStringHelper, and type() describes the same two members.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Helper definition for struct {@code StreamNlsError}.
 */
public class StreamNlsErrorHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        // Built once and cached in _type. The message member reuses NlsStringHelper's TypeCode, so
        // the nested struct is described in full.
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "StreamNlsError", new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember("code", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null),
                new org.omg.CORBA.StructMember("message", com.lanvebex.catweb.base.util.NlsStringHelper.type(), null) });
        return _type;
    }

    public static String id()
    {
        return "IDL:StreamNlsError:1.0";
    }

    public static StreamNlsError read(org.omg.CORBA.portable.InputStream _in)
    {
        StreamNlsError _value = new StreamNlsError();
        _value.code = _in.read_short();
        // The message is read by NlsStringHelper right after the code, so this order must match
        // the one used in write.
        _value.message = com.lanvebex.catweb.base.util.NlsStringHelper.read(_in);
        return _value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, StreamNlsError _value)
    {
        _out.write_short(_value.code);
        com.lanvebex.catweb.base.util.NlsStringHelper.write(_out, _value.message);
    }
}
