package com.lanvebex.catweb.base.catlet.model;

/**
 * Remote CORBA object type carrying the operations of _CATObjectManagerORBOperations.
 */
public interface CATObjectManagerORB
	extends org.omg.CORBA.Object, _CATObjectManagerORBOperations
{
	public Object _deref();
}
