/*
 * Server-side dispatcher for the streamer factory, built on the dynamic skeleton mechanism. invoke
 * passes each request to the static _invoke, which handles only create. It decodes the path and
 * the read flag, calls the abstract create that a subclass provides, and sends back the new
 * streamer reference together with the error out argument.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

public abstract class _CATStreamerFactoryIDLSkeleton
        extends DynamicImplementation
{
    // Constructor
    protected
    _CATStreamerFactoryIDLSkeleton()
    {
    }

    public String[]
    _ids()
    {
        return( _CATStreamerFactoryIDLStub._interfaces );
    }

    public void
    invoke( ServerRequest req )
    {
        _invoke( req, this );
    }

    public static void
    _invoke( ServerRequest req, _CATStreamerFactoryIDLSkeleton obj )
    {
        String		method = req.op_name();
        Any		result = obj._orb().create_any();
        NVList		Params = null;

        if ( method.equals( "create" ) )
        {
            result = obj._orb().create_any();
            // The list has three positions in IDL order: 0 is the full path and 1 is the read
            // flag, both in arguments, and 2 is the stream error, an out argument. The values are
            // added with null names, so order alone matches them.
            Params = obj._orb().create_list( 3 );

            Any any_1;
            any_1 = obj._orb().create_any();
            any_1.type( ORB.init().get_primitive_tc( TCKind.tk_string ) );
            Params.add_value( null, any_1, ARG_IN.value );
            Any any_2;
            any_2 = obj._orb().create_any();
            any_2.type( ORB.init().get_primitive_tc( TCKind.tk_boolean ) );
            Params.add_value( null, any_2, ARG_IN.value );
            Any any_3;
            any_3 = obj._orb().create_any();
            StreamErrorHolder holder;
            holder = new StreamErrorHolder();
            // The error holder is bound to the out Any, so whatever create stores in it is what
            // the caller receives.
            any_3.insert_Streamable( holder );
            Params.add_value( null, any_3, ARG_OUT.value );

            req.params( Params );
            CATStreamerIDLHolder resultHolder;
            resultHolder = new CATStreamerIDLHolder();
            // The result holder is attached before the call and again after create fills it, so
            // the reply carries the returned streamer.
            result.insert_Streamable( resultHolder );
            req.result( result );

            resultHolder.value = obj.create
                    (
                            any_1.extract_string(),
                            any_2.extract_boolean(),
                            holder
                    );
            result.insert_Streamable( resultHolder );
            req.result( result );
        }
        else
            throw new BAD_OPERATION( 0, CompletionStatus.COMPLETED_MAYBE );
    }

    abstract public CATStreamerIDL create
            (
                    String fullpath,
                    boolean isread,
                    StreamErrorHolder error
            );
}
