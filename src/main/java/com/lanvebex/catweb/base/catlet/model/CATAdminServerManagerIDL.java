package com.lanvebex.catweb.base.catlet.model;

/**
 * Remote CORBA object type carrying the operations of _CATAdminServerManagerIDLOperations.
 */
public interface CATAdminServerManagerIDL
	extends org.omg.CORBA.Object, _CATAdminServerManagerIDLOperations
{
	public Object _deref();
}
