package com.lanvebex.catweb.base.catlet.model;

/**
 * A CATFactoryIDL remote type that also carries _CATDbAuthenticationORBOperations.
 */
public interface CATDbAuthenticationORB
	extends CATFactoryIDL, _CATDbAuthenticationORBOperations
{
	public Object _deref();
}
