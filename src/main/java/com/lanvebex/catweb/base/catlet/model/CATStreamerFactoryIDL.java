package com.lanvebex.catweb.base.catlet.model;

/**
 * A CATFactoryIDL remote type that also carries _CATStreamerFactoryIDLOperations.
 */
public interface CATStreamerFactoryIDL
	extends CATFactoryIDL, _CATStreamerFactoryIDLOperations
{
	public Object _deref();
}
