package com.lanvebex.catweb.base.catlet.model;

/**
 * Remote CORBA object type carrying the operations of _CATSettingFactoryORBOperations.
 */
public interface CATSettingFactoryORB
	extends org.omg.CORBA.Object, _CATSettingFactoryORBOperations
{
	public Object _deref();
}
