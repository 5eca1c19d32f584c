/*
 * Client proxy whose two methods each send a no-argument request by operation name and return once
 * invoke completes.
 */
package com.lanvebex.catweb.base.catlet.model;

public class _CATProfilerActivationIDLStub extends org.omg.CORBA.portable.ObjectImpl  implements CATProfilerActivationIDL {
    // operations:
    public void startProfiling() {
        org.omg.CORBA.Request _req = this._request("startProfiling");
        _req.invoke();
    }
    public void stopProfiling() {
        org.omg.CORBA.Request _req = this._request("stopProfiling");
        _req.invoke();
    }
    // ids:
    public static final String _interfaces[] =  {
        "IDL:CATProfilerActivationIDL:1.0" ,
        "IDL:CATFactoryIDL:1.0"
    };
    /**
     * Lists this interface's id first and the inherited CATFactoryIDL id second.
     */
    public String []       _ids() { return _interfaces; }
    public java.lang.Object _deref() { return null; }
}// end _CATProfilerActivationIDLStub
