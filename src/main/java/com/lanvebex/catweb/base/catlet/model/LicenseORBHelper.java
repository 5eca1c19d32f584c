/*
 * Marshals the LicenseORB struct for CORBA streams. read and write move its two fields in a fixed
 * order, and type() describes the same layout under the repository id from id().
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Helper definition for struct {@code LicenseORB}.
 */
public class LicenseORBHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built on the first call and kept in _type, so later calls return the
        // same object. Its members are listed as productName then status, matching read and write.
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "LicenseORB", new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember("productName", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null),
                new org.omg.CORBA.StructMember("status", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null) });
        return _type;
    }

    public static String id()
    {
        return "IDL:LicenseORB:1.0";
    }

    public static LicenseORB read(org.omg.CORBA.portable.InputStream _in)
    {
        LicenseORB _value = new LicenseORB();
        // The order must match write: the string first, then the short. Swapping either side would
        // misread every later byte.
        _value.productName = _in.read_string();
        _value.status = _in.read_short();
        return _value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, LicenseORB _value)
    {
        _out.write_string(_value.productName);
        _out.write_short(_value.status);
    }
}
