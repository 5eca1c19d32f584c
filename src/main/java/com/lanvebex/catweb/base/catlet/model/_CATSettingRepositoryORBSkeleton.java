/*
 * Server-side dispatcher for the setting repository, built on the dynamic skeleton mechanism. The
 * ORB calls invoke, which passes the request to the static _invoke. That method finds the branch
 * for the operation name, builds a positional list of typed argument Anys and lets params decode
 * the caller's values into them. It then registers an Any as the reply, calls the abstract
 * operation that a subclass implements and puts the returned short status into that reply. Out
 * arguments are copied from holders after the call, and an unknown operation name raises
 * BAD_OPERATION.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;

public abstract class _CATSettingRepositoryORBSkeleton
    extends DynamicImplementation
{
    protected
    _CATSettingRepositoryORBSkeleton()
    {
    }

    public String[]
    _ids()
    {
        return( _CATSettingRepositoryORBStub._interfaces );
    }

    public void
    invoke( ServerRequest req )
    {
        _invoke( req, this );
    }

    /**
     * The method is static, so it can dispatch for any servant passed in as obj. Every branch
     * keeps the same order: build the list, call params, call result, call the operation, then
     * fill the reply.
     */
    public static void
    _invoke( ServerRequest req, _CATSettingRepositoryORBSkeleton obj )
    {
        String		method = req.op_name();
        Any		result = obj._orb().create_any();
        NVList		Params = null;

        // Operation names are matched exactly and case-sensitively. A name with no branch ends in
        // BAD_OPERATION with minor code 0 and COMPLETED_MAYBE.
        if ( method.equals( "writeSetting" ) )
        {
            Any 	any_0;
            Any 	any_1;
            result = obj._orb().create_any();
            // The list has two positions: 0 is the setting name and 1 is the marshalled setting
            // bytes. The values are added with null names, so only this order ties each Any to its
            // IDL parameter.
            Params = obj._orb().create_list( 2 );

            any_0 = obj._orb().create_any();
            // The type is set before params so that this position is decoded as a string.
            any_0.type( ORB.init().get_primitive_tc( TCKind.tk_string ) );
            Params.add_value( null, any_0, ARG_IN.value );
            any_1 = obj._orb().create_any();
            MarshalledSettingHolder holder;
            holder = new MarshalledSettingHolder();
            // The holder is attached before params, so decoding the second argument fills
            // holder.value with the caller's byte array, which is then passed to writeSetting.
            any_1.insert_Streamable( holder );
            Params.add_value( null, any_1, ARG_IN.value );

            req.params( Params );
            Any any;
            any = ORB.init().create_any();
            req.result( any );

            short returnvalue;
            returnvalue = obj.writeSetting
                (
                    any_0.extract_string()
                    , holder.value
                );
            any.insert_short( returnvalue );
        }
        else
        if ( method.equals( "readSetting" ) )
        {
            Any 	any_0;
            Any 	any_1;
            result = obj._orb().create_any();
            Params = obj._orb().create_list( 2 );

            any_0 = obj._orb().create_any();
            any_0.type( ORB.init().get_primitive_tc( TCKind.tk_string ) );
            Params.add_value( null, any_0, ARG_IN.value );
            any_1 = obj._orb().create_any();
            MarshalledSettingHolder holder;
            holder = new MarshalledSettingHolder();
            any_1.insert_Streamable( holder );
            // This branch has the same layout as writeSetting, but the second position is an out
            // argument, so the caller sends no value for it. The holder bound to this Any is
            // filled by readSetting and carries the setting back.
            Params.add_value( null, any_1, ARG_OUT.value );

            req.params( Params );
            Any any;
            any = ORB.init().create_any();
            req.result( any );

            short returnvalue;
            returnvalue = obj.readSetting
                (
                    any_0.extract_string()
                    , holder
                );
            any.insert_short( returnvalue );
        }
        else
        if ( method.equals( "deleteSetting" ) )
        {
            Any 	any_0;
            result = obj._orb().create_any();
            Params = obj._orb().create_list( 1 );

            any_0 = obj._orb().create_any();
            any_0.type( ORB.init().get_primitive_tc( TCKind.tk_string ) );
            Params.add_value( null, any_0, ARG_IN.value );

            req.params( Params );
            Any any;
            any = ORB.init().create_any();
            req.result( any );

            short returnvalue;
            returnvalue = obj.deleteSetting
                (
                    any_0.extract_string()
                );
            any.insert_short( returnvalue );
        }
        else
        if ( method.equals( "saveRepository" ) )
        {
            // saveRepository takes no arguments, so Params is still null at this point. params is
            // still called before result, keeping the same order as the other branches.
            result = obj._orb().create_any();

            req.params( Params );
            Any any;
            any = ORB.init().create_any();
            req.result( any );

            short returnvalue;
            returnvalue = obj.saveRepository();
            any.insert_short( returnvalue );
        }
        else
        if ( method.equals( "getRepositoryDirectory" ) )
        {
            Any 	any_0;
            result = obj._orb().create_any();
            Params = obj._orb().create_list( 1 );

            any_0 = ORB.init().create_any();
            any_0.type( ORB.init().get_primitive_tc( TCKind.tk_string ) );
            StringHolder holder;
            holder = new StringHolder();
            Params.add_value( null, any_0, ARG_OUT.value );

            req.params( Params );
            Any any;
            any = ORB.init().create_any();
            req.result( any );

            short returnvalue;
            returnvalue = obj.getRepositoryDirectory
                (
                    holder
                );
            any.insert_short( returnvalue );
            // The out Any was typed as a string but has no holder bound to it. The directory is
            // copied in with insert_string only after getRepositoryDirectory has filled the
            // StringHolder.
            any_0.insert_string( holder.value );
        }
        else
        if ( method.equals( "doesRepositoryDirectoryExist" ) )
        {
            Any 	any_0;
            Any 	any_1;
            result = obj._orb().create_any();
            Params = obj._orb().create_list( 2 );

            any_0 = obj._orb().create_any();
            any_0.type( ORB.init().get_primitive_tc( TCKind.tk_string ) );
            Params.add_value( null, any_0, ARG_IN.value );
            any_1 = ORB.init().create_any();
            any_1.type( ORB.init().get_primitive_tc( TCKind.tk_boolean ) );
            BooleanHolder holder;
            holder = new BooleanHolder();
            // Position 0 is the path to test and position 1 is the boolean out result. As in
            // getRepositoryDirectory, the holder's value is copied into the out Any after the
            // call, so both the status and the flag reach the caller.
            Params.add_value( null, any_1, ARG_OUT.value );

            req.params( Params );
            Any any;
            any = ORB.init().create_any();
            req.result( any );

            short returnvalue;
            returnvalue = obj.doesRepositoryDirectoryExist
                (
                    any_0.extract_string()
                    , holder
                );
            any.insert_short( returnvalue );
            any_1.insert_boolean( holder.value );
        }
        else
        if ( method.equals( "setRepositoryDirectory" ) )
        {
            Any 	any_0;
            result = obj._orb().create_any();
            Params = obj._orb().create_list( 1 );

            any_0 = obj._orb().create_any();
            any_0.type( ORB.init().get_primitive_tc( TCKind.tk_string ) );
            Params.add_value( null, any_0, ARG_IN.value );

            req.params( Params );
            Any any;
            any = ORB.init().create_any();
            req.result( any );

            short returnvalue;
            returnvalue = obj.setRepositoryDirectory
                (
                    any_0.extract_string()
                );
            any.insert_short( returnvalue );
        }
        else
            throw new BAD_OPERATION( 0, CompletionStatus.COMPLETED_MAYBE );
    }

    /**
     * Implemented by the concrete servant. Each method returns the status that becomes the reply,
     * and any out value is left in the holder it is given.
     */
    abstract public short writeSetting
        (
            String name,
            byte priv[]
        );

    abstract public short readSetting
        (
            String name,
            MarshalledSettingHolder priv
        );

    abstract public short deleteSetting
        (
            String name
        );

    abstract public short saveRepository();

    abstract public short getRepositoryDirectory
        (
            StringHolder privpath
        );

    abstract public short doesRepositoryDirectoryExist
        (
            String privpath,
            BooleanHolder theResultHolder
        );

    abstract public short setRepositoryDirectory
        (
            String privpath
        );
}
