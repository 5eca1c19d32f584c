/*
 * CORBA object interface for the listener; it adds _deref to the listener's operations.
 */
package com.lanvebex.catweb.base.util;

public interface CATDataAvailableListenerORB
	extends org.omg.CORBA.Object, _CATDataAvailableListenerORBOperations
{
	public Object _deref();
}
