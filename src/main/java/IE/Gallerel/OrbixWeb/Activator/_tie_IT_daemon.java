/*
 * Exposes the IT_daemon operations through the _IT_daemonSkeleton base by forwarding each call to
 * a separate _IT_daemonOperations object held in m_impl. The four constructors differ only in
 * which _CORBA.Orbix.connect overload they call, with or without an object key and a LoaderClass;
 * each stores the delegate before connecting. Every operation passes its arguments, holders and
 * arrays through in the same order and returns the delegate's result unchanged. No argument is
 * checked and nothing is caught, so exceptions from the delegate reach the caller as thrown, and a
 * null delegate makes every operation throw NullPointerException.
 */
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
        // Runs the skeleton's own setup before the delegate is stored or the object is connected.
        super();
        // The delegate is stored before connect so it is already in place once this object is
        // handed to the runtime.
        m_impl = impl;
        // With no key or loader given, the one-argument connect overload is used and any key
        // choice is left to it.
        _CORBA.Orbix.connect(this);
    }

    // Ctor
    public _tie_IT_daemon (
        _IT_daemonOperations impl,
        java.lang.String objectKey)
    {
        // Same order as the other constructors: base setup, then delegate, then connect.
        super();
        // Set before connect for the same reason as in the first constructor.
        m_impl = impl;
        // The caller-supplied object key is handed to connect unchanged; the tie does not validate
        // it.
        _CORBA.Orbix.connect(this, objectKey);
    }

    // Ctor
    public _tie_IT_daemon (
        _IT_daemonOperations impl,
        LoaderClass loaderClass)
    {
        // Base setup first so the skeleton is ready before anything can be dispatched.
        super();
        // Stored ahead of connect so calls arriving after connection find a delegate.
        m_impl = impl;
        // Passes the LoaderClass on to connect alongside this object; the tie keeps no reference
        // to it.
        _CORBA.Orbix.connect(this, loaderClass);
    }

    // Ctor
    public _tie_IT_daemon (
        _IT_daemonOperations impl,
        java.lang.String objectKey,
        LoaderClass loaderClass)
    {
        // Base setup first, as in the other three constructors.
        super();
        // Delegate stored before connect, matching the other constructors.
        m_impl = impl;
        // Combines both options: object key and LoaderClass go to the three-argument connect
        // overload.
        _CORBA.Orbix.connect(this, objectKey, loaderClass);
    }

    /**
     * Delegation of
     *      IT_daemon.getImplementationDetails
     */
    public void getImplementationDetails( 
                     java.lang.String serverName,
                     java.lang.String orbName,
                     java.lang.String appName,
                     StringHolder imagePathname, 
                     StringHolder marker,
                     StringHolder failover, 
                     StringHolder failoverArgs
                 )
    {
        // The four StringHolder arguments are out parameters: the same holder objects are passed
        // on, so whatever the delegate stores in their value fields is what the caller reads after
        // return.
        m_impl.getImplementationDetails(
                        serverName,
                        orbName,
                        appName,
                        imagePathname, 
                        marker,
                        failover, 
                        failoverArgs
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.getIIOPDetails
     */
    public void getIIOPDetails( 
                     java.lang.String serverName,
                     java.lang.String hostName,
                     java.lang.String iiopPortNumber,
                     StringHolder addressTable, 
                     StringHolder iiopId
                 )
    {
        // Three plain strings go in and the two holders carry results back; iiopPortNumber stays a
        // String here and is not parsed.
        m_impl.getIIOPDetails(
                        serverName,
                        hostName,
                        iiopPortNumber,
                        addressTable,
                        iiopId
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.registerPersistentServer
     */
    public void registerPersistentServer(
                     java.lang.String serverName,
                     int iiopVersion, 
                     StringHolder clientName,
                     StringHolder password, 
                     StringHolder failover
                 )
    {
        // iiopVersion is forwarded as given with no range check; the three holders are filled, if
        // at all, by the delegate.
        m_impl.registerPersistentServer(
                        serverName,
                        iiopVersion, 
                        clientName,
                        password,
                        failover
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.lookUp
     */

    public boolean lookUp( 
                     java.lang.String serverName,  
                     stringSeqHolder names,
                     byte level,
                     java.lang.String hostName
                  )
    {
        // The boolean result comes straight from the delegate, and names is the same
        // stringSeqHolder the caller supplied; level is forwarded as a raw byte.
        return m_impl.lookUp(
                        serverName,  
                        names,
                        level,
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
        // The hostNames array reference itself is passed on, so the tie makes no copy; an empty or
        // null array reaches the delegate unchanged. For example, ("s1", {"h1","h2"}) arrives as
        // exactly those two values.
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
        // Same shape as addHostsToServer, but the first argument is a group name rather than a
        // server name.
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
        // Links group names, not host names, to a server; the array is forwarded by reference.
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
        // Mirror of addHostsToServer; the boolean comes from the delegate alone.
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
        // Mirror of addHostsToGroup, with the same pass-through of the array.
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
        // Mirror of addGroupsToServer; the tie does not check that the groups were added earlier.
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
        // The result list travels back in the hosts holder, and the boolean is the delegate's own
        // return value.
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
        // Same pattern as listHostsInServer, keyed by group name.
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
        // groupList is an out holder, so read it only after this call returns.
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
        // The only input is the holder, so what the caller sees depends entirely on what the
        // delegate places in it.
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
                    java.lang.String marker
                )
    {
        // marker is forwarded as a plain string with no check for null or empty.
        m_impl.killServer(
                        serverName,
                        marker
                    );

    }


    /**
     * Delegation of
     *      IT_daemon.newSharedServer
     */


    public void newSharedServer( 
                    java.lang.String serverName,
                    java.lang.String[] markers, 
                    java.lang.String[] commands,
                    int perClientMode
                )
    {
        // markers and commands are two separate arrays passed by reference; the tie does not
        // compare their lengths.
        m_impl.newSharedServer(
                        serverName,
                        markers, 
                        commands,
                        perClientMode
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.newSharedServer2
     */
    		
	public void newSharedServer2( 
				java.lang.String serverName, 
				java.lang.String[] markers,
				java.lang.String[] commands, 
				int prestart, 
				int nServers, 
				int iiopPort
			){
		// Differs from newSharedServer by replacing perClientMode with prestart, nServers and
		// iiopPort, which are forwarded as given with no checks on sign or range.
		m_impl.newSharedServer2(
				serverName,
				markers,
				commands,
				prestart,
				nServers,
				iiopPort);

	}

			
    /**
     * Delegation of
     *      IT_daemon.newUnSharedServer
     */


    public void newUnSharedServer( 
                    java.lang.String serverName,
                    java.lang.String[] markers, 
                    java.lang.String[] commands,
                    int perClientMode
                )
    {
                // Same argument list as newSharedServer, so a swap between the two methods goes
                // unnoticed by the compiler.
                m_impl.newUnSharedServer(
                        serverName,
                        markers, 
                        commands,
                        perClientMode
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.newPerMethodServer
     */
    public void newPerMethodServer( 
                    java.lang.String serverName,
                    java.lang.String[] methods, 
                    java.lang.String[] commands 
                )
    {
        // Takes methods instead of markers; both arrays are forwarded by reference without a
        // length check.
        m_impl.newPerMethodServer(
                        serverName,
                        methods, 
                        commands 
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
        // directory selects what is listed, and the names come back in the list holder.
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
        // Forwards only the name; any existence check is the delegate's.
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
        // The boolean answer is the delegate's return value, unchanged.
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
                    StringHolder protocol, 
                    StringHolder code, 
                    StringHolder activation,
                    IntHolder policy, 
                    StringHolder owner,
                    StringHolder invoke,
                    StringHolder launch, 
                    stringSeqHolder markers,
                    stringSeqHolder methods, 
                    stringSeqHolder commands
                )
    {
        // Ten out holders come back in one call; because they are matched by position, their order
        // here must match the delegate's signature exactly.
        m_impl.getServer(
                        serverName, 
                        protocol, 
                        code, 
                        activation,
                        policy, 
                        owner,
                        invoke,
                        launch, 
                        markers,
                        methods, 
                        commands
                    );
    }

    /**
     * Delegation of
     *      IT_daemon.getServer2
     */
    		
	public void getServer2( 
				java.lang.String serverName,
				StringHolder protocol, 
				StringHolder code,
				StringHolder activation, 
				IntHolder policy,
				StringHolder owner, 
				StringHolder invoke,
				StringHolder launch, 
				IntHolder count,
				IntHolder port, 
				stringSeqHolder markers,
				stringSeqHolder methods, 
				stringSeqHolder commands
			){
		// Same as getServer with count and port inserted between launch and markers; passing
		// holders in the getServer order would shift every later result by two.
		m_impl.getServer2(
				serverName,
				protocol,
				code,
				activation,
				policy,
				owner,
				invoke,
				launch,
				count,
				port,
				markers,
				methods,
				commands);
	}




    /**
     * Delegation of
     *      IT_daemon.addMarker
     */


    public  void addMarker(
                    java.lang.String serverName,
                    java.lang.String name, 
                    java.lang.String value
                )
    {
        // Server, marker name and value are forwarded as three plain strings.
        m_impl.addMarker(
                        serverName,
                        name, 
                        value
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.removeMarker
     */
    public void removeMarker(
                    java.lang.String  serverName,
                    java.lang.String name 
                )
    {
        // Removes by name alone; no value is needed.
        m_impl.removeMarker(
                        serverName,
                        name 
                    );
    }
    
    	/**
     * Delegation of
     *      IT_daemon.addUnsharedMarker
     */

	public void addUnsharedMarker( 
				java.lang.String serverName,
				java.lang.String name, 
				java.lang.String value
			){
		// The unshared variant of addMarker, with the same three arguments in the same order.
		m_impl.addUnsharedMarker( 
					serverName, 
					name, 
					value
				);
	}


    /**
     * Delegation of
     *      IT_daemon.removeUnsharedMarker
     */

	public void removeUnsharedMarker( 
				java.lang.String serverName,
				java.lang.String name
			){
		// Counterpart of addUnsharedMarker, taking only server and name.
		m_impl.removeUnsharedMarker( 
					serverName,
					name
				);
	}


    /**
     * Delegation of
     *      IT_daemon.addSharedMarker
     */

	public void addSharedMarker( 
             		java.lang.String serverName,
				java.lang.String name, 
				java.lang.String value
			){
		// The shared variant of addMarker, with the same three arguments in the same order.
		m_impl.addSharedMarker(
				serverName,
				name,
				value
			);
	}


    /**
     * Delegation of
     *      IT_daemon.removeSharedMarker
     */
		public void removeSharedMarker( 
             		java.lang.String serverName,
				java.lang.String name
			){
		// Counterpart of addSharedMarker, forwarding server and name unchanged.
		m_impl.removeSharedMarker(
				serverName,
				name
			);
	}




    /**
     * Delegation of
     *      IT_daemon.addMethod
     */

    public void addMethod( 
                    java.lang.String serverName,
                    java.lang.String method, 
                    java.lang.String command
                )
    {
        // Pairs one method name with one command string; the per-method arrays given to
        // newPerMethodServer are not involved.
        m_impl.addMethod(
                        serverName,
                        method, 
                        command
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
                // Removes by method name only, mirroring addMethod.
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
        // Forwards the single directory string.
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
        // The recursive flag is passed through untouched, so its effect is decided by the
        // delegate.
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
                    java.lang.String newOwner,
                    java.lang.String serverName
                )
    {
        // Here the new owner comes first and the server name second, the reverse of most methods
        // in this class.
        m_impl.changeOwnerServer(
                        newOwner,
                        serverName
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.changeOwnerDir
     */
    public void changeOwnerDir(
                    java.lang.String newOwner,
                    java.lang.String dir 
                )
    {
        // Same owner-first order as changeOwnerServer, applied to a directory.
        m_impl.changeOwnerDir(
                        newOwner,
                        dir 
                    );
    }

    /**
     * Delegation of
     *      IT_daemon.addInvokeRights
     */

    public void addInvokeRights(
                    java.lang.String target, 
                    java.lang.String server 
                )
    {
        // target comes first and server second, the order kept by every rights method that
        // follows.
        m_impl.addInvokeRights(
                        target, 
                        server 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.removeInvokeRights
     */
    public void removeInvokeRights(
                    java.lang.String target, 
                    java.lang.String server 
                )
    {
        // Counterpart of addInvokeRights, with the same argument order.
        m_impl.removeInvokeRights(
                        target, 
                        server 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.addLaunchRights
     */

    public void addLaunchRights(
                    java.lang.String target, 
                    java.lang.String server 
                )
    {
        // Launch rights use the same target-then-server order as invoke rights.
        m_impl.addLaunchRights(
                        target, 
                        server 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.removeLaunchRights
     */

    public void removeLaunchRights(
                    java.lang.String target, 
                    java.lang.String server 
                )
    {
        // Counterpart of addLaunchRights.
        m_impl.removeLaunchRights(
                        target, 
                        server 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.addInvokeRightsDir
     */

    public void addInvokeRightsDir(
                    java.lang.String target, 
                    java.lang.String dir 
                )
    {
        // The directory form of addInvokeRights; dir takes the place of server.
        m_impl.addInvokeRightsDir(
                        target, 
                        dir 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.removeInvokeRightsDir
     */
    public void removeInvokeRightsDir(
                    java.lang.String target, 
                    java.lang.String dir 
                )
    {
        // Counterpart of addInvokeRightsDir.
        m_impl.removeInvokeRightsDir(
                        target, 
                        dir 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.addLaunchRightsDir
     */
    public void addLaunchRightsDir(
                    java.lang.String target, 
                    java.lang.String dir 
                )
    {
        // The directory form of addLaunchRights.
        m_impl.addLaunchRightsDir(
                        target, 
                        dir 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.removeLaunchRightsDir
     */
    public void removeLaunchRightsDir(
                    java.lang.String target, 
                    java.lang.String dir 
                )
    {
        // Counterpart of addLaunchRightsDir.
        m_impl.removeLaunchRightsDir(
                        target, 
                        dir 
                    );
    }
    /**
     * Delegation of
     *      IT_daemon.addDirRights
     */

    public void addDirRights(
                    java.lang.String target, 
                    java.lang.String dir 
                )
    {
        // Rights on the directory itself, again target first.
        m_impl.addDirRights(
                        target, 
                        dir 
                    );
    }

    /**
     * Delegation of
     *      IT_daemon.removeDirRights
     */

    public void removeDirRights(
                    java.lang.String target, 
                    java.lang.String dir 
                )
    {
        // Counterpart of addDirRights; as with every method here, failures come only from the
        // delegate.
        m_impl.removeDirRights(
                        target, 
                        dir 
                    );
    }


    // Returns the implementation object that calls are delegated to.
    public java.lang.Object _deref()
    {
        // Hands back the delegate itself, typed as Object, so callers must cast to reach its
        // methods.
        return m_impl;
    }
    /**
     * Protected and not final, so a subclass can read or replace the delegate; each operation
     * reads it at call time, so a replacement takes effect on the next call.
     */
    protected _IT_daemonOperations m_impl;
}
