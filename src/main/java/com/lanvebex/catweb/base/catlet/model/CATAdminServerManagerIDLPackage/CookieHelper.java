/*
 * Marshals the Cookie struct as two strings in declaration order, name then value, and describes
 * it with a struct type code. read and write must keep this order in step with each other and with
 * the members listed in type().
 */
package com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage;

/**
 * Helper definition for struct {@code Cookie}.
 */
public class CookieHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "Cookie", new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember("name", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null),
                new org.omg.CORBA.StructMember("value", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null) });
        return _type;
    }

    public static String id()
    {
        return "IDL:CATAdminServerManagerIDL/Cookie:1.0";
    }

    public static Cookie read(org.omg.CORBA.portable.InputStream _in)
    {
        Cookie _value = new Cookie();
        // The stream carries no field names, so this order has to match write exactly.
        _value.name = _in.read_string();
        _value.value = _in.read_string();
        return _value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, Cookie _value)
    {
        _out.write_string(_value.name);
        _out.write_string(_value.value);
    }
}
