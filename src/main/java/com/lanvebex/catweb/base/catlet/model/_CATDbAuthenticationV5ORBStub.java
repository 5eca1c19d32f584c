/*
 * Client proxy for CATDbAuthenticationV5ORB. Each method builds a dynamic request named after the
 * operation, adds string in-arguments in declaration order, types the return-value Any with the
 * matching primitive type code, invokes the request and extracts the result.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

public class _CATDbAuthenticationV5ORBStub extends ObjectImpl implements CATDbAuthenticationV5ORB
{
    //
    // Operation 'isAuthenticationRequired'
    //
    public boolean isAuthenticationRequired()
    {
        Request _req = null;
        _req = this._request("isAuthenticationRequired");
        Any result = _req.return_value();
        // The return type is set before invoke so the reply can be decoded as a boolean.
        result.type(ORB.init().get_primitive_tc(TCKind.tk_boolean));
        _req.invoke();
        // return result
        return result.extract_boolean();
    }

    //
    // Operation 'authenticate'
    //
    public int authenticate(String _arg0,
                            String _arg1)
    {
        Request _req = null;
        _req = this._request("authenticate");
        // in parameters
        _req.add_in_arg().insert_string(_arg0);
        // Argument order must match the skeleton, which reads the first string into _arg0.
        _req.add_in_arg().insert_string(_arg1);
        Any result = _req.return_value();
        result.type(ORB.init().get_primitive_tc(TCKind.tk_long));
        _req.invoke();
        // return result
        return result.extract_long();
    }

    public static final String[] _interfaces = {
        "IDL:CATDbAuthenticationV5ORB:1.0"
    };

    public String[] _ids()
    {
        return _interfaces;
    }

    // no local implementation object
    public Object _deref() {
        return null;
    }
}
