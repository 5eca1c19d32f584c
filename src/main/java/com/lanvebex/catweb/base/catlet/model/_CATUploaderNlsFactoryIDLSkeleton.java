/*
 * Server-side dispatcher for the uploader interface, built on dynamic skeleton invocation. The ORB
 * calls invoke with each ServerRequest, and _invoke reads the operation name and declares the
 * in-arguments as an NVList of holder-backed Any values. It hands that list to request.params so
 * the ORB fills the holders, calls the subclass's abstract method, and stores any returned value
 * in the result Any. Subclasses supply the six operations, while _ids reuses the stub's repository
 * IDs so both sides report the same interface identity. Holder values may only be read after
 * request.params has run, and a name that matches no operation ends in BAD_OPERATION.
 */
package com.lanvebex.catweb.base.catlet.model;

import com.lanvebex.catweb.base.util.NlsString;
import com.lanvebex.catweb.base.util.NlsStringHolder;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ServerRequest;

public abstract class _CATUploaderNlsFactoryIDLSkeleton
extends DynamicImplementation
{

    protected _CATUploaderNlsFactoryIDLSkeleton()
    {
    }

    public String[] _ids()
    {
        // Shares the stub's ID array, so the skeleton lists the same two repository IDs: the
        // uploader ID first, then the factory ID.
        return _CATUploaderNlsFactoryIDLStub._interfaces;
    }

    public void invoke(ServerRequest request)
    {
        // Passes this instance to the static dispatcher, which can also be called directly with
        // another skeleton.
        _invoke(request, this);
    }

    // Dispatches the incoming operation by name to the matching abstract method
    public static void _invoke(ServerRequest request, _CATUploaderNlsFactoryIDLSkeleton skeleton)
    {
        String operation = request.op_name();
        skeleton._orb().create_any();
        // Names are compared exactly and case-sensitively, and each branch returns, so at most one
        // operation runs per request.
        if(operation.equals("openFileOnServer"))
        {
            Any result = skeleton._orb().create_any();
            NVList params = skeleton._orb().create_list(1);
            Any param = skeleton._orb().create_any();
            NlsStringHolder fileNameHolder = new NlsStringHolder();
            // The holder is wrapped in the Any before params is called, so the ORB decodes the
            // incoming NlsString into fileNameHolder.value.
            param.insert_Streamable(fileNameHolder);
            // A null name with ARG_IN declares the single unnamed in-parameter, matching the one
            // add_in_arg call the stub makes.
            params.add_value(null, param, ARG_IN.value);
            request.params(params);
            UploaderNlsErrorHolder errorHolder = new UploaderNlsErrorHolder();
            // The result is set first with the empty holder, then set again after
            // errorHolder.value carries the returned UploaderNlsError.
            result.insert_Streamable(errorHolder);
            request.result(result);
            // The argument is read only after request.params has filled the holder.
            errorHolder.value = skeleton.openFileOnServer(fileNameHolder.value);
            result.insert_Streamable(errorHolder);
            request.result(result);
            return;
        }
        if(operation.equals("writePacket"))
        {
            NVList params = skeleton._orb().create_list(1);
            Any param = skeleton._orb().create_any();
            PacketIDLHolder packetHolder = new PacketIDLHolder();
            param.insert_Streamable(packetHolder);
            params.add_value(null, param, ARG_IN.value);
            request.params(params);
            // writePacket returns nothing, so no result Any is set, and the stub likewise declares
            // no return value.
            skeleton.writePacket(packetHolder.value);
            return;
        }
        if(operation.equals("writeOnePacket"))
        {
            Any result = skeleton._orb().create_any();
            NVList params = skeleton._orb().create_list(1);
            Any param = skeleton._orb().create_any();
            PacketIDLHolder packetHolder = new PacketIDLHolder();
            param.insert_Streamable(packetHolder);
            params.add_value(null, param, ARG_IN.value);
            request.params(params);
            UploaderNlsErrorHolder errorHolder = new UploaderNlsErrorHolder();
            result.insert_Streamable(errorHolder);
            request.result(result);
            // Handles the packet the same way as writePacket, but sends the UploaderNlsError
            // outcome back as the result.
            errorHolder.value = skeleton.writeOnePacket(packetHolder.value);
            result.insert_Streamable(errorHolder);
            request.result(result);
            return;
        }
        if(operation.equals("closeFileOnServer"))
        {
            // Null declares that closeFileOnServer takes no arguments.
            request.params(null);
            skeleton.closeFileOnServer();
            return;
        }
        if(operation.equals("setAsciiMode"))
        {
            NVList params = skeleton._orb().create_list(1);
            Any param = skeleton._orb().create_any();
            AsciiFormatIDLHolder formatHolder = new AsciiFormatIDLHolder();
            param.insert_Streamable(formatHolder);
            params.add_value(null, param, ARG_IN.value);
            request.params(params);
            skeleton.setAsciiMode(formatHolder.value);
            return;
        }
        if(operation.equals("getAsciiMode"))
        {
            Any result = skeleton._orb().create_any();
            request.params(null);
            AsciiFormatIDLHolder formatHolder = new AsciiFormatIDLHolder();
            result.insert_Streamable(formatHolder);
            request.result(result);
            // No arguments are read; the current AsciiFormatIDL goes back through the result
            // holder, which is re-inserted on the next line.
            formatHolder.value = skeleton.getAsciiMode();
            result.insert_Streamable(formatHolder);
            request.result(result);
            return;
        }
        // Reached only when op_name matches none of the six names; COMPLETED_MAYBE reports that
        // completion is unknown.
        throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }

    public abstract UploaderNlsError openFileOnServer(NlsString fileName);

    public abstract void writePacket(byte packet[]);

    public abstract UploaderNlsError writeOnePacket(byte packet[]);

    public abstract void closeFileOnServer();

    public abstract void setAsciiMode(AsciiFormatIDL format);

    public abstract AsciiFormatIDL getAsciiMode();
}
