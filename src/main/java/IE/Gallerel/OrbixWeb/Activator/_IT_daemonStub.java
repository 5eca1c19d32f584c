/*
 * Acts as the client-side proxy for the daemon. Each method builds a dynamic invocation Request
 * named after the operation and appends in and out arguments in the exact IDL order. Where a value
 * comes back, it sets the result type, then calls invoke and copies the reply values into the
 * caller's holders. The stub keeps no state between calls beyond the target reference that
 * ObjectImpl holds, so it must have a delegate set, as narrowing an object reference does, before
 * any operation is called.
 */
package IE.Gallerel.OrbixWeb.Activator;

/**
 *	Stub implementation of interface IT_daemon
 */
 
public class _IT_daemonStub extends org.omg.CORBA.portable.ObjectImpl implements IT_daemon 
{
	/**
	 * Repository IDs this stub answers to. _ids hands out this same array, so a change to its
	 * entries is seen by every stub.
	 */
	public static final String _interfaces[] = 
	{
		"IDL:IT_daemon:1.0"
	};
	
	/**
	*	Operation getImplementationDetails
	*/
	public void getImplementationDetails(java.lang.String server, java.lang.String host, java.lang.String protocol, org.omg.CORBA.StringHolder imagePathname, org.omg.CORBA.StringHolder marker, org.omg.CORBA.StringHolder failover, org.omg.CORBA.StringHolder failoverArgs)
	{
		// The argument order must match the IDL signature: the three strings go first as in
		// arguments, then four string out slots follow. Renaming a Java parameter changes nothing
		// on the wire; only position counts.
		org.omg.CORBA.Request $req = _request("getImplementationDetails");
		
		$req.add_in_arg().insert_string(server);
		
		$req.add_in_arg().insert_string(host);
		
		$req.add_in_arg().insert_string(protocol);
		
		org.omg.CORBA.Any anyimagePathname;
		anyimagePathname = $req.add_out_arg();
		// Each out Any gets a string TypeCode before invoke so the ORB knows how to decode that
		// reply slot. ORB.init() with no arguments returns the shared singleton ORB, which serves
		// here only as a TypeCode factory.
		anyimagePathname.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		org.omg.CORBA.Any anymarker;
		anymarker = $req.add_out_arg();
		anymarker.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		org.omg.CORBA.Any anyfailover;
		anyfailover = $req.add_out_arg();
		anyfailover.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		org.omg.CORBA.Any anyfailoverArgs;
		anyfailoverArgs = $req.add_out_arg();
		anyfailoverArgs.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		// invoke is synchronous and returns only after the reply has been read into the out Anys.
		// That is why the four extractions come after it; before this point the Anys hold no reply
		// data.
		$req.invoke();
		// Reply strings are copied into the holders in the order they were declared. A null holder
		// fails here with a NullPointerException, after the remote call has already run.
		imagePathname.value = anyimagePathname.extract_string();
		marker.value = anymarker.extract_string();
		failover.value = anyfailover.extract_string();
		failoverArgs.value = anyfailoverArgs.extract_string();
	}
	
	/**
	*	Operation getIIOPDetails
	*/
	public void getIIOPDetails(java.lang.String server, java.lang.String hostarg, java.lang.String iiopPortNumber, org.omg.CORBA.StringHolder addressTable, org.omg.CORBA.StringHolder iiopId)
	{
		// Same pattern as getImplementationDetails, but with two string out slots. The port number
		// is sent as text and is not checked on this side.
		org.omg.CORBA.Request $req = _request("getIIOPDetails");
		
		$req.add_in_arg().insert_string(server);
		
		$req.add_in_arg().insert_string(hostarg);
		
		$req.add_in_arg().insert_string(iiopPortNumber);
		
		org.omg.CORBA.Any anyaddressTable;
		anyaddressTable = $req.add_out_arg();
		// Typed in the same way as the other string out slots; addressTable and iiopId are filled
		// only after invoke below.
		anyaddressTable.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		org.omg.CORBA.Any anyiiopId;
		anyiiopId = $req.add_out_arg();
		anyiiopId.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		$req.invoke();
		addressTable.value = anyaddressTable.extract_string();
		iiopId.value = anyiiopId.extract_string();
	}
	
	/**
	*	Operation registerPersistentServer
	*/
	public void registerPersistentServer(java.lang.String serverName, int iiop_version, org.omg.CORBA.StringHolder clientName, org.omg.CORBA.StringHolder password, org.omg.CORBA.StringHolder failover)
	{
		// Sends the server name and a number, then expects three strings back.
		org.omg.CORBA.Request $req = _request("registerPersistentServer");
		
		$req.add_in_arg().insert_string(serverName);
		
		// iiop_version goes out as an unsigned long built from a signed Java int, so a negative
		// value reaches the far side as a large one; for example, -1 is read as 4294967295.
		$req.add_in_arg().insert_ulong(iiop_version);
		
		org.omg.CORBA.Any anyclientName;
		anyclientName = $req.add_out_arg();
		anyclientName.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		org.omg.CORBA.Any anypassword;
		anypassword = $req.add_out_arg();
		anypassword.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		org.omg.CORBA.Any anyfailover;
		anyfailover = $req.add_out_arg();
		anyfailover.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		// Once the reply arrives, clientName, password and failover are filled in their
		// declaration order.
		$req.invoke();
		clientName.value = anyclientName.extract_string();
		password.value = anypassword.extract_string();
		failover.value = anyfailover.extract_string();
	}
	
	/**
	*	Operation lookUp
	*/
	public boolean lookUp(java.lang.String serverName, IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder names, byte level, java.lang.String thisHost)
	{
		// lookUp mixes in and out arguments and also returns a boolean.
		org.omg.CORBA.Request $req = _request("lookUp");
		
		$req.add_in_arg().insert_string(serverName);
		
		// The out sequence sits second, between two in arguments, because the IDL puts it there.
		// insert_Streamable places the caller's holder itself in the Any, so the reply is read
		// straight into names and nothing is extracted after invoke.
		$req.add_out_arg().insert_Streamable(names);
		
		// level is one octet. A Java byte keeps its bit pattern, so -1 arrives as 255.
		$req.add_in_arg().insert_octet(level);
		
		$req.add_in_arg().insert_string(thisHost);
		
		org.omg.CORBA.Any $anyResult;
		// return_value yields the Any for the operation result. Typing it as boolean before invoke
		// lets the reply be decoded into it.
		$anyResult = $req.return_value();
		$anyResult.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		$req.invoke();
		// By the time the boolean is returned, names already holds the returned sequence.
		return $anyResult.extract_boolean();
	}
	
	/**
	*	Operation addHostsToServer
	*/
	public boolean addHostsToServer(java.lang.String serverName, java.lang.String[] hosts)
	{
		// The array is marshalled through stringSeqHelper into an in Any, so the daemon receives
		// the list but nothing is written back into it. Only the boolean result returns.
		org.omg.CORBA.Request $req = _request("addHostsToServer");
		
		$req.add_in_arg().insert_string(serverName);
		
		IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHelper.insert($req.add_in_arg(),hosts);
		org.omg.CORBA.Any $anyResult;
		$anyResult = $req.return_value();
		$anyResult.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		$req.invoke();
		return $anyResult.extract_boolean();
	}
	
	/**
	*	Operation addHostsToGroup
	*/
	public boolean addHostsToGroup(java.lang.String groupName, java.lang.String[] hostList)
	{
		// Same wire layout as addHostsToServer; only the operation name differs, and the first
		// string names a group.
		org.omg.CORBA.Request $req = _request("addHostsToGroup");
		
		$req.add_in_arg().insert_string(groupName);
		
		IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHelper.insert($req.add_in_arg(),hostList);
		org.omg.CORBA.Any $anyResult;
		$anyResult = $req.return_value();
		$anyResult.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		$req.invoke();
		return $anyResult.extract_boolean();
	}
	
	/**
	*	Operation addGroupsToServer
	*/
	public boolean addGroupsToServer(java.lang.String serverName, java.lang.String[] groups)
	{
		// The array holds group names instead of hosts; the layout matches the other add calls.
		org.omg.CORBA.Request $req = _request("addGroupsToServer");
		
		$req.add_in_arg().insert_string(serverName);
		
		IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHelper.insert($req.add_in_arg(),groups);
		org.omg.CORBA.Any $anyResult;
		$anyResult = $req.return_value();
		$anyResult.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		$req.invoke();
		return $anyResult.extract_boolean();
	}
	
	/**
	*	Operation delHostsFromServer
	*/
	public boolean delHostsFromServer(java.lang.String serverName, java.lang.String[] hosts)
	{
		// The removal counterpart of addHostsToServer, with an identical argument layout.
		org.omg.CORBA.Request $req = _request("delHostsFromServer");
		
		$req.add_in_arg().insert_string(serverName);
		
		IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHelper.insert($req.add_in_arg(),hosts);
		org.omg.CORBA.Any $anyResult;
		$anyResult = $req.return_value();
		$anyResult.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		$req.invoke();
		return $anyResult.extract_boolean();
	}
	
	/**
	*	Operation delHostsFromGroup
	*/
	public boolean delHostsFromGroup(java.lang.String groupName, java.lang.String[] hostList)
	{
		// The removal counterpart of addHostsToGroup.
		org.omg.CORBA.Request $req = _request("delHostsFromGroup");
		
		$req.add_in_arg().insert_string(groupName);
		
		IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHelper.insert($req.add_in_arg(),hostList);
		org.omg.CORBA.Any $anyResult;
		$anyResult = $req.return_value();
		$anyResult.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		$req.invoke();
		return $anyResult.extract_boolean();
	}
	
	/**
	*	Operation delGroupsFromServer
	*/
	public boolean delGroupsFromServer(java.lang.String serverName, java.lang.String[] groups)
	{
		// The removal counterpart of addGroupsToServer.
		org.omg.CORBA.Request $req = _request("delGroupsFromServer");
		
		$req.add_in_arg().insert_string(serverName);
		
		IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHelper.insert($req.add_in_arg(),groups);
		org.omg.CORBA.Any $anyResult;
		$anyResult = $req.return_value();
		$anyResult.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		$req.invoke();
		return $anyResult.extract_boolean();
	}
	
	/**
	*	Operation listHostsInServer
	*/
	public boolean listHostsInServer(java.lang.String serverName, IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder hosts)
	{
		// The caller's holder is inserted as an out Streamable, so after invoke hosts.value holds
		// the daemon's list. The boolean is returned separately.
		org.omg.CORBA.Request $req = _request("listHostsInServer");
		
		$req.add_in_arg().insert_string(serverName);
		
		$req.add_out_arg().insert_Streamable(hosts);
		
		org.omg.CORBA.Any $anyResult;
		$anyResult = $req.return_value();
		$anyResult.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		$req.invoke();
		return $anyResult.extract_boolean();
	}
	
	/**
	*	Operation listHostsInGroup
	*/
	public boolean listHostsInGroup(java.lang.String groupName, IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder hosts)
	{
		// Same as listHostsInServer, but the name given is a group.
		org.omg.CORBA.Request $req = _request("listHostsInGroup");
		
		$req.add_in_arg().insert_string(groupName);
		
		$req.add_out_arg().insert_Streamable(hosts);
		
		org.omg.CORBA.Any $anyResult;
		$anyResult = $req.return_value();
		$anyResult.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		$req.invoke();
		return $anyResult.extract_boolean();
	}
	
	/**
	*	Operation listGroupsInServer
	*/
	public boolean listGroupsInServer(java.lang.String serverName, IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder groups)
	{
		// Fills groups with the group names for the server and returns the remote boolean.
		org.omg.CORBA.Request $req = _request("listGroupsInServer");
		
		$req.add_in_arg().insert_string(serverName);
		
		$req.add_out_arg().insert_Streamable(groups);
		
		org.omg.CORBA.Any $anyResult;
		$anyResult = $req.return_value();
		$anyResult.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		$req.invoke();
		return $anyResult.extract_boolean();
	}
	
	/**
	*	Operation listActiveServers
	*/
	public void listActiveServers(IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.serverDetailsSeqHolder servers)
	{
		// The only argument is an out sequence of server details. Because the holder itself sits
		// in the Any, servers is filled when invoke returns and no result needs extracting.
		org.omg.CORBA.Request $req = _request("listActiveServers");
		
		$req.add_out_arg().insert_Streamable(servers);
		
		$req.invoke();
	}
	
	/**
	*	Operation killServer
	*/
	public void killServer(java.lang.String server, java.lang.String marker)
	{
		// Sends two in strings and waits for the reply. Nothing is returned, so invoke returning
		// is the only sign that the call finished.
		org.omg.CORBA.Request $req = _request("killServer");
		
		$req.add_in_arg().insert_string(server);
		
		$req.add_in_arg().insert_string(marker);
		
		$req.invoke();
	}
	
	/**
	*	Operation newSharedServer
	*/
	public void newSharedServer(java.lang.String serverName, java.lang.String[] markers, java.lang.String[] commands, int perClientMode)
	{
		// Arguments go out as name, marker list, command list, then perClientMode as an unsigned
		// long.
		org.omg.CORBA.Request $req = _request("newSharedServer");
		
		$req.add_in_arg().insert_string(serverName);
		
		IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHelper.insert($req.add_in_arg(),markers);
		IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHelper.insert($req.add_in_arg(),commands);
		$req.add_in_arg().insert_ulong(perClientMode);
		$req.invoke();
	}
	
	/**
	*	Operation newSharedServer2
	*/
	public void newSharedServer2(java.lang.String serverName, java.lang.String[] markers, java.lang.String[] commands, int prestart, int nServers, int iiopPort)
	{
		// Same leading arguments as newSharedServer, followed by three numbers.
		org.omg.CORBA.Request $req = _request("newSharedServer2");
		
		$req.add_in_arg().insert_string(serverName);
		
		IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHelper.insert($req.add_in_arg(),markers);
		IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHelper.insert($req.add_in_arg(),commands);
		$req.add_in_arg().insert_ulong(prestart);
		$req.add_in_arg().insert_ulong(nServers);
		// iiopPort is sent as a signed long, while prestart and nServers are unsigned. All three
		// use 32 bits, so only the far side's reading differs: -1 stays -1 for the port but
		// becomes 4294967295 for nServers.
		$req.add_in_arg().insert_long(iiopPort);
		$req.invoke();
	}
	
	/**
	*	Operation newUnSharedServer
	*/
	public void newUnSharedServer(java.lang.String serverName, java.lang.String[] markers, java.lang.String[] commands, int perClientMode)
	{
		// Same argument layout as newSharedServer; only the operation name tells the daemon which
		// kind of server to create.
		org.omg.CORBA.Request $req = _request("newUnSharedServer");
		
		$req.add_in_arg().insert_string(serverName);
		
		IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHelper.insert($req.add_in_arg(),markers);
		IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHelper.insert($req.add_in_arg(),commands);
		$req.add_in_arg().insert_ulong(perClientMode);
		$req.invoke();
	}
	
	/**
	*	Operation newPerMethodServer
	*/
	public void newPerMethodServer(java.lang.String serverName, java.lang.String[] methods, java.lang.String[] commands)
	{
		// Sends two sequences and no mode value. methods and commands go out as given, with no
		// check that their lengths match.
		org.omg.CORBA.Request $req = _request("newPerMethodServer");
		
		$req.add_in_arg().insert_string(serverName);
		
		IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHelper.insert($req.add_in_arg(),methods);
		IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHelper.insert($req.add_in_arg(),commands);
		$req.invoke();
	}
	
	/**
	*	Operation listServers
	*/
	public void listServers(java.lang.String dir, IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder servers)
	{
		// dir goes in, and the caller's holder comes back filled with server names. The operation
		// itself returns nothing.
		org.omg.CORBA.Request $req = _request("listServers");
		
		$req.add_in_arg().insert_string(dir);
		
		$req.add_out_arg().insert_Streamable(servers);
		
		$req.invoke();
	}
	
	/**
	*	Operation deleteServer
	*/
	public void deleteServer(java.lang.String server)
	{
		// A single in string with no result; invoke returning means the daemon replied.
		org.omg.CORBA.Request $req = _request("deleteServer");
		
		$req.add_in_arg().insert_string(server);
		
		$req.invoke();
	}
	
	/**
	*	Operation serverExists
	*/
	public boolean serverExists(java.lang.String serverName)
	{
		// The only query in this stub that returns a boolean while taking no out arguments.
		org.omg.CORBA.Request $req = _request("serverExists");
		
		$req.add_in_arg().insert_string(serverName);
		
		org.omg.CORBA.Any $anyResult;
		$anyResult = $req.return_value();
		$anyResult.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		$req.invoke();
		return $anyResult.extract_boolean();
	}
	
	/**
	*	Operation getServer
	*/
	public void getServer(java.lang.String serverName, org.omg.CORBA.StringHolder protocol, org.omg.CORBA.StringHolder code, org.omg.CORBA.StringHolder activation, org.omg.CORBA.IntHolder policy, org.omg.CORBA.StringHolder owner, org.omg.CORBA.StringHolder invoke, org.omg.CORBA.StringHolder launch, IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder markers, IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder methods, IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder commands)
	{
		// Declares seven scalar out slots and then three sequence out slots, in IDL order. A slot
		// added or moved here would shift every later reply value into the wrong holder.
		org.omg.CORBA.Request $req = _request("getServer");
		
		$req.add_in_arg().insert_string(serverName);
		
		org.omg.CORBA.Any anyprotocol;
		anyprotocol = $req.add_out_arg();
		anyprotocol.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		org.omg.CORBA.Any anycode;
		anycode = $req.add_out_arg();
		anycode.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		org.omg.CORBA.Any anyactivation;
		anyactivation = $req.add_out_arg();
		anyactivation.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		org.omg.CORBA.Any anypolicy;
		anypolicy = $req.add_out_arg();
		// policy is typed as an unsigned long but later copied into an int, so values above
		// 2147483647 come out negative; for example, 4294967295 becomes -1.
		anypolicy.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
		
		org.omg.CORBA.Any anyowner;
		anyowner = $req.add_out_arg();
		anyowner.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		org.omg.CORBA.Any anyinvoke;
		anyinvoke = $req.add_out_arg();
		anyinvoke.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		org.omg.CORBA.Any anylaunch;
		anylaunch = $req.add_out_arg();
		anylaunch.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		// The three sequences use the caller's holders directly and are filled during invoke; only
		// the seven scalars need the copy-back below.
		$req.add_out_arg().insert_Streamable(markers);
		
		$req.add_out_arg().insert_Streamable(methods);
		
		$req.add_out_arg().insert_Streamable(commands);
		
		$req.invoke();
		// Scalars are copied one by one. If an extraction throws, the holders after it keep their
		// earlier values.
		protocol.value = anyprotocol.extract_string();
		code.value = anycode.extract_string();
		activation.value = anyactivation.extract_string();
		policy.value = anypolicy.extract_ulong();
		owner.value = anyowner.extract_string();
		invoke.value = anyinvoke.extract_string();
		launch.value = anylaunch.extract_string();
	}
	
	/**
	*	Operation getServer2
	*/
	public void getServer2(java.lang.String serverName, org.omg.CORBA.StringHolder protocol, org.omg.CORBA.StringHolder code, org.omg.CORBA.StringHolder activation, org.omg.CORBA.IntHolder policy, org.omg.CORBA.StringHolder owner, org.omg.CORBA.StringHolder invoke, org.omg.CORBA.StringHolder launch, org.omg.CORBA.IntHolder count, org.omg.CORBA.IntHolder port, IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder markers, IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder methods, IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder commands)
	{
		// Same layout as getServer, with count and port added after launch and before the
		// sequences, so the three sequences move back two positions.
		org.omg.CORBA.Request $req = _request("getServer2");
		
		$req.add_in_arg().insert_string(serverName);
		
		org.omg.CORBA.Any anyprotocol;
		anyprotocol = $req.add_out_arg();
		anyprotocol.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		org.omg.CORBA.Any anycode;
		anycode = $req.add_out_arg();
		anycode.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		org.omg.CORBA.Any anyactivation;
		anyactivation = $req.add_out_arg();
		anyactivation.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		org.omg.CORBA.Any anypolicy;
		anypolicy = $req.add_out_arg();
		anypolicy.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
		
		org.omg.CORBA.Any anyowner;
		anyowner = $req.add_out_arg();
		anyowner.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		org.omg.CORBA.Any anyinvoke;
		anyinvoke = $req.add_out_arg();
		anyinvoke.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		org.omg.CORBA.Any anylaunch;
		anylaunch = $req.add_out_arg();
		anylaunch.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		
		org.omg.CORBA.Any anycount;
		anycount = $req.add_out_arg();
		anycount.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
		
		org.omg.CORBA.Any anyport;
		anyport = $req.add_out_arg();
		// port is decoded as an unsigned long into an int holder; its 32 bits land unchanged in
		// port.value.
		anyport.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong));
		
		$req.add_out_arg().insert_Streamable(markers);
		
		$req.add_out_arg().insert_Streamable(methods);
		
		$req.add_out_arg().insert_Streamable(commands);
		
		$req.invoke();
		protocol.value = anyprotocol.extract_string();
		code.value = anycode.extract_string();
		activation.value = anyactivation.extract_string();
		policy.value = anypolicy.extract_ulong();
		owner.value = anyowner.extract_string();
		invoke.value = anyinvoke.extract_string();
		launch.value = anylaunch.extract_string();
		// count and port are copied last, matching their place in the out list.
		count.value = anycount.extract_ulong();
		port.value = anyport.extract_ulong();
	}
	
	/**
	*	Operation addMarker
	*/
	public void addMarker(java.lang.String serverName, java.lang.String label, java.lang.String definition)
	{
		// Sends three in strings: server, label and definition. The shared and unshared variants
		// below use the same layout under other operation names.
		org.omg.CORBA.Request $req = _request("addMarker");
		
		$req.add_in_arg().insert_string(serverName);
		
		$req.add_in_arg().insert_string(label);
		
		$req.add_in_arg().insert_string(definition);
		
		$req.invoke();
	}
	
	/**
	*	Operation removeMarker
	*/
	public void removeMarker(java.lang.String server, java.lang.String marker)
	{
		// Sends the server and the marker label; the shared and unshared removals below differ
		// only in operation name.
		org.omg.CORBA.Request $req = _request("removeMarker");
		
		$req.add_in_arg().insert_string(server);
		
		$req.add_in_arg().insert_string(marker);
		
		$req.invoke();
	}
	
	/**
	*	Operation addUnsharedMarker
	*/
	public void addUnsharedMarker(java.lang.String serverName, java.lang.String label, java.lang.String definition)
	{
		// Unshared form of addMarker, with an identical three-string layout.
		org.omg.CORBA.Request $req = _request("addUnsharedMarker");
		
		$req.add_in_arg().insert_string(serverName);
		
		$req.add_in_arg().insert_string(label);
		
		$req.add_in_arg().insert_string(definition);
		
		$req.invoke();
	}
	
	/**
	*	Operation removeUnsharedMarker
	*/
	public void removeUnsharedMarker(java.lang.String server, java.lang.String marker)
	{
		// Unshared form of removeMarker.
		org.omg.CORBA.Request $req = _request("removeUnsharedMarker");
		
		$req.add_in_arg().insert_string(server);
		
		$req.add_in_arg().insert_string(marker);
		
		$req.invoke();
	}
	
	/**
	*	Operation addSharedMarker
	*/
	public void addSharedMarker(java.lang.String serverName, java.lang.String label, java.lang.String definition)
	{
		// Shared form of addMarker.
		org.omg.CORBA.Request $req = _request("addSharedMarker");
		
		$req.add_in_arg().insert_string(serverName);
		
		$req.add_in_arg().insert_string(label);
		
		$req.add_in_arg().insert_string(definition);
		
		$req.invoke();
	}
	
	/**
	*	Operation removeSharedMarker
	*/
	public void removeSharedMarker(java.lang.String server, java.lang.String marker)
	{
		// Shared form of removeMarker.
		org.omg.CORBA.Request $req = _request("removeSharedMarker");
		
		$req.add_in_arg().insert_string(server);
		
		$req.add_in_arg().insert_string(marker);
		
		$req.invoke();
	}
	
	/**
	*	Operation addMethod
	*/
	public void addMethod(java.lang.String serverName, java.lang.String methodName, java.lang.String command)
	{
		// Sends server, method name and command as three in strings, in that order.
		org.omg.CORBA.Request $req = _request("addMethod");
		
		$req.add_in_arg().insert_string(serverName);
		
		$req.add_in_arg().insert_string(methodName);
		
		$req.add_in_arg().insert_string(command);
		
		$req.invoke();
	}
	
	/**
	*	Operation removeMethod
	*/
	public void removeMethod(java.lang.String server, java.lang.String methodName)
	{
		// Sends the server and the method name to remove.
		org.omg.CORBA.Request $req = _request("removeMethod");
		
		$req.add_in_arg().insert_string(server);
		
		$req.add_in_arg().insert_string(methodName);
		
		$req.invoke();
	}
	
	/**
	*	Operation newDirectory
	*/
	public void newDirectory(java.lang.String name)
	{
		// Sends one directory name and expects no result.
		org.omg.CORBA.Request $req = _request("newDirectory");
		
		$req.add_in_arg().insert_string(name);
		
		$req.invoke();
	}
	
	/**
	*	Operation deleteDirectory
	*/
	public void deleteDirectory(java.lang.String name, boolean force)
	{
		// force follows the name as an IDL boolean.
		org.omg.CORBA.Request $req = _request("deleteDirectory");
		
		$req.add_in_arg().insert_string(name);
		
		$req.add_in_arg().insert_boolean(force);
		
		$req.invoke();
	}
	
	/**
	*	Operation changeOwnerServer
	*/
	public void changeOwnerServer(java.lang.String newOwner, java.lang.String server)
	{
		// The new owner goes first and the server second. Swapping the two strings would still
		// marshal without any error, so the order must be kept by hand.
		org.omg.CORBA.Request $req = _request("changeOwnerServer");
		
		$req.add_in_arg().insert_string(newOwner);
		
		$req.add_in_arg().insert_string(server);
		
		$req.invoke();
	}
	
	/**
	*	Operation changeOwnerDir
	*/
	public void changeOwnerDir(java.lang.String newOwner, java.lang.String dir)
	{
		// Same order as changeOwnerServer: the owner comes before the directory.
		org.omg.CORBA.Request $req = _request("changeOwnerDir");
		
		$req.add_in_arg().insert_string(newOwner);
		
		$req.add_in_arg().insert_string(dir);
		
		$req.invoke();
	}
	
	/**
	*	Operation addInvokeRights
	*/
	public void addInvokeRights(java.lang.String target, java.lang.String server)
	{
		// target comes before server, the reverse of most operations here, where the server name
		// leads.
		org.omg.CORBA.Request $req = _request("addInvokeRights");
		
		$req.add_in_arg().insert_string(target);
		
		$req.add_in_arg().insert_string(server);
		
		$req.invoke();
	}
	
	/**
	*	Operation removeInvokeRights
	*/
	public void removeInvokeRights(java.lang.String target, java.lang.String server)
	{
		// Same two-string layout as addInvokeRights.
		org.omg.CORBA.Request $req = _request("removeInvokeRights");
		
		$req.add_in_arg().insert_string(target);
		
		$req.add_in_arg().insert_string(server);
		
		$req.invoke();
	}
	
	/**
	*	Operation addLaunchRights
	*/
	public void addLaunchRights(java.lang.String target, java.lang.String server)
	{
		// target first, then server, as in the invoke-rights calls.
		org.omg.CORBA.Request $req = _request("addLaunchRights");
		
		$req.add_in_arg().insert_string(target);
		
		$req.add_in_arg().insert_string(server);
		
		$req.invoke();
	}
	
	/**
	*	Operation removeLaunchRights
	*/
	public void removeLaunchRights(java.lang.String target, java.lang.String server)
	{
		// Same layout as addLaunchRights.
		org.omg.CORBA.Request $req = _request("removeLaunchRights");
		
		$req.add_in_arg().insert_string(target);
		
		$req.add_in_arg().insert_string(server);
		
		$req.invoke();
	}
	
	/**
	*	Operation addInvokeRightsDir
	*/
	public void addInvokeRightsDir(java.lang.String target, java.lang.String dir)
	{
		// The directory forms of the rights calls take target, then directory, with the same
		// two-string layout.
		org.omg.CORBA.Request $req = _request("addInvokeRightsDir");
		
		$req.add_in_arg().insert_string(target);
		
		$req.add_in_arg().insert_string(dir);
		
		$req.invoke();
	}
	
	/**
	*	Operation removeInvokeRightsDir
	*/
	public void removeInvokeRightsDir(java.lang.String target, java.lang.String dir)
	{
		// The removal counterpart of addInvokeRightsDir.
		org.omg.CORBA.Request $req = _request("removeInvokeRightsDir");
		
		$req.add_in_arg().insert_string(target);
		
		$req.add_in_arg().insert_string(dir);
		
		$req.invoke();
	}
	
	/**
	*	Operation addLaunchRightsDir
	*/
	public void addLaunchRightsDir(java.lang.String target, java.lang.String dir)
	{
		// Directory form of addLaunchRights.
		org.omg.CORBA.Request $req = _request("addLaunchRightsDir");
		
		$req.add_in_arg().insert_string(target);
		
		$req.add_in_arg().insert_string(dir);
		
		$req.invoke();
	}
	
	/**
	*	Operation removeLaunchRightsDir
	*/
	public void removeLaunchRightsDir(java.lang.String target, java.lang.String dir)
	{
		// The removal counterpart of addLaunchRightsDir.
		org.omg.CORBA.Request $req = _request("removeLaunchRightsDir");
		
		$req.add_in_arg().insert_string(target);
		
		$req.add_in_arg().insert_string(dir);
		
		$req.invoke();
	}
	
	/**
	*	Operation addDirRights
	*/
	public void addDirRights(java.lang.String target, java.lang.String dir)
	{
		// Sends target and directory; nothing comes back.
		org.omg.CORBA.Request $req = _request("addDirRights");
		
		$req.add_in_arg().insert_string(target);
		
		$req.add_in_arg().insert_string(dir);
		
		$req.invoke();
	}
	
	/**
	*	Operation removeDirRights
	*/
	public void removeDirRights(java.lang.String target, java.lang.String dir)
	{
		// The last rights call, with the same target-then-directory order.
		org.omg.CORBA.Request $req = _request("removeDirRights");
		
		$req.add_in_arg().insert_string(target);
		
		$req.add_in_arg().insert_string(dir);
		
		$req.invoke();
	}
	
	/**
	*	Overrides ObjectImpl._ids
	*/
	public String[] _ids()
	{
		// Returns the static array itself rather than a copy.
		return _interfaces;
	}
	
	public java.lang.Object _deref()
	{
		// Returns null, unlike _IT_daemonImplBase._deref, which returns the object itself. The
		// stub has no local object behind it, so callers must handle a null result.
		return null;
	}
} // _IT_daemonStub
