/*
 * Marshals UploaderNlsError: the short code first, then the message through NlsStringHelper.
 * type() gives the matching struct TypeCode under the id from id().
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Helper definition for struct {@code UploaderNlsError}.
 */
public class UploaderNlsErrorHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        // Built lazily and cached in _type. The message member takes NlsStringHelper.type(), so
        // the nested struct is described as well.
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "UploaderNlsError", new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember("code", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null),
                new org.omg.CORBA.StructMember("message", com.lanvebex.catweb.base.util.NlsStringHelper.type(), null) });
        return _type;
    }

    public static String id()
    {
        return "IDL:UploaderNlsError:1.0";
    }

    public static UploaderNlsError read(org.omg.CORBA.portable.InputStream _in)
    {
        UploaderNlsError _value = new UploaderNlsError();
        _value.code = _in.read_short();
        _value.message = com.lanvebex.catweb.base.util.NlsStringHelper.read(_in);
        return _value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, UploaderNlsError _value)
    {
        // The write order, code then message, must mirror read; the message is handed to
        // NlsStringHelper whole.
        _out.write_short(_value.code);
        com.lanvebex.catweb.base.util.NlsStringHelper.write(_out, _value.message);
    }
}
