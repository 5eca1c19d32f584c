/*
 * Client proxy for the uploader factory. Each method issues a dynamic request named after its
 * operation. openFileOnServer sends the name as a string and reads an UploaderError through a
 * holder. writePacket sends a packet through its helper, closeFileOnServer sends a bare request,
 * and the ASCII mode methods send or read the format. All calls are synchronous.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.ObjectImpl;

public class _CATUploaderFactoryIDLStub
        extends                   ObjectImpl
        implements                CATUploaderFactoryIDL
{      
    
    public UploaderError openFileOnServer(String fileName)
    
    {
        UploaderError _result ;
        Request _request  = _request("openFileOnServer");
        
        Any nvfileName  = _request.add_in_arg();
        
        // insert_string sets both the string type code and the value of the in-argument.
        nvfileName.insert_string(fileName);
        
        Any nvResult  = _request.return_value();
	UploaderErrorHolder _resultHolder = new  UploaderErrorHolder();
        
	nvResult.insert_Streamable(_resultHolder);
        _request.invoke();
        
	_result = _resultHolder.value;
    	return _result;
    }
    
    public void writePacket(byte[] data)
    
    {
        Request _request	   = _request("writePacket");
        
	Any nvdata = _request.add_in_arg();
        
	PacketIDLHelper.insert(nvdata, data);
        
        _request.invoke();
    }
    
    
    public void closeFileOnServer()
    {
	// The operation has no arguments and no result, so the request is created and invoked in one
	// expression.
	_request("closeFileOnServer").invoke();
    }
    
    public void setAsciiMode(AsciiFormatIDL value)
    {
	Request _request  = _request("setAsciiMode");
	Any nvValue = _request.add_in_arg();
	AsciiFormatIDLHelper.insert(nvValue,value);
	_request.invoke();
    }
    
    public AsciiFormatIDL getAsciiMode()
    {
	AsciiFormatIDL  _result;
	Request _request       = _request("getAsciiMode");
	Any                    nvResult = _request.return_value();
	AsciiFormatIDLHolder _resultHolder = new AsciiFormatIDLHolder();
        
	nvResult.insert_Streamable(_resultHolder);
	_request.invoke();
	_result = _resultHolder.value;
	return _result;
    }
    
        /**
         * Two repository IDs: this interface and the factory interface it extends.
         */
        public static final String[] _interfaces = {
                "IDL:CATUploaderFactoryIDL:1.0",
                "IDL:CATFactoryIDL:1.0"
        };
                
	public String[] 	_ids() { return _interfaces; }
    
	/**
	 * Null, since a stub has no local servant.
	 */
	public java.lang.Object _deref()
	{
		return null;
	}
                
}
