package com.lanvebex.catweb.base.catlet.model;

/**
 * Remote CORBA object type carrying the operations of _CATAdminServerIDLOperations.
 */
public interface CATAdminServerIDL
	extends org.omg.CORBA.Object, _CATAdminServerIDLOperations
{
	public Object _deref();
}
