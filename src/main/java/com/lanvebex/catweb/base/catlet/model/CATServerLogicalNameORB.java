package com.lanvebex.catweb.base.catlet.model;

/**
 * A CATFactoryIDL remote type that also carries _CATServerLogicalNameORBOperations.
 */
public interface CATServerLogicalNameORB
	extends CATFactoryIDL, _CATServerLogicalNameORBOperations
{
	public Object _deref();
}
