/*
 * Adds to the inherited factory operations a create call returning an XMLCommManager.
 */
package com.lanvebex.vpm.idl_interfaces;

import com.lanvebex.catweb.base.catlet.model._CATFactoryIDLOperations;
import com.lanvebex.vpm.idl_interfaces.VPM_XMLComm.XMLCommManager;

public interface _VPM_XMLCommFactoryOperations extends _CATFactoryIDLOperations {

   XMLCommManager create ();

}
