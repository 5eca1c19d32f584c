/*
 * Extends CATFactoryIDL with environment-variable lookup by name and _deref.
 */
package com.lanvebex.catweb.base.catlet.model;

public interface CATGetEnvORB
	extends CATFactoryIDL
{
	public String getEnvironmentVariable(String
		varName);
	public Object _deref();
}
