/*
 * Dispatches incoming dynamic CORBA requests for the license-checker interface to two abstract
 * operations that a subclass implements. The ORB calls invoke, which hands off to the static
 * _invoke. _invoke reads the operation name and builds an NVList describing the in and out
 * parameters. It lets the ServerRequest fill the in values through params, then calls the matching
 * abstract method and writes its short return and short out value into Anys. Any other operation
 * name raises BAD_OPERATION, and the repository ids come from the stub's _interfaces array.
 */
package com.lanvebex.catweb.base.catlet.model;

import com.lanvebex.catweb.base.util.NlsString;
import com.lanvebex.catweb.base.util.NlsStringHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ShortHolder;

public abstract class _CATLicenseCheckerORBSkeleton extends org.omg.CORBA.DynamicImplementation  {
    // Type-specific CORBA::Object operations
    protected _CATLicenseCheckerORBSkeleton() {}
    /**
     * Returns the stub's array itself, so the servant and the proxy report the same repository
     * ids.
     */
    public String [] _ids() { return _CATLicenseCheckerORBStub._interfaces ; }
    public void invoke(org.omg.CORBA.ServerRequest _req) { 
        _invoke( _req,this );
    }
    public static void _invoke(org.omg.CORBA.ServerRequest _req, _CATLicenseCheckerORBSkeleton _obj ){
    
        String opName = _req.op_name();
        org.omg.CORBA.Any arg = _obj._orb().create_any();
        String _self=null;
        org.omg.CORBA.NVList list;
    
        // Names are matched exactly and case-sensitively, so "IsProductAuthorized" here is not the
        // same operation as the license manager's "isProductAuthorized".
        if (opName.equals("IsProductAuthorized")) {
            
            Any _result;
            _result = _obj._orb().create_any();
            list = _obj._orb().create_list(2);
            arg = _obj._orb().create_any();
            NlsStringHolder nlsStringHolder1_9x = new NlsStringHolder();
            // Inserting the empty holder gives the Any its NlsString type, so params can unmarshal
            // the client's value into this same holder; that is why nlsStringHolder1_9x.value is
            // read only after params.
            arg.insert_Streamable(nlsStringHolder1_9x);
            list.add_value(_self, arg, org.omg.CORBA.ARG_IN.value);
            arg = ORB.init().create_any();
            arg.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
            ShortHolder shortHolder1_a0 = new ShortHolder();
            list.add_value(_self, arg, org.omg.CORBA.ARG_OUT.value);
            // params must run before result and before the operation is called, since only then do
            // the in holders carry the client's values.
            _req.params(list);
            _result = ORB.init().create_any();
            _req.result(_result);
            // At this point arg still refers to the ARG_OUT entry, the last Any assigned to it, so
            // the insert after the call writes the error code into the out parameter.
            short _result_a1 = _obj.IsProductAuthorized(nlsStringHolder1_9x.value,shortHolder1_a0);
            _result.insert_short(_result_a1);
            arg.insert_short(shortHolder1_a0.value);
        } else if (opName.equals("RequestProduct")) {
            
            Any _result;
            _result = _obj._orb().create_any();
            list = _obj._orb().create_list(3);
            arg = _obj._orb().create_any();
            NlsStringHolder nlsStringHolder1_a2 = new NlsStringHolder();
            arg.insert_Streamable(nlsStringHolder1_a2);
            list.add_value(_self, arg, org.omg.CORBA.ARG_IN.value);
            arg = _obj._orb().create_any();
            NlsStringHolder nlsStringHolder2_a3 = new NlsStringHolder();
            arg.insert_Streamable(nlsStringHolder2_a3);
            list.add_value(_self, arg, org.omg.CORBA.ARG_IN.value);
            arg = ORB.init().create_any();
            arg.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
            ShortHolder shortHolder3_a4 = new ShortHolder();
            list.add_value(_self, arg, org.omg.CORBA.ARG_OUT.value);
            _req.params(list);
            _result = ORB.init().create_any();
            _req.result(_result);
            // Both strings come from holders filled by params in list order, first the value and
            // then the language.
            short _result_a5 = _obj.RequestProduct(nlsStringHolder1_a2.value,nlsStringHolder2_a3.value,shortHolder3_a4);
            _result.insert_short(_result_a5);
            arg.insert_short(shortHolder3_a4.value);
        } else
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    
    }
    // operations:
    public abstract short IsProductAuthorized(NlsString arg_value , ShortHolder outarg_error);
    
    public abstract short RequestProduct(NlsString arg_value , NlsString arg_language , ShortHolder outarg_error);
    
    
}// end _CATLicenseCheckerORBSkeleton
