package com.lanvebex.catweb.base.catlet.model;

/**
 * Remote CORBA object type carrying the operations of _CATStreamerIDLOperations.
 */
public interface CATStreamerIDL
	extends org.omg.CORBA.Object, _CATStreamerIDLOperations
{
	public Object _deref();
}
