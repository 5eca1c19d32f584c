package com.lanvebex.catweb.base.catlet.model;

/**
 * Remote CORBA object type carrying the operations of _CATSettingRepositoryORBOperations.
 */
public interface CATSettingRepositoryORB
	extends org.omg.CORBA.Object, _CATSettingRepositoryORBOperations
{
	public Object _deref();
}
