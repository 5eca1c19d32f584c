/*
 * Marshals SystemInfoIDL, a struct of three strings, for CORBA streams. read and write keep the
 * order hostName, osName, osVersion, and type() lists the members in that order under the id from
 * id().
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Helper definition for struct {@code SystemInfoIDL}.
 */
public class SystemInfoIDLHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        // Created on first use and kept in _type; all three members use the primitive string
        // TypeCode.
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "SystemInfoIDL", new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember("hostName", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null),
                new org.omg.CORBA.StructMember("osName", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null),
                new org.omg.CORBA.StructMember("osVersion", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null) });
        return _type;
    }

    public static String id()
    {
        return "IDL:SystemInfoIDL:1.0";
    }

    public static SystemInfoIDL read(org.omg.CORBA.portable.InputStream _in)
    {
        SystemInfoIDL _value = new SystemInfoIDL();
        // The strings are identified on the stream only by position, not by name. Reordering these
        // lines, or the ones in write, would swap the host and OS fields.
        _value.hostName = _in.read_string();
        _value.osName = _in.read_string();
        _value.osVersion = _in.read_string();
        return _value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, SystemInfoIDL _value)
    {
        _out.write_string(_value.hostName);
        _out.write_string(_value.osName);
        _out.write_string(_value.osVersion);
    }
}
