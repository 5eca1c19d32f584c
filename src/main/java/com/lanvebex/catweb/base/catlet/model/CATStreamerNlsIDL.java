package com.lanvebex.catweb.base.catlet.model;

/**
 * Remote CORBA object type carrying the operations of _CATStreamerNlsIDLOperations.
 */
public interface CATStreamerNlsIDL
	extends org.omg.CORBA.Object, _CATStreamerNlsIDLOperations
{
	public Object _deref();
}
