/*
 * Marshals the UploaderError struct, a short code followed by a string message, for CORBA streams.
 * type() describes the same layout.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Helper definition for struct {@code UploaderError}.
 */
public class UploaderErrorHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built on the first call and cached in _type; later calls reuse it.
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "UploaderError", new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember("code", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null),
                new org.omg.CORBA.StructMember("message", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null) });
        return _type;
    }

    public static String id()
    {
        return "IDL:UploaderError:1.0";
    }

    public static UploaderError read(org.omg.CORBA.portable.InputStream _in)
    {
        UploaderError _value = new UploaderError();
        // The read order is code then message, the same order write uses. Changing only one side
        // breaks decoding.
        _value.code = _in.read_short();
        _value.message = _in.read_string();
        return _value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, UploaderError _value)
    {
        _out.write_short(_value.code);
        _out.write_string(_value.message);
    }
}
