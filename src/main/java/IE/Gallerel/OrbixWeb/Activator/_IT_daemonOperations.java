package IE.Gallerel.OrbixWeb.Activator;

import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.serverDetailsSeqHolder;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public interface _IT_daemonOperations
{
  void getImplementationDetails(String serverName, String orbName, String appName, StringHolder imagePathname, StringHolder marker, StringHolder failover, StringHolder failoverArgs);
  void getIIOPDetails(String serverName, String hostName, String iiopPortNumber, StringHolder addressTable, StringHolder iiopId);
  void registerPersistentServer(String serverName, int iiopVersion, StringHolder clientName, StringHolder password, StringHolder failover);
  boolean lookUp(String name, stringSeqHolder names, byte level, String thisHost);
  boolean addHostsToServer(String name, String[] hosts);
  boolean addHostsToGroup(String name, String[] hosts);
  boolean addGroupsToServer(String name, String[] groups);
  boolean delHostsFromServer(String name, String[] hosts);
  boolean delHostsFromGroup(String name, String[] hosts);
  boolean delGroupsFromServer(String name, String[] groups);
  boolean listHostsInServer(String name, stringSeqHolder hosts);
  boolean listHostsInGroup(String name, stringSeqHolder hosts);
  boolean listGroupsInServer(String name, stringSeqHolder groups);
  void listActiveServers(serverDetailsSeqHolder activationDetails);
  void killServer(String name, String host);
  void newSharedServer(String image, String[] hosts, String[] groups, int idleTimeout);
  void newSharedServer2(String image, String[] hosts, String[] groups, int idleTimeout, int startUpTimeout, int shutDownTimeout);
  void newUnSharedServer(String image, String[] hosts, String[] groups, int idleTimeout);
  void newPerMethodServer(String image, String[] hosts, String[] groups);
  void listServers(String pattern, stringSeqHolder servers);
  void deleteServer(String server);
  boolean serverExists(String server);
  void getServer(String server, StringHolder image, StringHolder args, StringHolder directory, IntHolder portNumber, StringHolder interfaceSubnet, StringHolder owner, StringHolder comment, stringSeqHolder hosts, stringSeqHolder groups, stringSeqHolder markers);
  void getServer2(String server, StringHolder image, StringHolder args, StringHolder directory, IntHolder portNumber, StringHolder interfaceSubnet, StringHolder owner, StringHolder comment, IntHolder idleTimeout, IntHolder startUpTimeout, stringSeqHolder hosts, stringSeqHolder groups, stringSeqHolder markers);
  void addMarker(String server, String name, String value);
  void removeMarker(String server, String name);
  void addUnsharedMarker(String server, String name, String value);
  void removeUnsharedMarker(String server, String name);
  void addSharedMarker(String server, String name, String value);
  void removeSharedMarker(String server, String name);
  void addMethod(String server, String intfName, String methName);
  void removeMethod(String server, String intfName);
  void newDirectory(String dir);
  void deleteDirectory(String dir, boolean recursive);
  void changeOwnerServer(String server, String newOwner);
  void changeOwnerDir(String dir, String newOwner);
  void addInvokeRights(String server, String target);
  void removeInvokeRights(String server, String target);
  void addLaunchRights(String server, String target);
  void removeLaunchRights(String server, String target);
  void addInvokeRightsDir(String dir, String target);
  void removeInvokeRightsDir(String dir, String target);
  void addLaunchRightsDir(String dir, String target);
  void removeLaunchRightsDir(String dir, String target);
  void addDirRights(String dir, String target);
  void removeDirRights(String dir, String target);
}
