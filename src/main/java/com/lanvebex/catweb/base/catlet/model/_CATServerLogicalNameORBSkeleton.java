/*
 * Server-side dispatcher for the single getServerLogicalName operation. _invoke passes params a
 * null list since there are no arguments, registers a result Any, calls the abstract method and
 * inserts the returned string into that Any. Any other name raises BAD_OPERATION.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public abstract class _CATServerLogicalNameORBSkeleton extends org.omg.CORBA.DynamicImplementation  {
    // Type-specific CORBA::Object operations
    protected _CATServerLogicalNameORBSkeleton() {}
    public String [] _ids() { return _CATServerLogicalNameORBStub._interfaces ; }
    public void invoke(org.omg.CORBA.ServerRequest _req) { 
        _invoke( _req,this );
    }
    public static void _invoke(org.omg.CORBA.ServerRequest _req, _CATServerLogicalNameORBSkeleton _obj ){
    
        String opName = _req.op_name();
        org.omg.CORBA.Any arg = _obj._orb().create_any();
        org.omg.CORBA.NVList list;
    
        if (opName.equals("getServerLogicalName")) {
            
            Any _result;
            _result = _obj._orb().create_any();
            list = null;
            _req.params(list);
            _result = ORB.init().create_any();
            // The result Any is registered before it is filled; the string inserted afterwards
            // goes into that same Any object.
            _req.result(_result);
            String _result_a0 = _obj.getServerLogicalName();
            _result.insert_string(_result_a0);
        } else
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    
    }
    // operations:
    public abstract String getServerLogicalName();
    
}// end _CATServerLogicalNameORBSkeleton
