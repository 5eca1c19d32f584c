/*
 * Server-side dispatcher for the uploader factory on the dynamic skeleton interface. _invoke tests
 * the operation name in a chain of ifs, and each matching branch describes its arguments, calls
 * params, calls the abstract method and returns early. A name that matches none falls to the final
 * else and raises BAD_OPERATION with minor 0 and COMPLETED_MAYBE. Only openFileOnServer and
 * getAsciiMode set a result.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TCKind;

public abstract class _CATUploaderFactoryIDLSkeleton
        extends DynamicImplementation
{
	protected _CATUploaderFactoryIDLSkeleton()
	{}

	public String[] _ids()
	{
		return _CATUploaderFactoryIDLStub._interfaces;
	}

	public void invoke(ServerRequest request)
	{
		_invoke(request, this);
	}

	public static void _invoke(ServerRequest request,
				   _CATUploaderFactoryIDLSkeleton self)
	{
		String operationName = request.op_name();
		NVList nvlist = null;
		org.omg.CORBA.ORB _orb = self._orb();
		Any  _result = _orb.create_any();
                
		if (operationName.equals("openFileOnServer"))
        	{
			nvlist = _orb.create_list(1);
			Any nvfileName = _orb.create_any();
                        // The file name is a plain IDL string, so a primitive type code is enough;
                        // extract_string reads it only after params has decoded the arguments.
                        nvfileName.type(ORB.init().get_primitive_tc(TCKind.tk_string));
			nvlist.add_value( null, nvfileName, org.omg.CORBA.ARG_IN.value);
	    
                        request.params( nvlist );
			UploaderErrorHolder  _resultHolder = new UploaderErrorHolder();
                        _result.insert_Streamable(_resultHolder);
                        request.result( _result);
	    
                        // The decoded name is passed in, and the UploaderError that comes back is
                        // returned through the holder.
                        _resultHolder.value = self.openFileOnServer( nvfileName.extract_string() );
	    
                        _result.insert_Streamable(_resultHolder);
                        request.result( _result);
                        return;
                }
                
                if (operationName.equals("writePacket"))
                {
			nvlist = _orb.create_list(1);
			Any nvdata = _orb.create_any();
                        // Packet data is a sequence type, so it is decoded into the holder;
                        // _data.value is passed on only after params.
                        PacketIDLHolder _data = new PacketIDLHolder();
                        nvdata.insert_Streamable(_data);
			nvlist.add_value( null, nvdata, org.omg.CORBA.ARG_IN.value);
	    
                        request.params( nvlist );
                        self.writePacket( _data.value );
                        return;
                }
                
                if (operationName.equals("closeFileOnServer"))
                {
                        // nvlist is still null here, which tells the ORB there are no arguments;
                        // no result is set.
                        request.params( nvlist );
                        self.closeFileOnServer();
                        return;
                }
        	
		if (operationName.equals("setAsciiMode"))
		{
			// A separate one-entry list holds the ASCII format argument, which params decodes into
			// _ascii.
			NVList nvlist2 = _orb.create_list(1);
			Any asciiOptionnv  = _orb.create_any();
			AsciiFormatIDLHolder _ascii = new AsciiFormatIDLHolder();
			asciiOptionnv.insert_Streamable(_ascii);
			nvlist2.add_value( null, asciiOptionnv, org.omg.CORBA.ARG_IN.value);
			request.params( nvlist2 );
			self.setAsciiMode(_ascii.value);
			return;
		}
		// Every earlier branch returns, so the else attached to this test catches any name that
		// matched nothing.
		if (operationName.equals("getAsciiMode"))
		{
			request.params(nvlist);
			AsciiFormatIDLHolder _asciiOption = new AsciiFormatIDLHolder();
			_result.insert_Streamable(_asciiOption);
			request.result(_result);
			_asciiOption.value = self.getAsciiMode();
			_result.insert_Streamable( _asciiOption);
			request.result( _result);
			return;
		}
		
		else
                	throw new BAD_OPERATION( 0, CompletionStatus.COMPLETED_MAYBE);
        }
    
	/**
	 * Operations a subclass implements, one for each accepted name.
	 */
	public abstract UploaderError openFileOnServer(String fileName);
	public abstract void writePacket(byte[] data);
	public abstract void closeFileOnServer();
        public abstract void setAsciiMode(AsciiFormatIDL value);
	public abstract AsciiFormatIDL getAsciiMode();
}
