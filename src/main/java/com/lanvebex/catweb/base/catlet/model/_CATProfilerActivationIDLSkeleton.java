/*
 * Server-side dispatcher for profiler activation. _invoke maps "startProfiling" and
 * "stopProfiling" to the abstract methods, and neither takes arguments or sets a result. Any other
 * name raises BAD_OPERATION.
 */
package com.lanvebex.catweb.base.catlet.model;

public abstract class _CATProfilerActivationIDLSkeleton extends org.omg.CORBA.DynamicImplementation  {
    // Type-specific CORBA::Object operations
    protected _CATProfilerActivationIDLSkeleton() {}
    public String [] _ids() { return _CATProfilerActivationIDLStub._interfaces ; }
    public void invoke(org.omg.CORBA.ServerRequest _req) { 
        _invoke( _req,this );
    }
    public static void _invoke(org.omg.CORBA.ServerRequest _req, _CATProfilerActivationIDLSkeleton _obj ){
    
        String opName = _req.op_name();
        org.omg.CORBA.Any arg = _obj._orb().create_any();
        org.omg.CORBA.NVList list;
    
        if (opName.equals("startProfiling")) {
            
            list = null;
            // A null list gives params no arguments to decode, and params is still called before
            // the operation runs.
            _req.params(list);
            _obj.startProfiling();
        } else  if (opName.equals("stopProfiling")) {
            
            list = null;
            _req.params(list);
            _obj.stopProfiling();
        } else
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    
    }
    // operations:
    public abstract void startProfiling();
    
    public abstract void stopProfiling();
    
}// end _CATProfilerActivationIDLSkeleton
