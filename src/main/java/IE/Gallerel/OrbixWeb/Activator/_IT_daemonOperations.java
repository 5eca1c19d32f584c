/*
 * Declares every remote operation of the daemon interface as a plain Java method. Each operation
 * returns its result either as a boolean or through holder parameters whose value field the caller
 * reads after the call. Inputs are Strings, String arrays, ints and one byte. A caller creates
 * each holder before the call and reads it only once the method has returned.
 */
package IE.Gallerel.OrbixWeb.Activator;

import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.serverDetailsSeqHolder;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Each method stands for one remote operation. Holder parameters are outputs, and the stub in this
 * package dereferences every one of them, so none may be null. Only the position of a parameter
 * matters on the wire, not its Java name.
 */
public interface _IT_daemonOperations
{
  void getImplementationDetails(String serverName, String orbName, String appName, StringHolder imagePathname, StringHolder marker, StringHolder failover, StringHolder failoverArgs);
  void getIIOPDetails(String serverName, String hostName, String iiopPortNumber, StringHolder addressTable, StringHolder iiopId);
  void registerPersistentServer(String serverName, int iiopVersion, StringHolder clientName, StringHolder password, StringHolder failover);
  /**
   * names is an output string sequence, and level travels as a single octet; the boolean carries
   * the daemon's answer.
   */
  boolean lookUp(String name, stringSeqHolder names, byte level, String thisHost);
  /**
   * The add, delete and list calls that follow take a name plus either a string array to send or a
   * holder to fill, and each returns a boolean from the remote side.
   */
  boolean addHostsToServer(String name, String[] hosts);
  boolean addHostsToGroup(String name, String[] hosts);
  boolean addGroupsToServer(String name, String[] groups);
  boolean delHostsFromServer(String name, String[] hosts);
  boolean delHostsFromGroup(String name, String[] hosts);
  boolean delGroupsFromServer(String name, String[] groups);
  boolean listHostsInServer(String name, stringSeqHolder hosts);
  boolean listHostsInGroup(String name, stringSeqHolder hosts);
  boolean listGroupsInServer(String name, stringSeqHolder groups);
  /**
   * The only output is the holder, which receives a sequence of server details.
   */
  void listActiveServers(serverDetailsSeqHolder activationDetails);
  void killServer(String name, String marker);
  void newSharedServer(String name, String[] markers, String[] commands, int perClientMode);
  /**
   * Takes prestart, server count and port where newSharedServer takes perClientMode.
   */
  void newSharedServer2(String name, String[] markers, String[] commands, int prestart, int nServers, int iiopPort);
  void newUnSharedServer(String name, String[] markers, String[] commands, int perClientMode);
  void newPerMethodServer(String name, String[] methods, String[] commands);
  void listServers(String dir, stringSeqHolder servers);
  void deleteServer(String server);
  boolean serverExists(String server);
  void getServer(String server, StringHolder protocol, StringHolder code, StringHolder activation, IntHolder policy, StringHolder owner, StringHolder invoke, StringHolder launch, stringSeqHolder markers, stringSeqHolder methods, stringSeqHolder commands);
  /**
   * Returns everything getServer does, plus count and port in two more IntHolders.
   */
  void getServer2(String server, StringHolder protocol, StringHolder code, StringHolder activation, IntHolder policy, StringHolder owner, StringHolder invoke, StringHolder launch, IntHolder count, IntHolder port, stringSeqHolder markers, stringSeqHolder methods, stringSeqHolder commands);
  void addMarker(String server, String name, String value);
  void removeMarker(String server, String name);
  void addUnsharedMarker(String server, String name, String value);
  void removeUnsharedMarker(String server, String name);
  void addSharedMarker(String server, String name, String value);
  void removeSharedMarker(String server, String name);
  void addMethod(String server, String method, String command);
  void removeMethod(String server, String method);
  void newDirectory(String dir);
  /**
   * recursive is sent as a boolean; the stub calls the same parameter force.
   */
  void deleteDirectory(String dir, boolean recursive);
  void changeOwnerServer(String newOwner, String server);
  void changeOwnerDir(String newOwner, String dir);
  void addInvokeRights(String target, String server);
  void removeInvokeRights(String target, String server);
  void addLaunchRights(String target, String server);
  void removeLaunchRights(String target, String server);
  void addInvokeRightsDir(String target, String dir);
  void removeInvokeRightsDir(String target, String dir);
  void addLaunchRightsDir(String target, String dir);
  void removeLaunchRightsDir(String target, String dir);
  void addDirRights(String target, String dir);
  void removeDirRights(String target, String dir);
}
