/*
 * Client-side proxy for the streamer factory. create sends the path and the read flag as in
 * arguments, binds the caller's error holder to the out argument and binds a new holder to the
 * return value, so invoke decodes both into those holders.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.ObjectImpl;

public
class _CATStreamerFactoryIDLStub
        extends
        ObjectImpl
        implements
        CATStreamerFactoryIDL
{
    public CATStreamerIDL create
            (
                    String fullpath,
                    boolean isread,
                    StreamErrorHolder error
            )
    {
        Request _req = _request( "create" );

        _req.add_in_arg().insert_string( fullpath );
        _req.add_in_arg().insert_boolean( isread );
        _req.add_out_arg().insert_Streamable( error );

        Any _result;
        _result = _req.return_value();
        CATStreamerIDLHolder holder;
        holder = new CATStreamerIDLHolder();
        _result.insert_Streamable( holder );
        _req.invoke();


        return( holder.value );
    }

    //  Type strings for this class and its superclases
    public static final String _interfaces[] =
            {
                    "IDL:CATStreamerFactoryIDL:1.0",
                    "IDL:CATFactoryIDL:1.0"
            };

    /**
     * The list holds both the factory ID and the base CATFactoryIDL ID, so the object reports its
     * own type and the base factory type.
     */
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
