package com.lanvebex.catweb.base.catlet.model;

/**
 * A CATFactoryIDL remote type that also carries _CATBuildLevelORBOperations.
 */
public interface CATBuildLevelORB
	extends CATFactoryIDL, _CATBuildLevelORBOperations
{
	public Object _deref();
}
