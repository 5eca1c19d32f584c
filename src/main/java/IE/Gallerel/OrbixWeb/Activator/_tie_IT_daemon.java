package IE.Gallerel.OrbixWeb.Activator;

import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.serverDetailsSeqHolder;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder;
import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * _tie_IT_daemon is a tie class implementing the IT_daemon interface.
 * It delegates all operations to a supplied implementation object.
 */
public class _tie_IT_daemon
    extends _IT_daemonSkeleton
    implements IT_daemon
{

    // Ctor
    public _tie_IT_daemon (_IT_daemonOperations impl)
    {
        super();
        m_impl = impl;
        _CORBA.Orbix.connect(this);
    }

    // Ctor
    public _tie_IT_daemon (
        _IT_daemonOperations impl,
        java.lang.String objectKey)
    {
        super();
        m_impl = impl;
        _CORBA.Orbix.connect(this, objectKey);
    }

    // Ctor
    public _tie_IT_daemon (
        _IT_daemonOperations impl,
        LoaderClass loaderClass)
    {
        super();
        m_impl = impl;
        _CORBA.Orbix.connect(this, loaderClass);
    }

    // Ctor
    public _tie_IT_daemon (
        _IT_daemonOperations impl,
        java.lang.String objectKey,
        LoaderClass loaderClass)
    {
        super();
        m_impl = impl;
        _CORBA.Orbix.connect(this, objectKey, loaderClass);
    }

    /**
     * Delegation of
     *      IT_daemon.getImplementationDetails
     */
    public void getImplementationDetails( 
                     java.lang.String serverName,
                     java.lang.String markerName,
                     java.lang.String progId,
                     StringHolder impName, 
                     StringHolder impPath,
                     StringHolder impArgs, 
                     StringHolder impDir
                 )
    {
        m_impl.getImplementationDetails(
                        serverName,
                        markerName,
                        progId,
                        impName, 
                        impPath,
                        impArgs, 
                        impDir
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.getIIOPDetails
     */
    public void getIIOPDetails( 
                     java.lang.String serverName,
                     java.lang.String markerName,
                     java.lang.String progId,
                     StringHolder impName, 
                     StringHolder impPath
                 )
    {
        m_impl.getIIOPDetails(
                        serverName,
                        markerName,
                        progId,
                        impName,
                        impPath
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.registerPersistentServer
     */
    public void registerPersistentServer(
                     java.lang.String serverName,
                     int activationMode, 
                     StringHolder impName,
                     StringHolder impPath, 
                     StringHolder impArgs
                 )
    {
        m_impl.registerPersistentServer(
                        serverName,
                        activationMode, 
                        impName,
                        impPath,
                        impArgs
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.lookUp
     */

    public boolean lookUp( 
                     java.lang.String serverName,  
                     stringSeqHolder serverMarkers,
                     byte operation,
                     java.lang.String hostName
                  )
    {
        return m_impl.lookUp(
                        serverName,  
                        serverMarkers,
                        operation,
                        hostName
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.addHostsToServer
     */


    public boolean addHostsToServer( 
                    java.lang.String serverName,
                    java.lang.String[] hostNames 
                ) 
    {
        return m_impl.addHostsToServer(
                        serverName,
                        hostNames 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.addHostsToGroup
     */
    public boolean addHostsToGroup( 
                    java.lang.String groupName,
                    java.lang.String[] hostNames 
                ) 
    {
        return m_impl.addHostsToGroup(
                        groupName,
                        hostNames 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.addGroupsToServer
     */
    public boolean addGroupsToServer( 
                    java.lang.String serverName,
                    java.lang.String[] groupNames 
                ) 
    {
        return m_impl.addGroupsToServer(
                        serverName,
                        groupNames 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.delHostsFromServer
     */
    public boolean delHostsFromServer( 
                    java.lang.String serverName,
                    java.lang.String[] hostNames 
                ) 
    {
        return m_impl.delHostsFromServer(
                        serverName,
                        hostNames 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.delHostsFromGroup
     */
    public boolean delHostsFromGroup( 
                    java.lang.String groupName,
                    java.lang.String[] hostNames 
                ) 
    {
        return m_impl.delHostsFromGroup(
                        groupName,
                        hostNames 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.delGroupsFromServer
     */
    public boolean delGroupsFromServer( 
                    java.lang.String serverName,
                    java.lang.String[] groupNames 
                ) 
    {
        return m_impl.delGroupsFromServer(
                        serverName,
                        groupNames 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.listHostsInServer
     */
    public boolean listHostsInServer( 
                    java.lang.String serverName,
                    stringSeqHolder hosts 
                ) 
    {
        return m_impl.listHostsInServer(
                        serverName,
                        hosts
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.listHostsInGroup
     */
    public boolean listHostsInGroup( 
                    java.lang.String  groupName,
                    stringSeqHolder hosts 
                ) 
    {
        return m_impl.listHostsInGroup(
                        groupName,
                        hosts
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.listGroupsInServer
     */
    public boolean listGroupsInServer( 
                    java.lang.String serverName,
                    stringSeqHolder groupList 
                )
    {
        return m_impl.listGroupsInServer(
                        serverName,
                        groupList
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.listActiveServers
     */

    public void listActiveServers( 
                    serverDetailsSeqHolder servers
                )
    {
        m_impl.listActiveServers(
                        servers
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.killServer
     */
    public void killServer( 
                    java.lang.String serverName,
                    java.lang.String hostName
                )
    {
        m_impl.killServer(
                        serverName,
                        hostName
                    );

    }


    /**
     * Delegation of
     *      IT_daemon.newSharedServer
     */


    public void newSharedServer( 
                    java.lang.String serverName,
                    java.lang.String[] serverHosts, 
                    java.lang.String[] groupList,
                    int timeout
                )
    {
        m_impl.newSharedServer(
                        serverName,
                        serverHosts, 
                        groupList,
                        timeout
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.newSharedServer2
     */
    		
	public void newSharedServer2( 
				java.lang.String serverName, 
				java.lang.String[] serverHosts,
				java.lang.String[] groupList, 
				int timeout, 
				int min, 
				int max
			){
		m_impl.newSharedServer2(
				serverName,
				serverHosts,
				groupList,
				timeout,
				min,
				max);

	}

			
    /**
     * Delegation of
     *      IT_daemon.newUnSharedServer
     */


    public void newUnSharedServer( 
                    java.lang.String serverName,
                    java.lang.String[] serverHosts, 
                    java.lang.String[] groupList,
                    int timeout
                )
    {
                m_impl.newUnSharedServer(
                        serverName,
                        serverHosts, 
                        groupList,
                        timeout
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.newPerMethodServer
     */
    public void newPerMethodServer( 
                    java.lang.String serverName,
                    java.lang.String[] serverHosts, 
                    java.lang.String[] groupList 
                )
    {
        m_impl.newPerMethodServer(
                        serverName,
                        serverHosts, 
                        groupList 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.listServers
     */

    public void listServers( 
                    java.lang.String directory, 
                    stringSeqHolder list
                )
    {
        m_impl.listServers(
                        directory, 
                        list
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.deleteServer
     */

    public void deleteServer( 
                    java.lang.String serverName
                )
    {
        m_impl.deleteServer(
                        serverName
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.serverExists
     */
    public boolean serverExists(
                    java.lang.String serverName)
    {
        return m_impl.serverExists(
                        serverName
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.getServer
     */
    public void getServer( 
                    java.lang.String serverName, 
                    StringHolder owner, 
                    StringHolder implName, 
                    StringHolder execPath,
                    IntHolder activationMode, 
                    StringHolder execArgs,
                    StringHolder workingDir,
                    StringHolder activateNode, 
                    stringSeqHolder serverHosts,
                    stringSeqHolder groupList, 
                    stringSeqHolder markerList
                )
    {
        m_impl.getServer(
                        serverName, 
                        owner, 
                        implName, 
                        execPath,
                        activationMode, 
                        execArgs,
                        workingDir,
                        activateNode, 
                        serverHosts,
                        groupList, 
                        markerList
                    );
    }

    /**
     * Delegation of
     *      IT_daemon.getServer2
     */
    		
	public void getServer2( 
				java.lang.String serverName,
				StringHolder owner, 
				StringHolder implName,
				StringHolder execPath, 
				IntHolder activationMode,
				StringHolder execArgs, 
				StringHolder workingDir,
				StringHolder activateNode, 
				IntHolder min,
				IntHolder max, 
				stringSeqHolder serverHosts,
				stringSeqHolder groupList, 
				stringSeqHolder markerList
			){
		m_impl.getServer2(
				serverName,
				owner,
				implName,
				execPath,
				activationMode,
				execArgs,
				workingDir,
				activateNode,
				min,
				max,
				serverHosts,
				groupList,
				markerList);
	}




    /**
     * Delegation of
     *      IT_daemon.addMarker
     */


    public  void addMarker(
                    java.lang.String serverName,
                    java.lang.String hostName, 
                    java.lang.String markerName
                )
    {
        m_impl.addMarker(
                        serverName,
                        hostName, 
                        markerName
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.removeMarker
     */
    public void removeMarker(
                    java.lang.String  serverName,
                    java.lang.String hostName 
                )
    {
        m_impl.removeMarker(
                        serverName,
                        hostName 
                    );
    }
    
    	/**
     * Delegation of
     *      IT_daemon.addUnsharedMarker
     */

	public void addUnsharedMarker( 
				java.lang.String serverName,
				java.lang.String hostName, 
				java.lang.String markerName
			){
		m_impl.addUnsharedMarker( 
					serverName, 
					hostName, 
					markerName
				);
	}


    /**
     * Delegation of
     *      IT_daemon.removeUnsharedMarker
     */

	public void removeUnsharedMarker( 
				java.lang.String serverName,
				java.lang.String hostName
			){
		m_impl.removeUnsharedMarker( 
					serverName,
					hostName
				);
	}


    /**
     * Delegation of
     *      IT_daemon.addSharedMarker
     */

	public void addSharedMarker( 
             		java.lang.String serverName,
				java.lang.String hostName, 
				java.lang.String markerName
			){
		m_impl.addSharedMarker(
				serverName,
				hostName,
				markerName
			);
	}


    /**
     * Delegation of
     *      IT_daemon.removeSharedMarker
     */
		public void removeSharedMarker( 
             		java.lang.String serverName,
				java.lang.String hostName
			){
		m_impl.removeSharedMarker(
				serverName,
				hostName
			);
	}




    /**
     * Delegation of
     *      IT_daemon.addMethod
     */

    public void addMethod( 
                    java.lang.String serverName,
                    java.lang.String hostName, 
                    java.lang.String method
                )
    {
        m_impl.addMethod(
                        serverName,
                        hostName, 
                        method
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.removeMethod
     */


    public void removeMethod(
                    java.lang.String serverName,
                    java.lang.String methodName 
                )
    {
                m_impl.removeMethod(
                        serverName,
                        methodName 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.newDirectory
     */

    public void newDirectory(
                    java.lang.String directory
                )
    {
        m_impl.newDirectory(
                        directory
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.deleteDirectory
     */


    public void deleteDirectory(
                    java.lang.String directory, 
                    boolean recursive
                )
    {
        m_impl.deleteDirectory(
                        directory, 
                        recursive
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.changeOwnerServer
     */


    public void changeOwnerServer(
                    java.lang.String markerName,
                    java.lang.String serverName
                )
    {
        m_impl.changeOwnerServer(
                        markerName,
                        serverName
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.changeOwnerDir
     */
    public void changeOwnerDir(
                    java.lang.String directory,
                    java.lang.String owner 
                )
    {
        m_impl.changeOwnerDir(
                        directory,
                        owner 
                    );
    }

    /**
     * Delegation of
     *      IT_daemon.addInvokeRights
     */

    public void addInvokeRights(
                    java.lang.String serverName, 
                    java.lang.String target 
                )
    {
        m_impl.addInvokeRights(
                        serverName, 
                        target 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.removeInvokeRights
     */
    public void removeInvokeRights(
                    java.lang.String serverName, 
                    java.lang.String target 
                )
    {
        m_impl.removeInvokeRights(
                        serverName, 
                        target 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.addLaunchRights
     */

    public void addLaunchRights(
                    java.lang.String serverName, 
                    java.lang.String target 
                )
    {
        m_impl.addLaunchRights(
                        serverName, 
                        target 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.removeLaunchRights
     */

    public void removeLaunchRights(
                    java.lang.String serverName, 
                    java.lang.String target 
                )
    {
        m_impl.removeLaunchRights(
                        serverName, 
                        target 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.addInvokeRightsDir
     */

    public void addInvokeRightsDir(
                    java.lang.String serverName, 
                    java.lang.String target 
                )
    {
        m_impl.addInvokeRightsDir(
                        serverName, 
                        target 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.removeInvokeRightsDir
     */
    public void removeInvokeRightsDir(
                    java.lang.String serverName, 
                    java.lang.String target 
                )
    {
        m_impl.removeInvokeRightsDir(
                        serverName, 
                        target 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.addLaunchRightsDir
     */
    public void addLaunchRightsDir(
                    java.lang.String serverName, 
                    java.lang.String target 
                )
    {
        m_impl.addLaunchRightsDir(
                        serverName, 
                        target 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.removeLaunchRightsDir
     */
    public void removeLaunchRightsDir(
                    java.lang.String serverName, 
                    java.lang.String target 
                )
    {
        m_impl.removeLaunchRightsDir(
                        serverName, 
                        target 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.addDirRights
     */

    public void addDirRights(
                    java.lang.String serverName, 
                    java.lang.String target 
                )
    {
        m_impl.addDirRights(
                        serverName, 
                        target 
                    );
    }

    /**
     * Delegation of
     *      IT_daemon.removeDirRights
     */

    public void removeDirRights(
                    java.lang.String serverName, 
                    java.lang.String target 
                )
    {
        m_impl.removeDirRights(
                        serverName, 
                        target 
                    );
    }


    // Returns the implementation object that calls are delegated to.
    public java.lang.Object _deref()
    {
        return m_impl;
    }
    protected _IT_daemonOperations m_impl;
}
