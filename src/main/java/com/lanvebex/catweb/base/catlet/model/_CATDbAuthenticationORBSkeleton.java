/*
 * Server-side dispatcher for the authentication object, using dynamic skeleton invocation. invoke
 * passes each ServerRequest to _invoke, which branches on the operation name and calls one of the
 * two abstract methods. isAuthenticationRequired takes no arguments and writes its boolean into
 * the result Any. authenticate first decodes two string in arguments and returns its int as an IDL
 * long. Any other name raises BAD_OPERATION with minor code 0 and COMPLETED_MAYBE.
 */
package com.lanvebex.catweb.base.catlet.model;

public abstract class _CATDbAuthenticationORBSkeleton
	extends org.omg.CORBA.DynamicImplementation
{
	protected _CATDbAuthenticationORBSkeleton() {
		super();
	}

	public java.lang.String[] _ids() {
		return _CATDbAuthenticationORBStub._interfaces;
	}

	public void invoke(org.omg.CORBA.ServerRequest _serverRequest) {
		_invoke(_serverRequest, this);
	}

	public static void _invoke(org.omg.CORBA.ServerRequest _serverRequest,
			_CATDbAuthenticationORBSkeleton _impl) {
		java.lang.String op_name = _serverRequest.op_name();
		org.omg.CORBA.Any any = _impl._orb().create_any();
		org.omg.CORBA.NVList list = null;
		if (op_name.equals("isAuthenticationRequired")) {
			_impl._orb().create_any();
			_serverRequest.params(list);
			org.omg.CORBA.Any _result = org.omg.CORBA.ORB.init().create_any();
			_serverRequest.result(_result);
			boolean _arg_return = _impl.isAuthenticationRequired();
			_result.insert_boolean(_arg_return);
			return;
		} else if (op_name.equals("authenticate")) {
			_impl._orb().create_any();
			// An NVList of two ARG_IN entries, each an Any typed as a string, tells params how to
			// decode the request. params fills any0 and any1 in request order, so any0 holds the
			// username and any1 the password.
			list = _impl._orb().create_list(2);
			org.omg.CORBA.Any any0 = _impl._orb().create_any();
			any0.type(org.omg.CORBA.ORB.init().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			list.add_value(null, any0, org.omg.CORBA.ARG_IN.value);
			org.omg.CORBA.Any any1 = _impl._orb().create_any();
			any1.type(org.omg.CORBA.ORB.init().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_string));
			list.add_value(null, any1, org.omg.CORBA.ARG_IN.value);
			_serverRequest.params(list);
			org.omg.CORBA.Any _result = org.omg.CORBA.ORB.init().create_any();
			_serverRequest.result(_result);
			// The two strings are read only after params has filled them; the int result is
			// written as an IDL long, which is 32 bits like Java int.
			int _arg_return = _impl.authenticate(any0.extract_string(),

			any1.extract_string());
			_result.insert_long(_arg_return);
			return;
		}
		throw new org.omg.CORBA.BAD_OPERATION(0,
				org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
	}

	/**
	 * ****************************************************************************
	 * Does authentication requires password ?
	 * ****************************************************************************
	 **/
	public abstract boolean isAuthenticationRequired();

	/**
	 * ****************************************************************************
	 * Authenticates a user
	 * @param  username
	 * @param  password
	 * ****************************************************************************
	 **/
	public abstract int authenticate(java.lang.String username,
			java.lang.String password);
} // class _CATDbAuthenticationORBSkeleton
