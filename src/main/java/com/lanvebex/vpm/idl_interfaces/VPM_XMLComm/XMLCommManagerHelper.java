/*
 * Converts between CORBA streams and XMLCommManager references: type() builds and caches the
 * interface type code from id(), read() turns a decoded object into a typed reference, and write()
 * marshals one back.
 */
package com.lanvebex.vpm.idl_interfaces.VPM_XMLComm;

/**
 * Helper definition for interface {@code XMLCommManager}.
 */
public class XMLCommManagerHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        // The type code is built on the first call and reused after that.
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "XMLCommManager");
        return _type;
    }

    public static String id()
    {
        return "IDL:VPM_XMLComm/XMLCommManager:1.0";
    }

    public static XMLCommManager read(org.omg.CORBA.portable.InputStream _in)
    {
        org.omg.CORBA.Object _obj = _in.read_Object();
        // A null or already-typed object is returned as it is; any other object is wrapped in a
        // new stub that shares its delegate, with no _is_a check.
        if (_obj == null || _obj instanceof XMLCommManager)
            return (XMLCommManager) _obj;
        _XMLCommManagerStub _stub = new _XMLCommManagerStub();
        _stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) _obj)._get_delegate());
        return _stub;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, XMLCommManager _value)
    {
        _out.write_Object(_value);
    }
}
