/*
 * Client proxy for the NLS streamer. Each method creates a dynamic request named after its
 * operation and prepares the return Any: a type code for the int results, a holder for the
 * NlsString, packet and ASCII format. It then invokes synchronously and reads the value back.
 * setAsciiMode only sends an in-argument. The result locals start at null or 0 and are replaced
 * once invoke returns.
 */
package com.lanvebex.catweb.base.catlet.model;

import com.lanvebex.catweb.base.util.NlsString;
import com.lanvebex.catweb.base.util.NlsStringHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.ObjectImpl;

public class _CATStreamerNlsIDLStub
  extends ObjectImpl
  implements CATStreamerNlsIDL
{
  public NlsString getFileName()
  {
    NlsString fileName = null;
    Request request = _request("getFileName");
    Any resultAny = request.return_value();
    NlsStringHolder fileNameHolder = new NlsStringHolder();
    // The holder is bound to the return Any before invoke so the ORB decodes the reply's NlsString
    // into fileNameHolder.value.
    resultAny.insert_Streamable(fileNameHolder);
    request.invoke();
    fileName = fileNameHolder.value;
    return fileName;
  }
  
  public int getTotalLength()
  {
    int result = 0;
    
    Request request = _request("getTotalLength");
    Any resultAny = request.return_value();
    // Declares the tk_long type code so the reply decodes as a 32-bit int for extract_long.
    resultAny.type(ORB.init().get_primitive_tc(TCKind.tk_long));
    request.invoke();
    result = resultAny.extract_long();
    return result;
  }
  
  public int getNumberOfPackets()
  {
    int result = 0;
    
    Request request = _request("getNumberOfPackets");
    Any resultAny = request.return_value();
    resultAny.type(ORB.init().get_primitive_tc(TCKind.tk_long));
    request.invoke();
    result = resultAny.extract_long();
    return result;
  }
  
  public int getSizeOfPackets()
  {
    int result = 0;
    
    Request request = _request("getSizeOfPackets");
    Any resultAny = request.return_value();
    resultAny.type(ORB.init().get_primitive_tc(TCKind.tk_long));
    request.invoke();
    result = resultAny.extract_long();
    return result;
  }
  
  public byte[] getNextPacket()
  {
    byte[] packet = null;
    
    Request request = _request("getNextPacket");
    Any resultAny = request.return_value();
    PacketIDLHolder packetHolder = new PacketIDLHolder();
    // Packets come back through their holder as a byte array.
    resultAny.insert_Streamable(packetHolder);
    request.invoke();
    packet = packetHolder.value;
    return packet;
  }
  
  public void setAsciiMode(AsciiFormatIDL format)
  {
    Request request = _request("setAsciiMode");
    Any formatAny = request.add_in_arg();
    // The helper writes the format with its type code; no return value is read.
    AsciiFormatIDLHelper.insert(formatAny, format);
    request.invoke();
  }
  
  public AsciiFormatIDL getAsciiMode()
  {
    AsciiFormatIDL format = null;
    
    Request request = _request("getAsciiMode");
    Any resultAny = request.return_value();
    AsciiFormatIDLHolder formatHolder = new AsciiFormatIDLHolder();
    resultAny.insert_Streamable(formatHolder);
    request.invoke();
    format = formatHolder.value;
    return format;
  }
  
  /**
   * Repository ID returned by _ids and reused by the skeleton.
   */
  public static final String[] _interfaces = { "IDL:CATStreamerNlsIDL:1.0" };
  
  public String[] _ids()
  {
    return _interfaces;
  }
  
  /**
   * A stub has no local servant, so this returns null.
   */
  public Object _deref()
  {
    return null;
  }
}
