package com.lanvebex.catweb.base.catlet.model;

/**
 * The operations of the admin server interface: the licensing status query and stop.
 */
public interface  _CATAdminServerIDLOperations
{

	/*
	 * Gets the licence status
	 */
	short	getLicensingStatus();

  /*
   * Stops the server
   */
	void stop();

} // end interface _CATAdminServerIDLOperations
