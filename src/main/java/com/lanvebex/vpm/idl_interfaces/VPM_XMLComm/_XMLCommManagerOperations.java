/*
 * Declares two operations, Get and Put, each taking and returning bytes.
 */
package com.lanvebex.vpm.idl_interfaces.VPM_XMLComm;

public interface _XMLCommManagerOperations  {

   byte[] Get ( byte[] input ) ;

   byte[] Put ( byte[] in_);

}
