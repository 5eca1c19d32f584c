/*
 * Server-side dispatcher for the factory, built on dynamic skeleton invocation. The ORB hands each
 * ServerRequest to invoke, and _invoke matches the operation name. For create, the result Any
 * wraps a CATDbAuthenticationORBHolder so that the object reference is marshalled through the
 * holder. After the abstract create returns, the holder's value is set, the holder is inserted
 * again, and the result is set once more. Any other name raises BAD_OPERATION with minor code 0
 * and COMPLETED_MAYBE.
 */
package com.lanvebex.catweb.base.catlet.model;

public abstract class _CATDbAuthenticationORBFactorySkeleton
	extends org.omg.CORBA.DynamicImplementation
{
	protected _CATDbAuthenticationORBFactorySkeleton() {
		super();
	}

	public java.lang.String[] _ids() {
		return _CATDbAuthenticationORBFactoryStub._interfaces;
	}

	public void invoke(org.omg.CORBA.ServerRequest _serverRequest) {
		_invoke(_serverRequest, this);
	}

	public static void _invoke(org.omg.CORBA.ServerRequest _serverRequest,
			_CATDbAuthenticationORBFactorySkeleton _impl) {
		java.lang.String op_name = _serverRequest.op_name();
		org.omg.CORBA.Any any = _impl._orb().create_any();
		org.omg.CORBA.NVList list = null;
		if (op_name.equals("create")) {
			org.omg.CORBA.Any _result = _impl._orb().create_any();
			_serverRequest.params(list);
			CATDbAuthenticationORBHolder _result_holder = new CATDbAuthenticationORBHolder();
			_result.insert_Streamable(_result_holder);
			_serverRequest.result(_result);
			CATDbAuthenticationORB _arg_return = _impl.create();
			_result_holder.value = _arg_return;
			_result.insert_Streamable(_result_holder);
			_serverRequest.result(_result);
			return;
		}
		throw new org.omg.CORBA.BAD_OPERATION(0,
				org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
	}

	/**
	 * ****************************************************************************
	 * Creates a new CATDbAuthenticationORB
	 * ****************************************************************************
	 **/
	public abstract CATDbAuthenticationORB create();
} // class _CATDbAuthenticationORBFactorySkeleton
