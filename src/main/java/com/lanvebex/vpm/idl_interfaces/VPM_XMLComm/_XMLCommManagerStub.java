/*
 * Client-side stub that turns Get and Put into dynamic CORBA requests named after each method,
 * each sending one byte array and reading back one octet sequence.
 */
package com.lanvebex.vpm.idl_interfaces.VPM_XMLComm;

import com.lanvebex.vpm.idl_interfaces.VPM_OrbixTypes.OctetSeqHelper;
import com.lanvebex.vpm.idl_interfaces.VPM_OrbixTypes.OctetSeqHolder;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.ObjectImpl;

public class _XMLCommManagerStub extends ObjectImpl implements XMLCommManager
{

	public byte[] Get( byte[] data ) {
		Request  request = _request("Get");
		OctetSeqHelper.insert(request.add_in_arg(), data );
		Any any = request.return_value();
		OctetSeqHolder result = new OctetSeqHolder();
		// The holder must be attached to the return slot before invoke so the reply is
		// unmarshalled into result.value.
		any.insert_Streamable(result);
		request.invoke();
		return result.value;
	}
	public byte[] Put( byte[] in_ ) {
		Request  request = _request("Put");
		OctetSeqHelper.insert(request.add_in_arg(), in_ );
		Any any = request.return_value();
		OctetSeqHolder result = new OctetSeqHolder();
		any.insert_Streamable(result);
		request.invoke();
		return result.value;
	}

	/**
	 * Repository ids reported by _ids for this object's type.
	 */
	public static final String[] _interfaces = {"IDL:VPM_XMLComm/XMLCommManager:1.0"};
	public String[] _ids() {
		return _interfaces;
	}
	public java.lang.Object _deref(){
			return null;
	}
}
