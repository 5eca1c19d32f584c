/*
 * Client-side proxy for the setting repository, built with dynamic invocation. Each method creates
 * a request named after the operation and adds the in arguments in IDL order. It then declares the
 * type of each out argument and of the short return value, and calls invoke, which waits for the
 * reply. Finally it reads the status and copies any out values into the caller's holders.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

public
class _CATSettingRepositoryORBStub
    extends
        ObjectImpl
    implements
        CATSettingRepositoryORB
{
    public short writeSetting
        (
            String name,
            byte priv[]
        )
    {
        Request _req = _request( "writeSetting" );

        _req.add_in_arg().insert_string( name );
        // The byte array is carried as the MarshalledSetting IDL type, so it is inserted through
        // that type's helper rather than with a plain insert.
        MarshalledSettingHelper.insert( _req.add_in_arg(), priv );

        Any _result;
        _result = _req.return_value();
        // The return Any is typed as short before invoke so the reply can be decoded into it;
        // extract_short reads that status after the call.
        _result.type( ORB.init().get_primitive_tc( TCKind.tk_short ) );
        _req.invoke();

        short holder;
        holder = _result.extract_short();
        return( holder );
    }

    public short readSetting
        (
            String name,
            MarshalledSettingHolder priv
        )
    {
        Request _req = _request( "readSetting" );

        _req.add_in_arg().insert_string( name );
        // The caller's holder is bound to the out argument, so the decoded setting lands in
        // priv.value during invoke.
        _req.add_out_arg().insert_Streamable( priv );

        Any _result;
        _result = _req.return_value();
        _result.type( ORB.init().get_primitive_tc( TCKind.tk_short ) );
        _req.invoke();

        short holder;
        holder = _result.extract_short();
        return( holder );
    }

    public short deleteSetting
        (
            String name
        )
    {
        Request _req = _request( "deleteSetting" );

        _req.add_in_arg().insert_string( name );

        Any _result;
        _result = _req.return_value();
        _result.type( ORB.init().get_primitive_tc( TCKind.tk_short ) );
        _req.invoke();

        short holder;
        holder = _result.extract_short();
        return( holder );
    }

    public short saveRepository()
    {
        // No arguments are added; only the status comes back.
        Request _req = _request( "saveRepository" );


        Any _result;
        _result = _req.return_value();
        _result.type( ORB.init().get_primitive_tc( TCKind.tk_short ) );
        _req.invoke();

        short holder;
        holder = _result.extract_short();
        return( holder );
    }

    public short getRepositoryDirectory
        (
            StringHolder privpath
        )
    {
        Request _req = _request( "getRepositoryDirectory" );

        Any any_0;
        any_0 = _req.add_out_arg();
        // An out argument needs only its type here. Its value arrives with the reply and is copied
        // into privpath after invoke, so privpath must not be null.
        any_0.type( ORB.init().get_primitive_tc( TCKind.tk_string ) );

        Any _result;
        _result = _req.return_value();
        _result.type( ORB.init().get_primitive_tc( TCKind.tk_short ) );
        _req.invoke();


        privpath.value = any_0.extract_string();
        short holder;
        holder = _result.extract_short();
        return( holder );
    }

    public short doesRepositoryDirectoryExist
        (
            String privpath,
            BooleanHolder theResultHolder
        )
    {
        Request _req = _request( "doesRepositoryDirectoryExist" );

        _req.add_in_arg().insert_string( privpath );
        Any any_1;
        any_1 = _req.add_out_arg();
        // The boolean out argument follows the same pattern and is read into theResultHolder after
        // invoke. The path is added first as an in argument, which matches position 0 on the
        // server.
        any_1.type( ORB.init().get_primitive_tc( TCKind.tk_boolean ) );

        Any _result;
        _result = _req.return_value();
        _result.type( ORB.init().get_primitive_tc( TCKind.tk_short ) );
        _req.invoke();


        theResultHolder.value = any_1.extract_boolean();
        short holder;
        holder = _result.extract_short();
        return( holder );
    }

    public short setRepositoryDirectory
        (
            String privpath
        )
    {
        Request _req = _request( "setRepositoryDirectory" );

        _req.add_in_arg().insert_string( privpath );

        Any _result;
        _result = _req.return_value();
        _result.type( ORB.init().get_primitive_tc( TCKind.tk_short ) );
        _req.invoke();

        short holder;
        holder = _result.extract_short();
        return( holder );
    }

    //  Type strings for this class and its superclases
    public static final String _interfaces[] =
    {
        "IDL:CATSettingRepositoryORB:1.0"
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
