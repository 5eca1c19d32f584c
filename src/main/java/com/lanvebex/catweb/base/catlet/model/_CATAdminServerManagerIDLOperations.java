/*
 * Declares the operations of the admin server manager: user-list checks, environment lookup,
 * credentials, authentication, stopping, interrupting and starting servers, listing clients per
 * server, and system information. Several calls declare the checked Reject exception.
 */
package com.lanvebex.catweb.base.catlet.model;

import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Cookie;
import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.EnvContext;
import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject;

import org.omg.CORBA.StringHolder;

public interface _CATAdminServerManagerIDLOperations
{
	/* operations  */
  boolean isUserInUserList (String userName, String userList);

  String  getEnvironmentVariable (String varName);

  /**
   * Returns a short status; the credential string comes back through the StringHolder out
   * parameter.
   */
  short getCredential (String securityName, StringHolder ourCredentialString);

  String  authenticateWithoutPassword (int uid, int serverCredentialToVerify) throws Reject;

  String  authenticateWithPassword (String userName, String passwd) throws Reject;

  /**
   * stopServer and stopAllServers return nothing, while their WWCompliant forms return a boolean.
   */
  void  stopServer (String serverName, String securityName);

  boolean stopServerWWCompliant (String serverName, String securityName);

  void  stopAllServers (String securityName);

  boolean stopAllServersWWCompliant (String securityName);

  void  interruptServer (String serverName, String securityName) throws Reject;

  String  startServer (String serverName, String securityName) throws Reject;
  
  /**
   * Passes extra arguments as a plain string array, whereas startServerWithInfos takes NlsString
   * arguments together with cookies and an environment context.
   */
  String  startServerWithArguments (String serverName, String securityName, String[] args) throws Reject;

  ClientIDL[] getListOfServersPerClient ();

  boolean isServerRunnable (String serverName, String securityName) throws Reject;

SystemInfoIDL getSystemInfo ();


  // NLS version
  String  authenticateWithPasswordNls (com.lanvebex.catweb.base.util.NlsString userName, 
                                       com.lanvebex.catweb.base.util.NlsString passwd) throws Reject;

  /**
   * An NlsString form of isUserInUserList, matching authenticateWithPasswordNls.
   */
  boolean isUserNlsInUserList (com.lanvebex.catweb.base.util.NlsString userName,
                               com.lanvebex.catweb.base.util.NlsString userList);

  String  startServerWithInfos (String serverName, String infos, com.lanvebex.catweb.base.util.NlsString[] catargs, 
                                Cookie[] cookies, EnvContext envContext) throws Reject;

} // end interface _CATAdminServerManagerIDLOperations
