package com.lanvebex.catweb.base.catlet.model;

/**
 * Remote CORBA object type carrying the operations of _CATFactoryIDLOperations.
 */
public interface CATFactoryIDL
	extends org.omg.CORBA.Object, _CATFactoryIDLOperations
{
	public Object _deref();
}
