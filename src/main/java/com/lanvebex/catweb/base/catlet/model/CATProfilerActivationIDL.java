package com.lanvebex.catweb.base.catlet.model;

/**
 * A CATFactoryIDL remote type that also carries _CATProfilerActivationIDLOperations.
 */
public interface CATProfilerActivationIDL
	extends CATFactoryIDL, _CATProfilerActivationIDLOperations
{
	public Object _deref();
}
