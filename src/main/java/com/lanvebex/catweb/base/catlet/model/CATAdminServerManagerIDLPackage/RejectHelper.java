/*
 * Marshals the Reject exception as its repository id followed by the reason string, and builds its
 * exception type code. write sends id() before the reason and read discards that leading string,
 * so the two stay in step. extract checks an Any's type code before reading from it.
 */
package com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage;

/**
 * Helper definition for exception {@code Reject}.
 */
public class RejectHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any, Reject value)
    {
        any.insert_Streamable(new RejectHolder(value));
    }

    public static Reject extract(org.omg.CORBA.Any any)
    {
        // A type code other than Reject's raises BAD_TYPECODE before anything is read.
        if (!any.type().equal(type()))
          throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_exception_tc(id(), "Reject", new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember("reason", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null) });
        return _type;
    }

    public static String id()
    {
        return "IDL:CATAdminServerManagerIDL/Reject:1.0";
    }

    public static Reject read(org.omg.CORBA.portable.InputStream _in)
    {
        Reject _value = new Reject();
        // Skips the repository id that write puts first; its value is not checked.
        _in.read_string();
        _value.reason = _in.read_string();
        return _value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, Reject _value)
    {
        _out.write_string(id());
        _out.write_string(_value.reason);
    }
}
