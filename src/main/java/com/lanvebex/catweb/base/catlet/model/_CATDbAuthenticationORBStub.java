/*
 * Client proxy for the authentication object. Each method issues a dynamic Request by operation
 * name, types its return Any before invoke, and extracts the value from the reply.
 * isAuthenticationRequired sends no arguments and reads a boolean; authenticate sends the username
 * and then the password as strings and reads an IDL long as a Java int. Neither call registers
 * user exceptions. _ids lists this interface's and CATFactoryIDL's repository IDs.
 */
package com.lanvebex.catweb.base.catlet.model;

public class _CATDbAuthenticationORBStub extends org.omg.CORBA.portable.ObjectImpl
	implements CATDbAuthenticationORB
{
	/**
	 * ****************************************************************************
	 * Does authentication requires password ?
	 * ****************************************************************************
	 **/
	public boolean isAuthenticationRequired() {
		org.omg.CORBA.Request _request = _request("isAuthenticationRequired");
		org.omg.CORBA.Any _result_temp = _request.return_value();
		_result_temp.type(org.omg.CORBA.ORB.init().get_primitive_tc(
				org.omg.CORBA.TCKind.tk_boolean));
		_request.invoke();
		boolean _r = _result_temp.extract_boolean();
		return _r;
	}

	/**
	 * ****************************************************************************
	 * Authenticates a user
	 * @param  username
	 * @param  password
	 * ****************************************************************************
	 **/
	public int authenticate(java.lang.String username, java.lang.String password) {
		org.omg.CORBA.Request _request = _request("authenticate");
		// Order matters here: username is marshalled first and password second, matching the order
		// in which the skeleton's NVList decodes them.
		_request.add_in_arg().insert_string(username);
		_request.add_in_arg().insert_string(password);
		org.omg.CORBA.Any _result_temp = _request.return_value();
		_result_temp.type(org.omg.CORBA.ORB.init().get_primitive_tc(
				org.omg.CORBA.TCKind.tk_long));
		_request.invoke();
		int _r = _result_temp.extract_long();
		return _r;
	}

	public final static java.lang.String[] _interfaces = {
			"IDL:CATDbAuthenticationORB:1.0", "IDL:CATFactoryIDL:1.0" };

	public java.lang.String[] _ids() {
		return _interfaces;
	}

	public java.lang.Object _deref() {
		return null;
	}
}
