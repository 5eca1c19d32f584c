package com.lanvebex.catweb.base.catlet.model;

/**
 * A CATFactoryIDL remote type that also carries _CATUploaderFactoryIDLOperations.
 */
public interface CATUploaderFactoryIDL
	extends CATFactoryIDL, _CATUploaderFactoryIDLOperations
{
	public Object _deref();
}
