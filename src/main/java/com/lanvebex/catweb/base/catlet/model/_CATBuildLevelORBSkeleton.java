/*
 * Server-side dispatcher for the build-level interface, built on dynamic skeleton invocation. The
 * ORB calls invoke with a ServerRequest, and _invoke routes it by operation name to the abstract
 * getServerBuildLevel, whose string is inserted into the result Any. Any other operation name
 * raises BAD_OPERATION with minor code 0 and COMPLETED_MAYBE. _ids reuses the stub's repository ID
 * list, so client and server report the same two IDs.
 */
package com.lanvebex.catweb.base.catlet.model;

public abstract class _CATBuildLevelORBSkeleton
	extends org.omg.CORBA.DynamicImplementation
{
	protected _CATBuildLevelORBSkeleton() {
		super();
	}

	public java.lang.String[] _ids() {
		return _CATBuildLevelORBStub._interfaces;
	}

	public void invoke(org.omg.CORBA.ServerRequest _serverRequest) {
		_invoke(_serverRequest, this);
	}

	public static void _invoke(org.omg.CORBA.ServerRequest _serverRequest,
			_CATBuildLevelORBSkeleton _impl) {
		java.lang.String op_name = _serverRequest.op_name();
		org.omg.CORBA.Any any = _impl._orb().create_any();
		org.omg.CORBA.NVList list = null;
		if (op_name.equals("getServerBuildLevel")) {
			_impl._orb().create_any();
			_serverRequest.params(list);
			org.omg.CORBA.Any _result = org.omg.CORBA.ORB.init().create_any();
			_serverRequest.result(_result);
			java.lang.String _arg_return = _impl.getServerBuildLevel();
			_result.insert_string(_arg_return);
			return;
		}
		throw new org.omg.CORBA.BAD_OPERATION(0,
				org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
	}

	/**
	 * ****************************************************************************
	 * To obtain the product build level string
	 * ****************************************************************************
	 **/
	public abstract java.lang.String getServerBuildLevel();
} // class _CATBuildLevelORBSkeleton
