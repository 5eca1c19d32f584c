/*
 * Writes and reads CATStreamerIDL object references and supplies the interface type code, which is
 * cached after the first call. read passes through null or a reference that already implements
 * CATStreamerIDL, and otherwise builds a _CATStreamerIDLStub that shares the incoming reference's
 * delegate.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Helper definition for interface {@code CATStreamerIDL}.
 */
public class CATStreamerIDLHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "CATStreamerIDL");
        return _type;
    }

    public static String id()
    {
        return "IDL:CATStreamerIDL:1.0";
    }

    public static CATStreamerIDL read(org.omg.CORBA.portable.InputStream _in)
    {
        org.omg.CORBA.Object _obj = _in.read_Object();
        // Returning the reference directly avoids wrapping an object that already has the
        // interface.
        if (_obj == null || _obj instanceof CATStreamerIDL)
            return (CATStreamerIDL) _obj;
        _CATStreamerIDLStub _stub = new _CATStreamerIDLStub();
        _stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) _obj)._get_delegate());
        return _stub;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, CATStreamerIDL _value)
    {
        _out.write_Object(_value);
    }
}
