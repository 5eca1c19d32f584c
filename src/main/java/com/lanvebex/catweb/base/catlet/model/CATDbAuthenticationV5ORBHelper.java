/*
 * Writes and reads CATDbAuthenticationV5ORB object references and supplies its interface type
 * code, which is cached after the first call. read returns a null or already typed reference as it
 * is, and otherwise wraps the incoming reference in a new _CATDbAuthenticationV5ORBStub that
 * shares its delegate, so calls on the result go through the same ORB delegate.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Helper definition for interface {@code CATDbAuthenticationV5ORB}.
 */
public class CATDbAuthenticationV5ORBHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_interface_tc(id(), "CATDbAuthenticationV5ORB");
        return _type;
    }

    public static String id()
    {
        return "IDL:CATDbAuthenticationV5ORB:1.0";
    }

    public static CATDbAuthenticationV5ORB read(org.omg.CORBA.portable.InputStream _in)
    {
        org.omg.CORBA.Object _obj = _in.read_Object();
        // A nil reference comes back as null, and an object that already has the interface needs
        // no stub.
        if (_obj == null || _obj instanceof CATDbAuthenticationV5ORB)
            return (CATDbAuthenticationV5ORB) _obj;
        _CATDbAuthenticationV5ORBStub _stub = new _CATDbAuthenticationV5ORBStub();
        _stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) _obj)._get_delegate());
        return _stub;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, CATDbAuthenticationV5ORB _value)
    {
        _out.write_Object(_value);
    }
}
