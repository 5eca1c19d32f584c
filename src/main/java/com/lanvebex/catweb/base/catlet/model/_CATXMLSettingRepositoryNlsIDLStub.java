/*
 * Client proxy for the NLS setting repository. Each getter creates a Request named after the
 * operation, attaches an NlsStringHolder to the return Any, invokes it, and returns the holder's
 * value. The four methods differ only in the operation name, which must match the skeleton's
 * branch strings.
 */
package com.lanvebex.catweb.base.catlet.model;

import com.lanvebex.catweb.base.util.NlsString;
import com.lanvebex.catweb.base.util.NlsStringHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.ObjectImpl;

public class _CATXMLSettingRepositoryNlsIDLStub extends ObjectImpl
    implements CATXMLSettingRepositoryNlsIDL
{

    public _CATXMLSettingRepositoryNlsIDLStub()
    {
    }

    public NlsString getPathSeparator()
    {
        Request request = _request("getPathSeparator");
        Any any = request.return_value();
        NlsStringHolder valueHolder = new NlsStringHolder();
        // The holder is attached before invoke so the reply is decoded into valueHolder.value,
        // which is read only after the call.
        any.insert_Streamable(valueHolder);
        request.invoke();
        return valueHolder.value;
    }

    public NlsString getFileSeparator()
    {
        Request request = _request("getFileSeparator");
        Any any = request.return_value();
        NlsStringHolder valueHolder = new NlsStringHolder();
        any.insert_Streamable(valueHolder);
        request.invoke();
        return valueHolder.value;
    }

    public NlsString getUserSettingPath()
    {
        Request request = _request("getUserSettingPath");
        Any any = request.return_value();
        NlsStringHolder valueHolder = new NlsStringHolder();
        any.insert_Streamable(valueHolder);
        request.invoke();
        return valueHolder.value;
    }

    public NlsString getReferenceSettingPath()
    {
        Request request = _request("getReferenceSettingPath");
        Any any = request.return_value();
        NlsStringHolder valueHolder = new NlsStringHolder();
        any.insert_Streamable(valueHolder);
        request.invoke();
        return valueHolder.value;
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
     * A single repository ID, also returned by the NLS skeleton's _ids.
     */
    public static final String _interfaces[] = {
        "IDL:CATXMLSettingRepositoryNlsIDL:1.0"
    };

}
