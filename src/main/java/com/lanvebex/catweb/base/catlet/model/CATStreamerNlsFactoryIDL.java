package com.lanvebex.catweb.base.catlet.model;

/**
 * A CATFactoryIDL remote type that also carries _CATStreamerNlsFactoryIDLOperations.
 */
public interface CATStreamerNlsFactoryIDL
	extends CATFactoryIDL, _CATStreamerNlsFactoryIDLOperations
{
	public Object _deref();
}
