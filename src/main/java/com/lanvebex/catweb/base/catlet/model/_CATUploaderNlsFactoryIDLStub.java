/*
 * Client-side proxy for the uploader interface, using the dynamic invocation API. Each method
 * creates a Request named after the operation, inserts its in-arguments, and attaches a holder to
 * the return value when there is one. It then calls invoke and reads the reply from that holder.
 * Operation names and argument order must match the strings the skeleton dispatches on, and the
 * skeleton's _ids also reads the _interfaces array.
 */
package com.lanvebex.catweb.base.catlet.model;

import com.lanvebex.catweb.base.util.NlsString;
import com.lanvebex.catweb.base.util.NlsStringHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.ObjectImpl;

public class _CATUploaderNlsFactoryIDLStub extends ObjectImpl
    implements CATUploaderNlsFactoryIDL
{

    public _CATUploaderNlsFactoryIDLStub()
    {
    }

    public UploaderNlsError openFileOnServer(NlsString fileName)
    {
        Request request = _request("openFileOnServer");
        NlsStringHelper.insert(request.add_in_arg(), fileName);
        Any any = request.return_value();
        UploaderNlsErrorHolder errorHolder = new UploaderNlsErrorHolder();
        // The holder is attached to the return Any before invoke, so the reply is decoded into
        // errorHolder.value.
        any.insert_Streamable(errorHolder);
        request.invoke();
        return errorHolder.value;
    }

    public void writePacket(byte packet[])
    {
        Request request = _request("writePacket");
        PacketIDLHelper.insert(request.add_in_arg(), packet);
        // No return value is declared, so the call completes without a result to read.
        request.invoke();
    }

    public UploaderNlsError writeOnePacket(byte packet[])
    {
        Request request = _request("writeOnePacket");
        PacketIDLHelper.insert(request.add_in_arg(), packet);
        Any any = request.return_value();
        UploaderNlsErrorHolder errorHolder = new UploaderNlsErrorHolder();
        any.insert_Streamable(errorHolder);
        request.invoke();
        return errorHolder.value;
    }

    public void closeFileOnServer()
    {
        Request request = _request("closeFileOnServer");
        request.invoke();
    }

    public void setAsciiMode(AsciiFormatIDL format)
    {
        Request request = _request("setAsciiMode");
        AsciiFormatIDLHelper.insert(request.add_in_arg(), format);
        request.invoke();
    }

    public AsciiFormatIDL getAsciiMode()
    {
        Request request = _request("getAsciiMode");
        Any any = request.return_value();
        AsciiFormatIDLHolder formatHolder = new AsciiFormatIDLHolder();
        any.insert_Streamable(formatHolder);
        // formatHolder.value is read only after invoke has filled it from the reply.
        request.invoke();
        return formatHolder.value;
    }

    public String[] _ids()
    {
        return _interfaces;
    }

    public Object _deref()
    {
        return null;
    }

    /**
     * Lists the interface's own repository ID first, then the factory ID it also answers to.
     */
    public static final String _interfaces[] = {
        "IDL:CATUploaderNlsFactoryIDL:1.0", "IDL:CATFactoryIDL:1.0"
    };

}
