package com.lanvebex.catweb.base.catlet.model;

/**
 * A CATFactoryIDL remote type that also carries _CATUploaderNlsFactoryIDLOperations.
 */
public interface CATUploaderNlsFactoryIDL
	extends CATFactoryIDL, _CATUploaderNlsFactoryIDLOperations
{
	public Object _deref();
}
