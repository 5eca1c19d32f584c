package com.lanvebex.catweb.base.catlet.model;

/**
 * A CATFactoryIDL remote type that also carries _CATDbAuthenticationV5ORBFactoryOperations.
 */
public interface CATDbAuthenticationV5ORBFactory
	extends CATFactoryIDL, _CATDbAuthenticationV5ORBFactoryOperations
{
	public Object _deref();
}
