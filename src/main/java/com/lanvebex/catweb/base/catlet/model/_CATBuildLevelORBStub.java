/*
 * Client proxy for the build-level interface. getServerBuildLevel sends a request with no
 * arguments, types the return Any as a string before invoke so that the reply can be read, and
 * returns the extracted text. _interfaces lists two repository IDs, its own and CATFactoryIDL's,
 * matching the inherited operations interface.
 */
package com.lanvebex.catweb.base.catlet.model;

public class _CATBuildLevelORBStub extends org.omg.CORBA.portable.ObjectImpl
	implements CATBuildLevelORB
{
	/**
	 * ****************************************************************************
	 * To obtain the product build level string
	 * ****************************************************************************
	 **/
	public java.lang.String getServerBuildLevel() {
		org.omg.CORBA.Request _request = _request("getServerBuildLevel");
		org.omg.CORBA.Any _result_temp = _request.return_value();
		_result_temp.type(org.omg.CORBA.ORB.init().get_primitive_tc(
				org.omg.CORBA.TCKind.tk_string));
		_request.invoke();
		java.lang.String _r = _result_temp.extract_string();
		return _r;
	}

	public final static java.lang.String[] _interfaces = {
			"IDL:CATBuildLevelORB:1.0", "IDL:CATFactoryIDL:1.0" };

	public java.lang.String[] _ids() {
		return _interfaces;
	}

	public java.lang.Object _deref() {
		return null;
	}
}
