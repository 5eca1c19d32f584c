/*
 * Client proxy for CATFactoryIDL: it declares no operations and only reports its single repository
 * ID and a null _deref.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.portable.ObjectImpl;

public class _CATFactoryIDLStub extends ObjectImpl implements CATFactoryIDL
{
    public static final String[] _interfaces = {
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
