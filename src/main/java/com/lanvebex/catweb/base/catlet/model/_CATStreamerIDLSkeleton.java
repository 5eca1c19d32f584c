/*
 * Server-side dispatcher for the streamer, built on the dynamic skeleton mechanism. invoke passes
 * each request to the static _invoke, which matches the operation name, calls the abstract method
 * that a subclass implements and packs its result. Strings and ints go straight into a reply Any,
 * while the packet and the ASCII mode travel through holders. setAsciiMode is the only operation
 * that takes an argument, and the only one that sends no result.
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

public abstract class _CATStreamerIDLSkeleton
    extends DynamicImplementation
{
    // Constructor
    protected
    _CATStreamerIDLSkeleton()
    {
    }

    public String[]
    _ids()
    {
        return( _CATStreamerIDLStub._interfaces );
    }

    public void
    invoke( ServerRequest req )
    {
        _invoke( req, this );
    }

    public static void
    _invoke( ServerRequest req, _CATStreamerIDLSkeleton obj )
    {
        String		method = req.op_name();
        Any		result = obj._orb().create_any();
        NVList		Params = null;

        // Every getter branch calls params with the still-null list before setting the result,
        // because params must come first even when there is nothing to decode.
        if ( method.equals( "getFileName" ) )
        {
            result = obj._orb().create_any();

            req.params( Params );
            Any any;
            any = ORB.init().create_any();
            req.result( any );

            String returnvalue;
            returnvalue = obj.getFileName();
            any.insert_string( returnvalue );
        }
        else
        if ( method.equals( "getTotalLength" ) )
        {
            result = obj._orb().create_any();

            req.params( Params );
            Any any;
            any = ORB.init().create_any();
            req.result( any );

            int returnvalue;
            returnvalue = obj.getTotalLength();
            // IDL long maps to Java int, so the int results here are sent with insert_long rather
            // than insert_longlong.
            any.insert_long( returnvalue );
        }
        else
        if ( method.equals( "getNumberOfPackets" ) )
        {
            result = obj._orb().create_any();

            req.params( Params );
            Any any;
            any = ORB.init().create_any();
            req.result( any );

            int returnvalue;
            returnvalue = obj.getNumberOfPackets();
            any.insert_long( returnvalue );
        }
        else
        if ( method.equals( "getSizeOfPackets" ) )
        {
            result = obj._orb().create_any();

            req.params( Params );
            Any any;
            any = ORB.init().create_any();
            req.result( any );

            int returnvalue;
            returnvalue = obj.getSizeOfPackets();
            any.insert_long( returnvalue );
        }
        else
        if ( method.equals( "getNextPacket" ) )
        {
            result = obj._orb().create_any();

            req.params( Params );
            // The packet byte array travels through PacketIDLHolder. The holder is attached before
            // the call and again once getNextPacket has filled it, so the reply carries the
            // packet.
            PacketIDLHolder holder;
            holder = new PacketIDLHolder();
            result.insert_Streamable( holder );
            req.result( result );

            holder.value = obj.getNextPacket();
            result.insert_Streamable( holder );
            req.result( result );
        }
        else
        if ( method.equals( "setAsciiMode" ) )
        {
            Any 	any_0;
            // There is one in position, for the mode. No result Any is set, because setAsciiMode
            // returns nothing.
            Params = obj._orb().create_list( 1 );

            any_0 = obj._orb().create_any();
            AsciiFormatIDLHolder holder;
            holder = new AsciiFormatIDLHolder();
            // Binding the holder before params lets the decoded mode land in holder.value, which
            // is then passed to setAsciiMode.
            any_0.insert_Streamable( holder );
            Params.add_value( null, any_0, ARG_IN.value );

            req.params( Params );
            obj.setAsciiMode( holder.value );
        }
        else
        if ( method.equals( "getAsciiMode" ) )
        {
            result = obj._orb().create_any();

            req.params( Params );
            // The mode goes back through AsciiFormatIDLHolder, attached before and after the call
            // in the same way as the packet holder.
            AsciiFormatIDLHolder holder;
            holder = new AsciiFormatIDLHolder();
            result.insert_Streamable( holder );
            req.result( result );

            holder.value = obj.getAsciiMode();
            result.insert_Streamable( holder );
            req.result( result );
        }
        else
            throw new BAD_OPERATION( 0, CompletionStatus.COMPLETED_MAYBE );
    }

    abstract public String getFileName();

    abstract public int getTotalLength();

    abstract public int getNumberOfPackets();

    abstract public int getSizeOfPackets();

    abstract public byte[] getNextPacket();

    abstract public void setAsciiMode
        (
            AsciiFormatIDL theMode
        );

    abstract public AsciiFormatIDL getAsciiMode();
}
