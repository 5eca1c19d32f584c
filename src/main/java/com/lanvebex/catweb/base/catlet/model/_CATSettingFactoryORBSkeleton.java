/*
 * Server-side dispatcher for the setting factory, built on the dynamic skeleton mechanism: the ORB
 * passes each incoming call to invoke, which forwards it to the static _invoke. That method checks
 * the operation name, decodes the string argument, calls the abstract getSettingRepository that a
 * subclass supplies and packs the returned repository reference as the reply. The repository IDs
 * come from the matching stub, so both ends report the same type.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

public abstract class _CATSettingFactoryORBSkeleton
    extends DynamicImplementation
{
    // Constructor
    protected
    _CATSettingFactoryORBSkeleton()
    {
    }

    public String[]
    _ids()
    {
        return( _CATSettingFactoryORBStub._interfaces );
    }

    public void
    invoke( ServerRequest req )
    {
        _invoke( req, this );
    }

    public static void
    _invoke( ServerRequest req, _CATSettingFactoryORBSkeleton obj )
    {
        String		method = req.op_name();
        Any		result = obj._orb().create_any();
        NVList		Params = null;

        if ( method.equals( "getSettingRepository" ) )
        {
            result = obj._orb().create_any();
            Params = obj._orb().create_list( 1 );

            Any any_1;
            any_1 = obj._orb().create_any();
            any_1.type( ORB.init().get_primitive_tc( TCKind.tk_string ) );
            Params.add_value( null, any_1, ARG_IN.value );

            // params must run before any argument Any is read, because it is what fills any_1 with
            // the caller's string. It must also come before result is set.
            req.params( Params );
            CATSettingRepositoryORBHolder holder;
            holder = new CATSettingRepositoryORBHolder();
            // The holder is attached to the reply Any before the call and again after
            // getSettingRepository has filled it, so the reply carries the repository reference
            // that the subclass returns.
            result.insert_Streamable( holder );
            req.result( result );

            holder.value = obj.getSettingRepository
                (
                    any_1.extract_string()
                );
            result.insert_Streamable( holder );
            req.result( result );
        }
        else
            throw new BAD_OPERATION( 0, CompletionStatus.COMPLETED_MAYBE );
    }

    abstract public CATSettingRepositoryORB getSettingRepository
        (
            String setting
        );
}
