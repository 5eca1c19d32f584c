/*
 * Client proxy for CATGlobalFactoryIDL. Both methods send their two strings as in-arguments in
 * order and invoke a dynamic request. createFactory reads the reply through a CATFactoryIDLHolder
 * placed in the return-value Any, while createObject types that Any as tk_objref and extracts a
 * plain object reference.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

public class _CATGlobalFactoryIDLStub extends ObjectImpl implements CATGlobalFactoryIDL
{
    //
    // Operation 'createFactory'
    //
    public CATFactoryIDL createFactory(String _arg0,
                                       String _arg1)
    {
        Request _req = null;
        _req = this._request("createFactory");
        // in parameters
        _req.add_in_arg().insert_string(_arg0);
        _req.add_in_arg().insert_string(_arg1);
        Any result = _req.return_value();
        CATFactoryIDLHolder _result = new CATFactoryIDLHolder() ; 
        // The holder goes into the return Any before invoke so the reply is decoded into
        // _result.value.
        result.insert_Streamable(_result); 
        _req.invoke();
        // return result
        return _result.value;
    }

    //
    // Operation 'createObject'
    //
    public org.omg.CORBA.Object createObject(String _arg0,
                                             String _arg1)
    {
        Request _req = null;
        _req = this._request("createObject");
        // in parameters
        _req.add_in_arg().insert_string(_arg0);
        _req.add_in_arg().insert_string(_arg1);
        Any result = _req.return_value();
        // The type code is set before invoke so the reply can be decoded as an object reference.
        result.type(ORB.init().get_primitive_tc(TCKind.tk_objref));
        _req.invoke();
        // return result
        return result.extract_Object();
    }

    public static final String[] _interfaces = {
        "IDL:CATGlobalFactoryIDL:1.0"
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
