package com.lanvebex.catweb.base.catlet.model;

/**
 * Remote CORBA object type carrying the operations of _CATGlobalFactoryIDLOperations.
 */
public interface CATGlobalFactoryIDL
	extends org.omg.CORBA.Object, _CATGlobalFactoryIDLOperations
{
	public Object _deref();
}
