/*
 * Typed view of the factory, joining the CATFactoryIDL contract with the generated factory
 * operations.
 */
package com.lanvebex.vpm.idl_interfaces;

import com.lanvebex.catweb.base.catlet.model.CATFactoryIDL;

public interface VPM_XMLCommFactory
	extends CATFactoryIDL, _VPM_XMLCommFactoryOperations
{
	public Object _deref();
}
