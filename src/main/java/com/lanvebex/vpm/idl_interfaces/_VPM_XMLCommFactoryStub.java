/*
 * Client stub for the factory: create sends a dynamic CORBA request with no arguments and returns
 * the XMLCommManager reference unmarshalled from the reply.
 */
package com.lanvebex.vpm.idl_interfaces;

import com.lanvebex.vpm.idl_interfaces.VPM_XMLComm.XMLCommManager;
import com.lanvebex.vpm.idl_interfaces.VPM_XMLComm.XMLCommManagerHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.ObjectImpl;

public class _VPM_XMLCommFactoryStub extends ObjectImpl implements VPM_XMLCommFactory
{

	public XMLCommManager create(  ) {
		Request  request = _request("create");
		Any any = request.return_value();
		XMLCommManagerHolder result = new XMLCommManagerHolder();
		any.insert_Streamable(result);
		request.invoke();
		return result.value;
	}

	/**
	 * Lists both the factory's own id and its base factory id.
	 */
	public static final String[] _interfaces = {"IDL:VPM_XMLCommFactory:1.0","IDL:CATFactoryIDL:1.0"};
	public String[] _ids() {
		return _interfaces;
	}
	public java.lang.Object _deref(){
			return null;
	}
}
