package com.lanvebex.catweb.base.catlet.model;

/**
 * Remote CORBA object type carrying the operations of _CATXMLSettingRepositoryNlsIDLOperations.
 */
public interface CATXMLSettingRepositoryNlsIDL
	extends org.omg.CORBA.Object, _CATXMLSettingRepositoryNlsIDLOperations
{
	public Object _deref();
}
