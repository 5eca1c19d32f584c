/*
 * Server-side dispatcher for the license manager interface; invoke forwards to the static _invoke,
 * which selects on the exact operation name. getLicensingInfo takes no arguments and returns a
 * LicenseORB array through a LicensesListHolder. setLicensingInfo reads one list argument and
 * returns nothing, and isProductAuthorized reads one string and returns a boolean. Unknown names
 * raise BAD_OPERATION with completion status maybe.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class _CATLicenseManagerORBSkeleton extends org.omg.CORBA.DynamicImplementation  {
    // Type-specific CORBA::Object operations
    protected _CATLicenseManagerORBSkeleton() {}
    public String [] _ids() { return _CATLicenseManagerORBStub._interfaces ; }
    public void invoke(org.omg.CORBA.ServerRequest _req) { 
        _invoke( _req,this );
    }
    public static void _invoke(org.omg.CORBA.ServerRequest _req, _CATLicenseManagerORBSkeleton _obj ){
    
        String opName = _req.op_name();
        org.omg.CORBA.Any arg = _obj._orb().create_any();
        String _self=null;
        org.omg.CORBA.NVList list;
        if (opName.equals("getLicensingInfo")) {
        	// no IN
        	Any _result;
            // A null list tells params there are no in arguments; params is still called before
            // any result is set.
            list=null;
            _result = _obj._orb().create_any();
            _req.params(list);
            LicensesListHolder holder = new LicensesListHolder();
            _result.insert_Streamable(holder);
            _req.result(_result);
            holder.value = _obj.getLicensingInfo();
            // Inserting again after the holder is filled makes the result Any carry the returned
            // array rather than the empty one.
            _result.insert_Streamable(holder);
            _req.result(_result);
        } else if (opName.equals("setLicensingInfo")) {
        	// no return
        	org.omg.CORBA.NVList _ilist = _obj._orb().create_list(1);
        	org.omg.CORBA.Any arg0 = _obj._orb().create_any();
			LicensesListHolder tmp = new LicensesListHolder();
			// The empty holder gives arg0 the list type, so params fills tmp.value, which is then
			// handed to the implementation.
			arg0.insert_Streamable(tmp) ;
			_ilist.add_value(null, arg0, org.omg.CORBA.ARG_IN.value );
			_req.params(_ilist);
			_obj.setLicensingInfo(tmp.value);
        } else if (opName.equals("isProductAuthorized")) {
        	// no OUT
        	Any _result;
            _result = _obj._orb().create_any();
            list = _obj._orb().create_list(1);
            arg = _obj._orb().create_any();
            // Typing the in Any as a CORBA string lets params decode it, and extract_string reads
            // it back at the call.
            TypeCode tc = ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            arg.type(tc);
            list.add_value(_self, arg, org.omg.CORBA.ARG_IN.value);
            _req.params(list);
            _result = ORB.init().create_any();
            _req.result(_result);
            boolean _result_a0 = _obj.isProductAuthorized(arg.extract_string());
            // The value is inserted as a boolean, matching the tk_boolean return type the stub
            // expects.
            _result.insert_boolean(_result_a0);
        } else
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    
    }
    // operations:
    public abstract LicenseORB[] getLicensingInfo();
    
    public abstract void setLicensingInfo(LicenseORB[] arg_licensesList);
    
    public abstract boolean isProductAuthorized(String arg_name);
    
}// end _CATLicenseManagerORBSkeleton
