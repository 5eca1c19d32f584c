package com.lanvebex.catweb.base.catlet.model;

/**
 * Remote CORBA object type carrying the operations of _CATLicenseManagerORBOperations.
 */
public interface CATLicenseManagerORB
	extends org.omg.CORBA.Object, _CATLicenseManagerORBOperations
{
	public Object _deref();
}
