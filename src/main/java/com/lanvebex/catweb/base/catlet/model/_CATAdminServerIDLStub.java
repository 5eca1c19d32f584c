/*
 * A client proxy that sends each CATAdminServerIDL operation by name through dynamic requests.
 */
package com.lanvebex.catweb.base.catlet.model;

import org.omg.CORBA.Any;
import org.omg.CORBA.TCKind;

public class _CATAdminServerIDLStub extends	org.omg.CORBA.portable.ObjectImpl 
   implements CATAdminServerIDL
{
	public short getLicensingStatus()
	{
		org.omg.CORBA.Request	_req = 	_request("getLicensingStatus");
		
		
		// 
		// Retrieves any value.
		Any _tkResult=_req.return_value();				 
		// The return value's type code is set to short before invoking, so extract_short can read
		// the reply.
		_tkResult.type(org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_short));
		_req.invoke();
	 
		return	_tkResult.extract_short();
	}
	
	public void stop()
	{
		org.omg.CORBA.Request	_req = 	_request("stop");
		// Sent one-way, so the caller gets no reply or error from the server.
		_req.send_oneway();
	}
	
	
    public static final String _interfaces[] = 
    {
        "IDL:CATAdminServerIDL:1.0"
    };
	
    public String[] _ids() { return _interfaces; }
	
    public Object _deref()
    {
      return null;
    }
	
} //end interface _CATAdminServerIDLStub
