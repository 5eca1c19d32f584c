package com.lanvebex.catweb.base.catlet.model;

/**
 * Remote CORBA object type carrying the operations of _CATDbAuthenticationV5ORBOperations.
 */
public interface CATDbAuthenticationV5ORB
	extends org.omg.CORBA.Object, _CATDbAuthenticationV5ORBOperations
{
	public Object _deref();
}
