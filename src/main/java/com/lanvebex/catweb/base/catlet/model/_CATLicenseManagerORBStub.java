/*
 * Client proxy for the license manager that builds one dynamic Request per call. Return types are
 * set before invoke and values are read after it. The license array comes back through a
 * LicensesListHolder inserted into the return Any, and the boolean through a tk_boolean type code.
 * setLicensingInfo sends the array via LicensesListHelper and expects nothing back.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public class _CATLicenseManagerORBStub extends org.omg.CORBA.portable.ObjectImpl  implements CATLicenseManagerORB {
    // operations:
    public LicenseORB[] getLicensingInfo() {
        LicenseORB[] _result;
        org.omg.CORBA.Any _result_a0 = null;
        org.omg.CORBA.Request _req = this._request("getLicensingInfo");
        _result_a0 = _req.return_value();
        LicensesListHolder holder = new LicensesListHolder();
   		// The empty holder inserted before invoke supplies the return type; the reply fills
   		// holder.value, which is what the method returns.
   		_result_a0.insert_Streamable(holder);
        _req.invoke();
        _result = holder.value;
        return _result;
    }
    public void setLicensingInfo(LicenseORB[] arg_licensesList) {
        org.omg.CORBA.Request _req = this._request("setLicensingInfo");
    	LicensesListHelper.insert(_req.add_in_arg() , arg_licensesList);
        _req.invoke();
    }
    public boolean isProductAuthorized(String arg_name) {
        boolean _result;
        org.omg.CORBA.Any _result_a0 = null;
        org.omg.CORBA.Request _req = this._request("isProductAuthorized");
        org.omg.CORBA.Any arg_a0 = null;
        arg_a0 = _req.add_in_arg();
        // The product name travels as a plain CORBA string, which the skeleton decodes with
        // extract_string.
        arg_a0.insert_string(arg_name);
        _result_a0 = _req.return_value();
        TypeCode tc = ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
        _result_a0.type(tc);
        _req.invoke();
        _result = _result_a0.extract_boolean();
        return _result;
    }
    // ids:
    public static final String _interfaces[] =  {
    	"IDL:CATLicenseManagerORB:1.0" 
    };
    public String []       _ids() { return _interfaces; }
    public java.lang.Object _deref() { return null; }
}// end _CATLicenseManagerORBStub
