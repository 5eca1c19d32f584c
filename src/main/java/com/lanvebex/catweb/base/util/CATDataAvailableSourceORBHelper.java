/*
 * Converts CATDataAvailableSourceORB references to and from streams and Any values. write sends an
 * object reference, and read turns one back into this interface.
 */
package com.lanvebex.catweb.base.util;

/**
 * Helper definition for interface {@code CATDataAvailableSourceORB}.
 */
public class CATDataAvailableSourceORBHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any, CATDataAvailableSourceORB value)
    {
        // Wrapping the reference in a holder lets the Any marshal it with this helper.
        any.insert_Streamable(new CATDataAvailableSourceORBHolder(value));
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "CATDataAvailableSourceORB");
        return _type;
    }

    public static String id()
    {
        return "IDL:CATDataAvailableSourceORB:1.0";
    }

    public static CATDataAvailableSourceORB read(org.omg.CORBA.portable.InputStream _in)
    {
        org.omg.CORBA.Object _obj = _in.read_Object();
        // A null reference, or an object already of this interface, passes straight through. Any
        // other reference is cast to ObjectImpl, and its delegate is given to a new stub.
        if (_obj == null || _obj instanceof CATDataAvailableSourceORB)
            return (CATDataAvailableSourceORB) _obj;
        _CATDataAvailableSourceORBStub _stub = new _CATDataAvailableSourceORBStub();
        _stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) _obj)._get_delegate());
        return _stub;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, CATDataAvailableSourceORB _value)
    {
        _out.write_Object(_value);
    }
}
