/*
 * Client proxy for the XML setting repository, using dynamic invocation. Each getter builds a
 * Request for the named operation, declares the return type as a primitive string, invokes it, and
 * extracts the string. The four methods differ only in the operation name, which must match the
 * skeleton's branches.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

public class _CATXMLSettingRepositoryIDLStub extends ObjectImpl
    implements CATXMLSettingRepositoryIDL
{

    public _CATXMLSettingRepositoryIDLStub()
    {
    }

    public String getPathSeparator()
    {
        Request request = _request("getPathSeparator");
        Any any = request.return_value();
        // Setting the tk_string TypeCode before invoke tells the ORB how to decode the reply, so
        // extract_string can read it afterwards.
        any.type(ORB.init().get_primitive_tc(TCKind.tk_string));
        request.invoke();
        return any.extract_string();
    }

    public String getFileSeparator()
    {
        Request request = _request("getFileSeparator");
        Any any = request.return_value();
        any.type(ORB.init().get_primitive_tc(TCKind.tk_string));
        request.invoke();
        return any.extract_string();
    }

    public String getUserSettingPath()
    {
        Request request = _request("getUserSettingPath");
        Any any = request.return_value();
        any.type(ORB.init().get_primitive_tc(TCKind.tk_string));
        request.invoke();
        return any.extract_string();
    }

    public String getReferenceSettingPath()
    {
        Request request = _request("getReferenceSettingPath");
        Any any = request.return_value();
        any.type(ORB.init().get_primitive_tc(TCKind.tk_string));
        request.invoke();
        return any.extract_string();
    }

    public String[] _ids()
    {
        return _interfaces;
    }

    public Object _deref()
    {
        return null;
    }

    /**
     * A single repository ID, with no base interface listed; the skeleton's _ids also returns this
     * array.
     */
    public static final String _interfaces[] = {
        "IDL:CATXMLSettingRepositoryIDL:1.0"
    };

}
