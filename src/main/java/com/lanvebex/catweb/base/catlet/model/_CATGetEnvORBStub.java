/*
 * Client proxy for CATGetEnvORB: getEnvironmentVariable sends its one string as an in-argument,
 * types the return value as a string, invokes the request and returns the extracted string.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

public class _CATGetEnvORBStub extends ObjectImpl implements CATGetEnvORB
{
    //
    // Operation 'getEnvironmentVariable'
    //
    public String getEnvironmentVariable(String _arg0)
    {
        Request _req = null;
        _req = this._request("getEnvironmentVariable");
        // in parameters
        _req.add_in_arg().insert_string(_arg0);
        Any result = _req.return_value();
        // Setting tk_string before invoke lets the reply be decoded, and extract_string then reads
        // it.
        result.type(ORB.init().get_primitive_tc(TCKind.tk_string));
        _req.invoke();
        // return result
        return result.extract_string();
    }

    public static final String[] _interfaces = {
        "IDL:CATGetEnvORB:1.0",
        "IDL:CATFactoryIDL:1.0"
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
