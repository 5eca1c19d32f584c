/*
 * Marshals the EnvContext struct, whose only member is a string array, by handing that member to
 * ArgumentsHelper. The struct therefore has the same wire form as a bare Arguments sequence, and
 * its type code names the member variables with ArgumentsHelper's sequence type.
 */
package com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage;

/**
 * Helper definition for struct {@code EnvContext}.
 */
public class EnvContextHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any, EnvContext value)
    {
        any.insert_Streamable(new EnvContextHolder(value));
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "EnvContext", new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember("variables", com.lanvebex.catweb.base.catlet.model.ArgumentsHelper.type(), null) });
        return _type;
    }

    public static String id()
    {
        return "IDL:CATAdminServerManagerIDL/EnvContext:1.0";
    }

    public static EnvContext read(org.omg.CORBA.portable.InputStream _in)
    {
        EnvContext _value = new EnvContext();
        _value.variables = com.lanvebex.catweb.base.catlet.model.ArgumentsHelper.read(_in);
        return _value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, EnvContext _value)
    {
        // A null variables array cannot be written, because ArgumentsHelper.write reads its
        // length.
        com.lanvebex.catweb.base.catlet.model.ArgumentsHelper.write(_out, _value.variables);
    }
}
