/*
 * CORBA object reference: operations from _XMLCommManagerOperations, plus _deref.
 */
package com.lanvebex.vpm.idl_interfaces.VPM_XMLComm;

public interface XMLCommManager
	extends org.omg.CORBA.Object, _XMLCommManagerOperations
{
	public Object _deref();
}
