/*
 * Server-side dispatcher for the object manager, whose static _invoke matches the operation name
 * against remoteRefCount, remoteDuplicate and remoteRelease. Each takes a single object reference,
 * declared through an objref type code so params can decode it, and extract_Object hands it to the
 * abstract method. Only remoteRefCount sets a result, inserting its int as a CORBA long. The other
 * two return nothing, and any other name raises BAD_OPERATION.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public abstract class _CATObjectManagerORBSkeleton extends org.omg.CORBA.DynamicImplementation  {
    // Type-specific CORBA::Object operations
    protected _CATObjectManagerORBSkeleton() {}
    public String [] _ids() { return _CATObjectManagerORBStub._interfaces ; }
    public void invoke(org.omg.CORBA.ServerRequest _req) { 
        _invoke( _req,this );
    }
    public static void _invoke(org.omg.CORBA.ServerRequest _req, _CATObjectManagerORBSkeleton _obj ){
    
        String opName = _req.op_name();
        org.omg.CORBA.Any arg = _obj._orb().create_any();
        String _self=null;
        org.omg.CORBA.NVList list;
    
        if (opName.equals("remoteRefCount")) {
            
            Any _result;
            _result = _obj._orb().create_any();
            list = _obj._orb().create_list(1);
            arg = _obj._orb().create_any();
            // The tk_objref type code on the in Any tells params to decode an object reference.
            arg.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
            list.add_value(_self, arg, org.omg.CORBA.ARG_IN.value);
            _req.params(list);
            _result = ORB.init().create_any();
            _req.result(_result);
            int _result_a0 = _obj.remoteRefCount(arg.extract_Object());
            // A Java int maps to IDL long, so insert_long matches the tk_long result type the stub
            // declares.
            _result.insert_long(_result_a0);
        } else if (opName.equals("remoteDuplicate")) {
            
            list = _obj._orb().create_list(1);
            arg = _obj._orb().create_any();
            arg.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
            list.add_value(_self, arg, org.omg.CORBA.ARG_IN.value);
            // No result is registered because this operation and remoteRelease return void.
            _req.params(list);
            _obj.remoteDuplicate(arg.extract_Object());
        } else if (opName.equals("remoteRelease")) {
            
            list = _obj._orb().create_list(1);
            arg = _obj._orb().create_any();
            arg.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_objref));
            list.add_value(_self, arg, org.omg.CORBA.ARG_IN.value);
            _req.params(list);
            _obj.remoteRelease(arg.extract_Object());
        } else
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    
    }
    // operations:
    public abstract int remoteRefCount(org.omg.CORBA.Object arg_remote);
    
    public abstract void remoteDuplicate(org.omg.CORBA.Object arg_remote);
    
    public abstract void remoteRelease(org.omg.CORBA.Object arg_remote);
    
}// end _CATObjectManagerORBSkeleton
