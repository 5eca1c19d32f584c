/*
 * Client-side proxy for a remote streamer object that reports file metadata and hands out data
 * packets one call at a time. Each method builds a dynamic request named after its operation and
 * prepares the return Any, either with a type code or with a holder. It then invokes the request
 * synchronously and unpacks the reply. This class keeps no state between calls. The repository ID
 * list tells the ORB which remote interface this reference speaks.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

public class _CATStreamerIDLStub
    extends                   ObjectImpl
    implements                CATStreamerIDL
{
        public String getFileName()
        {
          String _result;
          Request _request      = _request("getFileName");
          Any     nvResult      = _request.return_value();
          // The return Any must carry the string type code before invoke so the ORB knows how to
          // decode the reply that extract_string then reads.
          nvResult.type   (ORB.init().get_primitive_tc(TCKind.tk_string));
          _request.invoke ();
          _result = nvResult.extract_string();
          return _result;
        }
    
        public int getTotalLength()
        {
          int  _result;
          Request _request      = _request("getTotalLength");
          Any     nvResult      = _request.return_value();
          // tk_long is the 32-bit IDL long, which maps onto Java int, so extract_long yields the
          // int returned here.
          nvResult.type(ORB.init().get_primitive_tc(TCKind.tk_long));
          _request.invoke ();
          _result = nvResult.extract_long();
          return _result;
        }
            
        public int getNumberOfPackets()
        {
          int  _result;
          Request _request    = _request("getNumberOfPackets");
          Any     nvResult      = _request.return_value();
          nvResult.type (ORB.init().get_primitive_tc(TCKind.tk_long));
          _request.invoke ();
          _result = nvResult.extract_long();
          return _result;
        }
                    
        public int getSizeOfPackets()
        {
          int  _result;
          Request _request       = _request("getSizeOfPackets");
          Any     nvResult       = _request.return_value();
          nvResult.type  (ORB.init().get_primitive_tc(TCKind.tk_long));
          _request.invoke();
          _result = nvResult.extract_long();
          return _result;
        }
                    
        public byte[] getNextPacket()
        {
          byte[] _result;
          Request _request       = _request("getNextPacket");
          Any                   nvResult = _request.return_value();
          // A packet is a user-defined sequence type, so a holder is inserted instead of a
          // primitive type code, and the ORB reads the reply into _resultHolder.value.
          PacketIDLHolder _resultHolder = new PacketIDLHolder();
          nvResult.insert_Streamable(_resultHolder);
          _request.invoke            ();
          _result = _resultHolder.value;
          return _result;
        }
                    
        public void setAsciiMode(AsciiFormatIDL value)
        {
          Request _request  = _request("setAsciiMode");
          Any nvValue = _request.add_in_arg();
          // The helper writes the enum value and its type code into the in-argument; no result is
          // read, so the call ends once invoke returns.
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
         * Repository ID reported by _ids for this reference.
         */
        public static final String[] _interfaces = {
            "IDL:CATStreamerIDL:1.0"
        };
    
        public String[] 	_ids()   {    return _interfaces;    }
        
        /**
         * Returns null because a stub has no local servant behind it, unlike the implementation
         * bases, which return themselves.
         */
        public java.lang.Object  _deref()
        {
           return null;
        }
}
