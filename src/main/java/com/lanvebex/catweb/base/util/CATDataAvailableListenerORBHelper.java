/*
 * Converts CATDataAvailableListenerORB references to and from CORBA streams and Any values. It
 * writes them as object references and, on reading, wraps a remote reference in the generated
 * stub.
 */
package com.lanvebex.catweb.base.util;

/**
 * Helper definition for interface {@code CATDataAvailableListenerORB}.
 */
public class CATDataAvailableListenerORBHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any, CATDataAvailableListenerORB value)
    {
        // The reference goes into the Any wrapped in a holder, so the Any marshals it through this
        // helper.
        any.insert_Streamable(new CATDataAvailableListenerORBHolder(value));
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "CATDataAvailableListenerORB");
        return _type;
    }

    public static String id()
    {
        return "IDL:CATDataAvailableListenerORB:1.0";
    }

    public static CATDataAvailableListenerORB read(org.omg.CORBA.portable.InputStream _in)
    {
        org.omg.CORBA.Object _obj = _in.read_Object();
        // A null reference, or one already of this interface, is returned as it is. Any other
        // reference must be an ObjectImpl, and its delegate is moved into a new stub.
        if (_obj == null || _obj instanceof CATDataAvailableListenerORB)
            return (CATDataAvailableListenerORB) _obj;
        _CATDataAvailableListenerORBStub _stub = new _CATDataAvailableListenerORBStub();
        _stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) _obj)._get_delegate());
        return _stub;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, CATDataAvailableListenerORB _value)
    {
        _out.write_Object(_value);
    }
}
