/*
 * Client proxy for the factory: create sends a dynamic request named create, reads the reply into
 * a holder and returns the reference it holds.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.ObjectImpl;

public class _CATDbAuthenticationV5ORBFactoryStub extends ObjectImpl implements CATDbAuthenticationV5ORBFactory
{
    //
    // Operation 'create'
    //
    public CATDbAuthenticationV5ORB create()
    {
        Request _req = null;
        _req = this._request("create");
        Any result = _req.return_value();
        CATDbAuthenticationV5ORBHolder _result = new CATDbAuthenticationV5ORBHolder() ; 
        // Putting the holder in the return-value Any before invoke tells the request how to decode
        // the reply into _result.value.
        result.insert_Streamable(_result); 
        _req.invoke();
        // return result
        return _result.value;
    }

    /**
     * The derived interface's ID comes first, followed by its CATFactoryIDL base.
     */
    public static final String[] _interfaces = {
        "IDL:CATDbAuthenticationV5ORBFactory:1.0",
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
