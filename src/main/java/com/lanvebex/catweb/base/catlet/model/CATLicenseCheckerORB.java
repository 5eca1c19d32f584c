package com.lanvebex.catweb.base.catlet.model;

/**
 * Remote CORBA object type carrying the operations of _CATLicenseCheckerORBOperations.
 */
public interface CATLicenseCheckerORB
	extends org.omg.CORBA.Object, _CATLicenseCheckerORBOperations
{
	public Object _deref();
}
