/*
 * Client proxy that asks the server for its logical name: the return Any is typed as a CORBA
 * string before invoke, and the string is extracted from it afterwards.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.ORB;

public class _CATServerLogicalNameORBStub extends org.omg.CORBA.portable.ObjectImpl  implements CATServerLogicalNameORB {
    // operations:
    public String getServerLogicalName() {
        String _result;
        org.omg.CORBA.Any _result_a0 = null;
        org.omg.CORBA.Request _req = this._request("getServerLogicalName");
        _result_a0 = _req.return_value();
        _result_a0.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
        _req.invoke();
        _result = _result_a0.extract_string();
        return _result;
    }
    // ids:
    public static final String _interfaces[] =  {
        "IDL:CATServerLogicalNameORB:1.0" ,
        "IDL:CATFactoryIDL:1.0"
    };
    /**
     * The factory id is listed too because the interface extends CATFactoryIDL.
     */
    public String []       _ids() { return _interfaces; }
    public java.lang.Object _deref() { return null; }
}// end _CATServerLogicalNameORBStub
