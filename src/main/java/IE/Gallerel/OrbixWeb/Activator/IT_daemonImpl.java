package IE.Gallerel.OrbixWeb.Activator;

import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.serverDetailsSeqHolder;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder;
import IE.Gallerel.OrbixWeb._CORBA;

import java.io.File;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TreeMap;
import java.util.Vector;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.StringHolder;

/**
 * The daemon object "0:IT_daemon": the Implementation Repository kept by
 * DefImplFinder, and the servers run by the Activator.
 * <p>
 * A server entry holds its owner, launch and invoke rights (lists of users
 * and groups, starting with the owner), activation mode ("shared",
 * "unshared" or "per_method"), policy (0 normal, 1 per-client,
 * 2 per-client-pid, 3 round robin prestart, 4 round robin dynamic start),
 * protocol, code, number of servers, well-known port, and the launch
 * command of each marker ("marker.&lt;m&gt;", '*' meaning any marker) or,
 * per method, of each method ("method.&lt;m&gt;"). A directory holds its
 * owner, its launch and invoke rights (over the servers within it) and its
 * directory rights.
 * </p>
 * The utilities send the user first to the rights and ownership calls, and
 * these methods take their arguments in that order.
 */
public class IT_daemonImpl extends _IT_daemonImplBase {
	private Activator activator;
	private DefImplFinder finder;

	/**
	 * Whether servers that are not in the repository may run (orbixdj -u).
	 */
	boolean allowUnregistered = false;

	public IT_daemonImpl(Activator activator, DefImplFinder finder) {
		super("0");
		this.activator = activator;
		this.finder = finder;
	}

	public void allowUnregisteredServers() {
		allowUnregistered = true;
	}

	// ---- Server activation: the Activator's part ----

	/**
	 * The launch command of a server and the marker it is launched for:
	 * its '*' marker, else its first one; it has no failover.
	 */
	public synchronized void getImplementationDetails(String serverName, String orbName, String appName, StringHolder imagePathname, StringHolder marker, StringHolder failover, StringHolder failoverArgs) {
		// An unregistered server throws here.
		Properties p = finder.read(serverFile(serverName));
		marker.value = launchMarker(p);
		imagePathname.value = p.getProperty("marker." + marker.value, "");
		failover.value = "";
		failoverArgs.value = "";
	}

	/**
	 * A server reports that it is ready on a host and IIOP port: the
	 * address table is "host:port", the id the marker it was launched for.
	 */
	public void getIIOPDetails(String serverName, String hostName, String iiopPortNumber, StringHolder addressTable, StringHolder iiopId) {
		// activator.ready throws BAD_INV_ORDER for an unknown server before any holder is set. The
		// address table keeps the reported port even where the activator recorded the daemon's.
		iiopId.value = activator.ready(serverName, hostName, iiopPortNumber);
		addressTable.value = hostName + ":" + iiopPortNumber;
	}

	/**
	 * A server that the daemon did not launch registers (before it
	 * reports ready): the client name is the caller.
	 */
	public void registerPersistentServer(String serverName, int iiopVersion, StringHolder clientName, StringHolder password, StringHolder failover) {
		activator.register(serverName, caller());
		clientName.value = caller();
		password.value = "";
		failover.value = "";
	}

	/**
	 * The hosts of a server: those of its entry, then those of each of its
	 * groups, each once.
	 */
	public synchronized boolean lookUp(String name, stringSeqHolder names, byte level, String thisHost) {
		Properties p = finder.read(serverFile(name));
		// Host groups live in the root directory file as "group.<name>"; that file may not exist
		// yet.
		Properties groups = read(dirFile(""));
		Vector hosts = new Vector();
		addNew(hosts, split(p.getProperty("hosts", "")));
		String[] g = split(p.getProperty("groups", ""));
		for (int i = 0; i < g.length; i++)
			addNew(hosts, split(groups.getProperty("group." + g[i], "")));
		names.value = (String[]) hosts.toArray(new String[0]);
		// False when the server has no hosts, directly or through its groups.
		return names.value.length > 0;
	}

	public void listActiveServers(serverDetailsSeqHolder activationDetails) {
		activationDetails.value = activator.activeServers();
	}

	public void killServer(String name, String marker) {
		activator.kill(name, marker);
	}

	// ---- Hosts and groups of servers ----

	public boolean addHostsToServer(String name, String[] hosts) { return change(serverFile(name), "hosts", hosts, true); }
	public boolean delHostsFromServer(String name, String[] hosts) { return change(serverFile(name), "hosts", hosts, false); }
	public boolean addGroupsToServer(String name, String[] groups) { return change(serverFile(name), "groups", groups, true); }
	public boolean delGroupsFromServer(String name, String[] groups) { return change(serverFile(name), "groups", groups, false); }
	public boolean addHostsToGroup(String name, String[] hosts) { return change(dirFile(""), "group." + name, hosts, true); }
	public boolean delHostsFromGroup(String name, String[] hosts) { return change(dirFile(""), "group." + name, hosts, false); }

	public synchronized boolean listHostsInServer(String name, stringSeqHolder hosts) {
		hosts.value = split(finder.read(serverFile(name)).getProperty("hosts", ""));
		return true;
	}

	public synchronized boolean listGroupsInServer(String name, stringSeqHolder groups) {
		groups.value = split(finder.read(serverFile(name)).getProperty("groups", ""));
		return true;
	}

	public synchronized boolean listHostsInGroup(String name, stringSeqHolder hosts) {
		hosts.value = split(read(dirFile("")).getProperty("group." + name, ""));
		return true;
	}

	// ---- Registration ----

	public void newSharedServer(String name, String[] markers, String[] commands, int perClientMode) {
		// perClientMode is stored as the policy, so 0, 1 and 2 map directly to normal, per-client
		// and per-client-pid.
		newServer(name, "shared", perClientMode, "marker.", markers, commands, 1, 0);
	}

	public void newSharedServer2(String name, String[] markers, String[] commands, int prestart, int nServers, int iiopPort) {
		// Prestart wins over nServers; more than one server without prestart is dynamic round
		// robin. count is at least 1, so the activator's turn never divides by zero.
		int policy = prestart == 1 ? 3 : nServers > 1 ? 4 : 0;
		newServer(name, "shared", policy, "marker.", markers, commands, Math.max(nServers, 1), iiopPort);
		// Prestart reads the entry, so the entry must be written first; the servers run as the
		// caller.
		if (policy == 3)
			activator.prestart(name, caller());
	}

	public void newUnSharedServer(String name, String[] markers, String[] commands, int perClientMode) {
		newServer(name, "unshared", perClientMode, "marker.", markers, commands, 1, 0);
	}

	public void newPerMethodServer(String name, String[] methods, String[] commands) {
		newServer(name, "per_method", 0, "method.", methods, commands, 1, 0);
	}

	public synchronized boolean serverExists(String server) {
		// Unlike serverFile, an unknown server gives false rather than an error.
		return finder.file(server).isFile();
	}

	public synchronized void deleteServer(String server) {
		// Running instances are not killed.
		serverFile(server).delete();
	}

	public void addMarker(String server, String marker, String command) { addItem(server, null, "marker.", marker, command); }
	public void addSharedMarker(String server, String marker, String command) { addItem(server, "shared", "marker.", marker, command); }
	public void addUnsharedMarker(String server, String marker, String command) { addItem(server, "unshared", "marker.", marker, command); }
	public void addMethod(String server, String method, String command) { addItem(server, "per_method", "method.", method, command); }
	public void removeMarker(String server, String marker) { removeItem(server, null, "marker.", marker); }
	public void removeSharedMarker(String server, String marker) { removeItem(server, "shared", "marker.", marker); }
	public void removeUnsharedMarker(String server, String marker) { removeItem(server, "unshared", "marker.", marker); }
	public void removeMethod(String server, String method) { removeItem(server, "per_method", "method.", method); }

	// ---- Details ----

	public void getServer(String server, StringHolder protocol, StringHolder code, StringHolder activation, IntHolder policy, StringHolder owner, StringHolder invoke, StringHolder launch, stringSeqHolder markers, stringSeqHolder methods, stringSeqHolder commands) {
		getServer2(server, protocol, code, activation, policy, owner, invoke, launch, new IntHolder(), new IntHolder(), markers, methods, commands);
	}

	public synchronized void getServer2(String server, StringHolder protocol, StringHolder code, StringHolder activation, IntHolder policy, StringHolder owner, StringHolder invoke, StringHolder launch, IntHolder count, IntHolder port, stringSeqHolder markers, stringSeqHolder methods, stringSeqHolder commands) {
		Properties p = finder.read(serverFile(server));
		protocol.value = p.getProperty("comms");
		code.value = p.getProperty("code");
		activation.value = p.getProperty("mode");
		policy.value = Integer.parseInt(p.getProperty("policy"));
		owner.value = p.getProperty("owner");
		invoke.value = p.getProperty("invoke");
		launch.value = p.getProperty("launch");
		count.value = Integer.parseInt(p.getProperty("count"));
		port.value = Integer.parseInt(p.getProperty("port"));
		TreeMap m = items(p, "marker.");
		TreeMap f = items(p, "method.");
		markers.value = (String[]) m.keySet().toArray(new String[0]);
		methods.value = (String[]) f.keySet().toArray(new String[0]);
		// Both maps are sorted by name, so commands[i] pairs with markers[i], or with methods[i]
		// when the server has no markers.
		commands.value = (String[]) (m.isEmpty() ? f : m).values().toArray(new String[0]);
	}

	/**
	 * Lists a directory: its servers, and its sub-directories as "name -dir-".
	 */
	public synchronized void listServers(String dir, stringSeqHolder servers) {
		File d = directory(dir);
		String[] names = finder.list(d);
		for (int i = 0; i < names.length; i++)
			if (new File(d, names[i]).isDirectory())
				names[i] += " -dir-";
		servers.value = names;
	}

	// ---- Directories ----

	public synchronized void newDirectory(String dir) {
		File d = finder.file(dir);
		// Only one level is made at a time; the parent must already exist.
		if (!d.getParentFile().isDirectory())
			throw DefImplFinder.error("no directory to hold '" + dir + "'");
		if (d.exists())
			throw DefImplFinder.error("'" + dir + "' already exists");
		if (!d.mkdir())
			throw DefImplFinder.error("can't make directory '" + dir + "'");
		// The creator owns the new directory and holds all its rights.
		Properties p = new Properties();
		String user = caller();
		p.setProperty("owner", user);
		p.setProperty("launch", user);
		p.setProperty("invoke", user);
		p.setProperty("rights", user);
		finder.write(new File(d, DefImplFinder.DIR_FILE), p);
	}

	public synchronized void deleteDirectory(String dir, boolean recursive) {
		File d = directory(dir);
		// Recursive removal also deletes the server entries within.
		if (d.equals(finder.file("")))
			throw DefImplFinder.error("the root directory can't be removed");
		if (finder.list(d).length > 0 && !recursive)
			throw DefImplFinder.error("directory '" + dir + "' is not empty");
		delete(d);
	}

	// ---- Ownership and rights ----

	public void changeOwnerServer(String user, String server) { set(owned(serverFile(server), server), "owner", user); }
	public void changeOwnerDir(String user, String dir) { set(owned(dirFile(dir), dir), "owner", user); }
	public void addInvokeRights(String user, String server) { change(owned(serverFile(server), server), "invoke", new String[] { user }, true); }
	public void removeInvokeRights(String user, String server) { change(owned(serverFile(server), server), "invoke", new String[] { user }, false); }
	public void addLaunchRights(String user, String server) { change(owned(serverFile(server), server), "launch", new String[] { user }, true); }
	public void removeLaunchRights(String user, String server) { change(owned(serverFile(server), server), "launch", new String[] { user }, false); }
	public void addInvokeRightsDir(String user, String dir) { change(owned(dirFile(dir), dir), "invoke", new String[] { user }, true); }
	public void removeInvokeRightsDir(String user, String dir) { change(owned(dirFile(dir), dir), "invoke", new String[] { user }, false); }
	public void addLaunchRightsDir(String user, String dir) { change(owned(dirFile(dir), dir), "launch", new String[] { user }, true); }
	public void removeLaunchRightsDir(String user, String dir) { change(owned(dirFile(dir), dir), "launch", new String[] { user }, false); }
	public void addDirRights(String user, String dir) { change(owned(dirFile(dir), dir), "rights", new String[] { user }, true); }
	public void removeDirRights(String user, String dir) { change(owned(dirFile(dir), dir), "rights", new String[] { user }, false); }

	// ---- Repository access ----

	/**
	 * The entry of a server, or null if it is not registered.
	 */
	synchronized Properties entry(String server) {
		try {
			File f = finder.file(server);
			// finder.file may reject a name with BAD_PARAM; such a server counts as unregistered.
			return f.isFile() ? finder.read(f) : null;
		} catch (org.omg.CORBA.BAD_PARAM e) {
			return null;
		}
	}

	/**
	 * Whether a user has a right ("launch" or "invoke") on a server: he
	 * is in its list, or in that of a directory holding it ("all" is
	 * everyone).
	 */
	synchronized boolean allowed(String server, String right, String user) {
		if (listed(finder.read(serverFile(server)), right, user))
			return true;
		// Example: "a/b/s" checks its own list, then "a/b", then "a", then the root. A server that
		// is not registered throws in serverFile.
		for (String dir = server; dir.lastIndexOf('/') > 0; ) {
			dir = dir.substring(0, dir.lastIndexOf('/'));
			if (listed(read(dirFile(dir)), right, user))
				return true;
		}
		return listed(read(dirFile("")), right, user);
	}

	private static boolean listed(Properties p, String right, String user) {
		java.util.List names = java.util.Arrays.asList(split(p.getProperty(right, "")));
		// "all" in a list grants the right to everyone; names must match exactly.
		return names.contains(user) || names.contains("all");
	}

	/**
	 * The user of the current request (the process owner outside one).
	 */
	private String caller() {
		return _CORBA.Orbix.get_principal_string();
	}

	/**
	 * The file of a server or directory whose owner or rights the caller
	 * changes: its owner may, one with directory rights on it or on a
	 * directory holding it, and the user running the daemon.
	 * @exception NO_PERMISSION for any other caller
	 */
	private synchronized File owned(File f, String name) {
		String user = caller();
		// A missing file has no owner, and the user running the daemon may always change it.
		boolean may = user.equals(read(f).getProperty("owner")) || user.equals(System.getProperty("user.name"));
		// For a directory's own file the first parent is that directory, so rights on it count.
		// The walk stops after checking the root.
		for (File d = f.getParentFile(); !may && d != null; d = d.equals(finder.file("")) ? null : d.getParentFile())
			may = listed(read(new File(d, DefImplFinder.DIR_FILE)), "rights", user);
		if (!may)
			throw new NO_PERMISSION(user + " may not change the owner or rights of '" + name + "'", 0, CompletionStatus.COMPLETED_NO);
		return f;
	}

	private File serverFile(String server) {
		File f = finder.file(server);
		if (!f.isFile())
			throw DefImplFinder.error("no server '" + server + "'");
		return f;
	}

	private File directory(String dir) {
		File d = finder.file(dir);
		if (!d.isDirectory())
			throw DefImplFinder.error("no directory '" + dir + "'");
		return d;
	}

	/**
	 * The properties file of a directory (it may not exist yet for the root).
	 */
	private File dirFile(String dir) {
		return new File(directory(dir), DefImplFinder.DIR_FILE);
	}

	private Properties read(File f) {
		return f.exists() ? finder.read(f) : new Properties();
	}

	private synchronized void newServer(String name, String mode, int policy, String prefix, String[] items, String[] commands, int count, int port) {
		File f = finder.file(name);
		if (!f.getParentFile().isDirectory())
			throw DefImplFinder.error("no directory to hold '" + name + "'");
		if (f.exists())
			throw DefImplFinder.error("'" + name + "' already exists");
		Properties p = new Properties();
		String user = caller();
		p.setProperty("owner", user);
		p.setProperty("launch", user);
		p.setProperty("invoke", user);
		p.setProperty("mode", mode);
		p.setProperty("policy", String.valueOf(policy));
		// New entries default to tcp and xdr; items and commands pair by index.
		p.setProperty("comms", "tcp");
		p.setProperty("code", "xdr");
		p.setProperty("count", String.valueOf(count));
		p.setProperty("port", String.valueOf(port));
		for (int i = 0; i < items.length; i++)
			p.setProperty(prefix + items[i], commands[i]);
		finder.write(f, p);
	}

	/**
	 * Adds a marker or method to a server of the given mode (null: any
	 * mode with markers).
	 */
	private synchronized void addItem(String server, String mode, String prefix, String name, String command) {
		File f = serverFile(server);
		Properties p = finder.read(f);
		checkMode(p, server, mode, prefix);
		if (p.getProperty(prefix + name) != null)
			throw DefImplFinder.error("'" + name + "' is already registered for server '" + server + "'");
		p.setProperty(prefix + name, command);
		finder.write(f, p);
	}

	private synchronized void removeItem(String server, String mode, String prefix, String name) {
		File f = serverFile(server);
		Properties p = finder.read(f);
		checkMode(p, server, mode, prefix);
		if (p.getProperty(prefix + name) == null)
			throw DefImplFinder.error("server '" + server + "' has no '" + name + "'");
		p.remove(prefix + name);
		finder.write(f, p);
	}

	private static void checkMode(Properties p, String server, String mode, String prefix) {
		String m = p.getProperty("mode");
		// With no mode given, markers may be added to any server but a per_method one, and methods
		// only to a per_method one.
		if (mode != null ? !mode.equals(m) : m.equals("per_method") != prefix.equals("method."))
			throw DefImplFinder.error("server '" + server + "' is " + m);
	}

	/**
	 * The marker a server is launched for when no client names one: '*'
	 * if it has it, else its first ("" if it has none).
	 */
	static String launchMarker(Properties p) {
		TreeMap m = items(p, "marker.");
		// Example: markers "b" and "a" give "a"; "*" wins whenever present; no markers give "".
		return m.containsKey("*") ? "*" : m.isEmpty() ? "" : (String) m.firstKey();
	}

	/**
	 * The names under a prefix, sorted, with their commands.
	 */
	private static TreeMap items(Properties p, String prefix) {
		TreeMap m = new TreeMap();
		for (Enumeration e = p.propertyNames(); e.hasMoreElements();) {
			String key = (String) e.nextElement();
			if (key.startsWith(prefix))
				m.put(key.substring(prefix.length()), p.getProperty(key));
		}
		return m;
	}

	private synchronized void set(File f, String key, String value) {
		Properties p = read(f);
		p.setProperty(key, value);
		finder.write(f, p);
	}

	/**
	 * Adds names to, or removes them from, a list item ("a, b").
	 * @exception BAD_PARAM on removing a name the list doesn't hold
	 */
	private synchronized boolean change(File f, String key, String[] names, boolean add) {
		Properties p = read(f);
		// The error for a name that is missing is thrown before writing, so a failed call leaves
		// the file unchanged.
		Vector list = new Vector(java.util.Arrays.asList(split(p.getProperty(key, ""))));
		for (int i = 0; i < names.length; i++) {
			// Adding a name already present is ignored.
			if (add && !list.contains(names[i]))
				list.addElement(names[i]);
			else if (!add && !list.removeElement(names[i]))
				throw DefImplFinder.error("'" + names[i] + "' is not in the " + key + " list");
		}
		// The ", " join matches split, so lists read back the same.
		p.setProperty(key, String.join(", ", list));
		finder.write(f, p);
		return true;
	}

	private static void addNew(Vector list, String[] names) {
		for (int i = 0; i < names.length; i++)
			if (!list.contains(names[i]))
				list.addElement(names[i]);
	}

	private static String[] split(String list) {
		// An empty list would otherwise split into one empty name.
		return list.length() == 0 ? new String[0] : list.split(", ");
	}

	private static void delete(File f) {
		// listFiles is null for a plain file, which ends the recursion.
		File[] files = f.listFiles();
		for (int i = 0; files != null && i < files.length; i++)
			delete(files[i]);
		f.delete();
	}
}
