/*
 * Client-side proxy for the setting factory, built with dynamic invocation. getSettingRepository
 * creates a request named after the operation, adds the setting string as an in argument, binds a
 * holder to the return value and sends the call.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.ObjectImpl;

public
class _CATSettingFactoryORBStub
    extends
        ObjectImpl
    implements
        CATSettingFactoryORB
{
    public CATSettingRepositoryORB getSettingRepository
        (
            String setting
        )
    {
        Request _req = _request( "getSettingRepository" );

        _req.add_in_arg().insert_string( setting );

        Any _result;
        _result = _req.return_value();

        CATSettingRepositoryORBHolder holder;
        holder = new CATSettingRepositoryORBHolder();
        // Because the holder is bound before invoke, the reply is decoded straight into
        // holder.value, which is then returned.
        _result.insert_Streamable( holder );
        _req.invoke();

        return( holder.value );
    }

    //  Type strings for this class and its superclases
    public static final String _interfaces[] =
    {
        "IDL:CATSettingFactoryORB:1.0"
    };

    public String[]
    _ids()
    {
        return( _interfaces );
    }

    public java.lang.Object
    _deref()
    {
        return( null );
    }
}
