/*
 * Server-side dispatcher for the NLS streamer, using the dynamic skeleton interface. _invoke
 * compares the operation name against the seven operations in turn. It calls params with null for
 * operations without arguments, or with a one-entry list for setAsciiMode, then calls the matching
 * abstract method and registers any result in an Any. NlsString, packet and ASCII format results
 * travel through holders, while the three int results are written with insert_long. Unknown names
 * raise BAD_OPERATION with minor 0 and COMPLETED_MAYBE.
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
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;

public abstract class _CATStreamerNlsIDLSkeleton extends DynamicImplementation
{
	protected _CATStreamerNlsIDLSkeleton()
	{}
	public String[] _ids()
	{
		// Uses the stub's ID array so both sides report the same repository ID.
		return _CATStreamerNlsIDLStub._interfaces;
	}
    public void invoke(ServerRequest request)
    {
      _invoke(request, this);
    }
    public static void _invoke(ServerRequest request, _CATStreamerNlsIDLSkeleton skeleton)
    {
      String operationName = request.op_name();
      skeleton._orb().create_any();
      Any result = null;
      if (operationName.equals("getFileName"))
      {
        NVList noParams = null;
        result = skeleton._orb().create_any();
        // Even operations without arguments call params, here with a null list, since the dynamic
        // skeleton interface expects params before a result is set.
        request.params(noParams);
        // NlsString is a structured type, so it is returned through its holder rather than by a
        // primitive insert.
        NlsStringHolder fileNameHolder = new NlsStringHolder();
        result.insert_Streamable(fileNameHolder);
        request.result(result);
        fileNameHolder.value = skeleton.getFileName();
        result.insert_Streamable(fileNameHolder);
        request.result(result);
      }
      else if (operationName.equals("getTotalLength"))
      {
        skeleton._orb().create_any();
        NVList noParams = null;
        request.params(noParams);
        Any lengthAny = ORB.init().create_any();
        request.result(lengthAny);
        // insert_long sets the tk_long type code together with the value from getTotalLength,
        // matching the stub, which expects a long.
        lengthAny.insert_long(skeleton.getTotalLength());
      }
      else if (operationName.equals("getNumberOfPackets"))
      {
        skeleton._orb().create_any();
        NVList noParams = null;
        request.params(noParams);
        Any countAny = ORB.init().create_any();
        request.result(countAny);
        countAny.insert_long(skeleton.getNumberOfPackets());
      }
      else if (operationName.equals("getSizeOfPackets"))
      {
        skeleton._orb().create_any();
        NVList noParams = null;
        request.params(noParams);
        Any sizeAny = ORB.init().create_any();
        request.result(sizeAny);
        sizeAny.insert_long(skeleton.getSizeOfPackets());
      }
      else if (operationName.equals("getNextPacket"))
      {
        NVList noParams = null;
        result = skeleton._orb().create_any();
        request.params(noParams);
        // A packet is a sequence type handled by its holder; the holder is inserted before and
        // again after getNextPacket so the Any carries the returned array.
        PacketIDLHolder packetHolder = new PacketIDLHolder();
        result.insert_Streamable(packetHolder);
        request.result(result);
        packetHolder.value = skeleton.getNextPacket();
        result.insert_Streamable(packetHolder);
        request.result(result);
      }
      else if (operationName.equals("setAsciiMode"))
      {
        // One-entry list for the single in-argument; after params the ORB has decoded the format
        // into asciiHolder.value, which is then passed on, and no result is set.
        NVList params = skeleton._orb().create_list(1);
        Any asciiAny = skeleton._orb().create_any();
        AsciiFormatIDLHolder asciiHolder = new AsciiFormatIDLHolder();
        asciiAny.insert_Streamable(asciiHolder);
        params.add_value(null, asciiAny, ARG_IN.value);
        request.params(params);
        skeleton.setAsciiMode(asciiHolder.value);
      }
      else if (operationName.equals("getAsciiMode"))
      {
        NVList noParams = null;
        result = skeleton._orb().create_any();
        request.params(noParams);
        AsciiFormatIDLHolder asciiHolder = new AsciiFormatIDLHolder();
        result.insert_Streamable(asciiHolder);
        request.result(result);
        asciiHolder.value = skeleton.getAsciiMode();
        result.insert_Streamable(asciiHolder);
        request.result(result);
      }else {
        // Reached for any operation name not matched above.
        throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
      }
	}
	/**
	 * Operations a subclass implements; each is called once per matching request.
	 */
	public abstract NlsString getFileName();
	public abstract int getTotalLength();
	public abstract int getNumberOfPackets();
	public abstract int getSizeOfPackets();
	public abstract byte[] getNextPacket();
	public abstract void setAsciiMode(AsciiFormatIDL format);
	public abstract AsciiFormatIDL getAsciiMode();
}
