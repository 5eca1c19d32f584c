/*
 * Client-side proxy that turns calls on CATLicenseCheckerORB into dynamic invocation requests.
 * Each method creates a Request by operation name and adds the NlsString in arguments through
 * NlsStringHelper. It declares the short out argument and short return type, calls invoke, then
 * copies the out value into the caller's ShortHolder and returns the short result.
 */
package com.lanvebex.catweb.base.catlet.model;

import com.lanvebex.catweb.base.util.NlsString;
import com.lanvebex.catweb.base.util.NlsStringHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ShortHolder;

public class _CATLicenseCheckerORBStub extends org.omg.CORBA.portable.ObjectImpl  implements CATLicenseCheckerORB {
    // operations:
    public short IsProductAuthorized(NlsString arg_value, ShortHolder outarg_error) {
        short _result;
        org.omg.CORBA.Request _req = this._request("IsProductAuthorized");
        org.omg.CORBA.Any outarg_error_a0;
        
    
        // Arguments are positional, so they are added in the same order the skeleton lists them;
        // reordering them would mismatch the server side.
        NlsStringHelper.insert(_req.add_in_arg() , arg_value);
    	outarg_error_a0 = _req.add_out_arg();
        // Typing the out and return Anys before invoke tells the ORB how to decode the reply;
        // extract_short after invoke reads the decoded values.
        outarg_error_a0.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
        org.omg.CORBA.Any _result_a0 = _req.return_value();
        _result_a0.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
        _req.invoke();
        // The caller's holder must be non-null, and its value is overwritten with the error code
        // sent back by the server.
        outarg_error.value=outarg_error_a0.extract_short();
        _result = _result_a0.extract_short();
        return _result;
    }// end IsProductAuthorized
    public short RequestProduct(NlsString arg_value, NlsString arg_language, ShortHolder outarg_error) {
        short _result;
        org.omg.CORBA.Request _req = this._request("RequestProduct");
        org.omg.CORBA.Any outarg_error_a0;
        
    
        NlsStringHelper.insert(_req.add_in_arg() , arg_value);
        NlsStringHelper.insert(_req.add_in_arg() , arg_language);
    	outarg_error_a0 = _req.add_out_arg();
        outarg_error_a0.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
        org.omg.CORBA.Any _result_a0 = _req.return_value();
        _result_a0.type(ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_short));
        _req.invoke();
        outarg_error.value=outarg_error_a0.extract_short();
        _result = _result_a0.extract_short();
        return _result;
    }// end RequestProduct
    // ids:
    public static final String _interfaces[] =  {
        "IDL:CATLicenseCheckerORB:1.0" 
    };
    public String []       _ids() { return _interfaces; }
    /**
     * A proxy has no local servant, so _deref yields null, whereas the ImplBase classes return
     * themselves.
     */
    public java.lang.Object _deref() { return null; }
}// end _CATLicenseCheckerORBStub
