/*
 * CORBA object interface for the source; it adds _deref to the source's operations.
 */
package com.lanvebex.catweb.base.util;

public interface CATDataAvailableSourceORB
	extends org.omg.CORBA.Object, _CATDataAvailableSourceORBOperations
{
	public Object _deref();
}
