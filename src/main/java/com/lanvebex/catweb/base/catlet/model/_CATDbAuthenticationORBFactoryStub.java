/*
 * Client proxy for the factory. create sends a request with no arguments whose return Any wraps a
 * CATDbAuthenticationORBHolder, so the reply's object reference is unmarshalled into the holder
 * and returned from its value after invoke. _ids lists the factory's and CATFactoryIDL's
 * repository IDs.
 */
package com.lanvebex.catweb.base.catlet.model;

public class _CATDbAuthenticationORBFactoryStub extends
		org.omg.CORBA.portable.ObjectImpl implements CATDbAuthenticationORBFactory {
	/**
	 * ****************************************************************************
	 * Creates a new CATDbAuthenticationORB
	 * ****************************************************************************
	 **/
	public CATDbAuthenticationORB create() {
		org.omg.CORBA.Request _request = _request("create");
		org.omg.CORBA.Any _result_temp = _request.return_value();
		CATDbAuthenticationORBHolder _r_holder = new CATDbAuthenticationORBHolder();
		_result_temp.insert_Streamable(_r_holder);
		_request.invoke();
		CATDbAuthenticationORB _r = _r_holder.value;
		return _r;
	}

	public final static java.lang.String[] _interfaces = {
			"IDL:CATDbAuthenticationORBFactory:1.0", "IDL:CATFactoryIDL:1.0" };

	public java.lang.String[] _ids() {
		return _interfaces;
	}

	public java.lang.Object _deref() {
		return null;
	}
}
