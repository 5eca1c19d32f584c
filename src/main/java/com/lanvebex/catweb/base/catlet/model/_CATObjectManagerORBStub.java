/*
 * Client proxy for the object manager, where each method puts the given object reference in the
 * request's single in argument and invokes by operation name. remoteRefCount also types its return
 * as tk_long before invoke and extracts the int afterwards; the other two return nothing.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.ORB;

public class _CATObjectManagerORBStub extends org.omg.CORBA.portable.ObjectImpl  implements CATObjectManagerORB {
    // operations:
    public int remoteRefCount(org.omg.CORBA.Object arg_remote) {
        int _result;
        org.omg.CORBA.Any _result_a0 = null;
        org.omg.CORBA.Request _req = this._request("remoteRefCount");
        org.omg.CORBA.Any arg_a0 = null;
        arg_a0 = _req.add_in_arg();
        // insert_Object marshals the object reference itself, not the object's state.
        arg_a0.insert_Object(arg_remote);
        _result_a0 = _req.return_value();
        // tk_long is the 32-bit IDL integer, matching both the Java int returned here and the
        // insert_long on the server.
        _result_a0.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _req.invoke();
        _result = _result_a0.extract_long();
        return _result;
    }
    public void remoteDuplicate(org.omg.CORBA.Object arg_remote) {
        org.omg.CORBA.Request _req = this._request("remoteDuplicate");
        org.omg.CORBA.Any arg_a0 = null;
        arg_a0 = _req.add_in_arg();
        arg_a0.insert_Object(arg_remote);
        _req.invoke();
    }
    public void remoteRelease(org.omg.CORBA.Object arg_remote) {
        org.omg.CORBA.Request _req = this._request("remoteRelease");
        org.omg.CORBA.Any arg_a0 = null;
        arg_a0 = _req.add_in_arg();
        arg_a0.insert_Object(arg_remote);
        _req.invoke();
    }
    // ids:
    public static final String _interfaces[] =  {
        "IDL:CATObjectManagerORB:1.0" 
    };
    public String []       _ids() { return _interfaces; }
    public java.lang.Object _deref() { return null; }
}// end _CATObjectManagerORBStub
