/*
 * Marshals the ClientIDL struct as the clientId string followed by the servers string array, the
 * array going through ArgumentsHelper. read fills a new ClientIDL in exactly the order write
 * sends, and the struct type code lists the two members in that same order.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Helper definition for struct {@code ClientIDL}.
 */
public class ClientIDLHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "ClientIDL", new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember("clientId", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null),
                new org.omg.CORBA.StructMember("servers", com.lanvebex.catweb.base.catlet.model.ArgumentsHelper.type(), null) });
        return _type;
    }

    public static String id()
    {
        return "IDL:ClientIDL:1.0";
    }

    public static ClientIDL read(org.omg.CORBA.portable.InputStream _in)
    {
        ClientIDL _value = new ClientIDL();
        _value.clientId = _in.read_string();
        _value.servers = com.lanvebex.catweb.base.catlet.model.ArgumentsHelper.read(_in);
        return _value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, ClientIDL _value)
    {
        _out.write_string(_value.clientId);
        // servers must not be null, since ArgumentsHelper.write takes its length; an empty array
        // writes only the header and the closing call.
        com.lanvebex.catweb.base.catlet.model.ArgumentsHelper.write(_out, _value.servers);
    }
}
