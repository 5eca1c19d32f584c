package com.lanvebex.catweb.base.catlet.model;

/**
 * Remote CORBA object type carrying the operations of _CATXMLSettingRepositoryIDLOperations.
 */
public interface CATXMLSettingRepositoryIDL
	extends org.omg.CORBA.Object, _CATXMLSettingRepositoryIDLOperations
{
	public Object _deref();
}
