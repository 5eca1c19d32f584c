package com.lanvebex.catweb.base.catlet.model;

/**
 * A CATFactoryIDL remote type that also carries _CATDbAuthenticationORBFactoryOperations.
 */
public interface CATDbAuthenticationORBFactory
	extends CATFactoryIDL, _CATDbAuthenticationORBFactoryOperations
{
	public Object _deref();
}
