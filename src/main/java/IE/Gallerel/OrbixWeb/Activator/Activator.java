package IE.Gallerel.OrbixWeb.Activator;

import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.LaunchStatus;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.serverDetails;
import IE.Gallerel.OrbixWeb.CORBA.BaseObject;
import IE.Gallerel.OrbixWeb.IIOP.LOCATION_FORWARD;
import IE.Gallerel.OrbixWeb._CORBA;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.NO_RESOURCES;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;

/**
 * The Activator of orbixd: finds, launches and locates the servers
 * registered in the Implementation Repository.
 *
 * <p> It serves the daemon object "0:IT_daemon" over the repository of
 * its DefImplFinder, and keeps the servers it has launched. A server is
 * launched when a client calls one of its objects and none of its
 * running instances serves that client: a shared server runs once for
 * all, an unshared one once per marker, a per-method one once per
 * method; per-client servers run once per client user, per-client-pid
 * ones once per client process (connection to the daemon). The launched
 * server reports ready (getIIOPDetails) with its IIOP port, and the
 * client is forwarded there. Java servers ("###ORBIXWEB###" commands)
 * run with IT_JAVA_INTERPRETER, or as threads of the daemon with
 * -inProcess; they are told their port (IT_IIOP_LISTEN_PORT, from
 * the server's well-known port or IT_DAEMON_SERVER_BASE/RANGE), the
 * daemon's port and the marker they serve (IT_MARKER_PATTERN). </p>
 **/
public class Activator
{
    /**
     * Commands starting with JAVA name a Java server; what follows is "[-addpath p|-classpath cp]
     * [-switches] class [args]", run with IT_JAVA_INTERPRETER or in this VM with -inProcess.
     */
    static final String JAVA = "###ORBIXWEB###";
    /**
     * A command ending with PERSISTENT is never launched: a client of such a server gets TRANSIENT
     * until the server is started by hand and registers.
     */
    static final String PERSISTENT = "-- Persistent Launch Only --";

    private DefImplFinder _finder;
    private LocatorImpl _locator;
    private ServerLoader _loader;
    private IT_daemonImpl _daemon;

    /** The servers launched, or started by hand and registered: Launch records. */
    private Vector _launched = new Vector();
    /**
     * Where the next search of IT_DAEMON_SERVER_BASE/RANGE starts; it advances past every port
     * tried, so successive launches spread over the range.
     */
    private int _nextPort;
    /** The turn of each round-robin server: the last of its servers handed a client. */
    private Hashtable _turns = new Hashtable();

    /** A running server. */
    static class Launch
    {
        String key;
        serverDetails details;
        /**
         * Only an external launch sets process, and only an in-process one sets group; both stay
         * null for a server registered by hand. ready, host and port are written under this
         * record's own lock.
         */
        Process process;
        ThreadGroup group;
        Vector objects;
        String host;
        int port;
        boolean ready;
    }

    public Activator(DefImplFinder finder, LocatorImpl locator, ServerLoader loader)
    {
        _finder = finder;
        _locator = locator;
        _loader = loader;
        _daemon = new IT_daemonImpl(this, finder);
    }

    /** The daemon object, an IT_daemonImpl. */
    public IT_daemon IT_daemon()
    {
        return _daemon;
    }

    public void start()
    {
        _CORBA.Orbix.log("Activator started", true);
    }

    /**
     * Throws IE.Gallerel.OrbixWeb.IIOP.LOCATION_FORWARD to the server
     * that serves the object with this Orbix key, launching it if need
     * be, for the given principal; returns if no server does.
     * @exception NO_PERMISSION if the principal may not invoke or launch the server
     * @exception TRANSIENT if the server can't be launched or doesn't become ready
     **/
    public void locate(String key, String principal)
    {
        String[] f = BaseObject.keyFields(key);
        // Not an Orbix key: no forward is thrown, and the request is served where it arrived.
        if (f == null)
            return;
        String server = f[1], marker = f[2], user = principal == null ? "" : principal;
        Properties entry = _daemon.entry(server);
        // Unregistered servers (allowed only with orbixdj -u) have no rights lists, so no invoke
        // check is made for them.
        if (entry != null && !_daemon.allowed(server, "invoke", user))
            throw new NO_PERMISSION(user + " may not invoke server '" + server + "'", 0, CompletionStatus.COMPLETED_NO);
        String method = entry != null && "per_method".equals(entry.getProperty("mode")) ? _CORBA.Orbix.myMethodName() : "";
        // A call whose name starts with '_' is a ping: any running instance of the server answers
        // it, else the first method's command launches one.
        boolean ping = method.startsWith("_");
        Launch l;
        // find and launch share this lock so two clients can't launch the same launch key twice.
        // waitReady must stay outside it, because ready() needs this lock to mark the server
        // ready.
        synchronized (this)
        {
            if (ping)
                method = firstMethod(entry);
            String launchKey = launchKey(server, entry, marker, method, user);
            l = find(launchKey, server, ping);
            if (l == null)
            {
                // Per-method servers use the command of the method; others use the marker's own
                // command, else the '*' one. No command means no forward.
                String cmd = entry == null ? null : method.length() > 0 ? entry.getProperty("method." + method)
                    : entry.getProperty("marker." + marker, entry.getProperty("marker.*"));
                if (cmd == null)
                    return;
                if (cmd.endsWith(PERSISTENT))
                    throw new TRANSIENT("persistent server '" + server + "' is not running", 0, CompletionStatus.COMPLETED_NO);
                if (!_daemon.allowed(server, "launch", user))
                    throw new NO_PERMISSION(user + " may not launch server '" + server + "'", 0, CompletionStatus.COMPLETED_NO);
                l = launch(launchKey, server, marker, user, entry, cmd);
            }
        }
        // An instance that is already ready passes straight through; a new one is stopped and
        // TRANSIENT is thrown if it never reports ready.
        waitReady(l);
        throw new LOCATION_FORWARD(l.host, l.port);
    }

    /** The instance a request needs: by server, and marker, method or client as the mode says. */
    private String launchKey(String server, Properties entry, String marker, String method, String user)
    {
        if (entry == null)
            return server;
        String key = server;
        String mode = entry.getProperty("mode");
        // Example: server "bank", mode unshared, marker "m1", policy 1, user "joe" gives
        // "bank:m1:joe". Round robin entries are shared, so their keys "bank:0", "bank:1"... match
        // those prestart uses.
        if (mode.equals("unshared"))
            key += ":" + marker;
        else if (mode.equals("per_method"))
            key += ":" + method;
        String policy = entry.getProperty("policy");
        if (policy.equals("1"))
            key += ":" + user;
        else if (policy.equals("2"))
            key += ":" + Thread.currentThread().getId();
        else if (policy.equals("3") || policy.equals("4"))
            key += ":" + turn(server, Integer.parseInt(entry.getProperty("count")));
        return key;
    }

    /** The next of the count servers of a round-robin entry, in turn. */
    private int turn(String server, int count)
    {
        Integer last = (Integer) _turns.get(server);
        // With count 3 the turns go 0, 1, 2, 0... Every request advances the turn, whether or not
        // its instance is already running. The registration calls store count as at least 1.
        int next = last == null ? 0 : (last.intValue() + 1) % count;
        _turns.put(server, Integer.valueOf(next));
        return next;
    }

    /**
     * Launches the count servers of a round-robin prestart entry, for its
     * launch marker; one that can't be launched is left to the first client.
     **/
    synchronized void prestart(String server, String user)
    {
        Properties entry = _daemon.entry(server);
        String marker = IT_daemonImpl.launchMarker(entry);
        String cmd = entry.getProperty("marker." + marker);
        int count = Integer.parseInt(entry.getProperty("count"));
        // With no command for the launch marker, or a persistent one, nothing is prestarted.
        for (int i = 0; cmd != null && !cmd.endsWith(PERSISTENT) && i < count; i++)
            try
            {
                launch(server + ":" + i, server, marker, user, entry, cmd);
            }
            catch (SystemException e)
            {
                _CORBA.Orbix.log("[orbixdj: can't prestart server \"" + server + "\": " + e.getMessage() + " ]", true);
            }
    }

    /** A running instance for the launch key, else one started by hand, or any one for a ping. */
    private Launch find(String launchKey, String server, boolean any)
    {
        Launch other = null;
        // Dead instances are pruned first, so a key whose server has ended is launched again.
        activeServers();
        for (Enumeration e = _launched.elements(); e.hasMoreElements(); )
        {
            Launch l = (Launch) e.nextElement();
            if (l.key.equals(launchKey))
                return l;
            // When several match, the last one in launch order is kept.
            if (l.details.server.equals(server) && (any || l.details.status == LaunchStatus.manualLaunch))
                other = l;
        }
        return other;
    }

    /** The first method of a per-method server (a ping launches it), or "". */
    private static String firstMethod(Properties entry)
    {
        String first = "";
        for (Enumeration e = entry.propertyNames(); e.hasMoreElements(); )
        {
            String name = (String) e.nextElement();
            // Properties enumerate in no fixed order, so the smallest name is taken to keep the
            // choice stable; 7 is the length of "method.".
            if (name.startsWith("method.") && (first.length() == 0 || name.substring(7).compareTo(first) < 0))
                first = name.substring(7);
        }
        return first;
    }

    private Launch launch(String launchKey, String server, String marker, String user, Properties entry, String cmd)
    {
        Launch l = new Launch();
        l.key = launchKey;
        l.details = new serverDetails(server, marker, user, entry.getProperty("code"), entry.getProperty("comms"),
                                      "", 0, LaunchStatus.automaticLaunch);
        boolean java = cmd.startsWith(JAVA);
        // An in-process Java server listens on the daemon's own port, so none is reserved for it.
        l.port = java && _finder.inProcess ? 0 : port(Integer.parseInt(entry.getProperty("port", "0")));
        l.details.port = String.valueOf(l.port);
        _CORBA.Orbix.log("[orbixdj: launching server \"" + server + "\" for " + user + ": " + cmd + " ]", true);
        // A NO_RESOURCES from port() above is thrown as it is. Any failure in here becomes
        // TRANSIENT, and nothing is recorded.
        try
        {
            if (java && _finder.inProcess)
                startThread(l, cmd.substring(JAVA.length()).trim());
            else
                startProcess(l, java ? javaCommand(l, cmd.substring(JAVA.length()).trim()) : split(cmd));
        }
        catch (Exception e)
        {
            throw new TRANSIENT("can't launch server '" + server + "': " + e, 0, CompletionStatus.COMPLETED_NO);
        }
        _launched.addElement(l);
        return l;
    }

    /** A port for a launched server: its well-known one, or a free one of IT_DAEMON_SERVER_BASE/RANGE. */
    private int port(int wellKnown)
    {
        // A well-known port is used without testing whether it is free.
        if (wellKnown != 0)
            return wellKnown;
        int base = Integer.parseInt(_CORBA.Orbix.getConfigItem("IT_DAEMON_SERVER_BASE").trim());
        int range = Integer.parseInt(_CORBA.Orbix.getConfigItem("IT_DAEMON_SERVER_RANGE").trim());
        activeServers();
        for (int i = 0; i < range; i++)
        {
            // Example: base 2000, range 3, _nextPort 4 tries 2001, 2002, then 2000. A range of 0
            // skips the loop and ends in NO_RESOURCES.
            int port = base + (_nextPort++ % range);
            boolean used = false;
            for (Enumeration e = _launched.elements(); e.hasMoreElements(); )
                used |= ((Launch) e.nextElement()).port == port;
            if (!used)
            {
                try
                {
                    // A port is taken only if it can be bound on this host now. The socket is
                    // closed before returning, so the server must bind the port itself later.
                    ServerSocket s = new ServerSocket();
                    try
                    {
                        s.bind(new InetSocketAddress(_CORBA.Orbix.myHost(), port));
                        return port;
                    }
                    finally
                    {
                        s.close();
                    }
                }
                catch (IOException e) { }
            }
        }
        throw new NO_RESOURCES("no free port in IT_DAEMON_SERVER_BASE " + base + " RANGE " + range, 0, CompletionStatus.COMPLETED_NO);
    }

    /** The java command line of "[-addpath p|-classpath cp] [-Dk=v...] class [args]". */
    private List javaCommand(Launch l, String spec)
    {
        List c = new ArrayList();
        List props = new ArrayList();
        c.add(_CORBA.Orbix.getConfigItem("IT_JAVA_INTERPRETER"));
        c.add(_CORBA.Orbix.getConfigItem("IT_CLASSPATH_SWITCH"));
        String[] cp = { _finder.classpath };
        List args = javaArgs(spec, cp, props);
        c.add(cp[0]);
        // The daemon's ORB classes are handed on, so the server uses the same ORB.
        String[] orb = { "org.omg.CORBA.ORBClass", "org.omg.CORBA.ORBSingletonClass" };
        for (int i = 0; i < orb.length; i++)
            if (System.getProperty(orb[i]) != null)
                c.add("-D" + orb[i] + "=" + System.getProperty(orb[i]));
        // The server learns its port, the daemon's port and the marker it serves; the command's
        // own switches follow these.
        c.add("-DIT_IIOP_LISTEN_PORT=" + l.port);
        c.add("-DIT_ORBIXD_IIOP_PORT=" + _CORBA.Orbix.getConfigItem("IT_ORBIXD_IIOP_PORT"));
        c.add("-DIT_MARKER_PATTERN=" + l.details.marker);
        c.addAll(props);
        c.addAll(args);
        return c;
    }

    /** Splits a Java command: the class path into cp[0], -D switches into props; returns class and arguments. */
    private List javaArgs(String spec, String[] cp, List props)
    {
        List words = split(spec);
        while (!words.isEmpty())
        {
            String w = (String) words.get(0);
            // Only leading options are taken. The scan stops at the first word not starting with
            // '-', or at the last word, which is always kept as the class. A '-' word other than
            // -classpath or -addpath goes to props as a switch for the interpreter, not only -D
            // ones. Example: "-addpath /x -Dk=v Srv a" gives cp "/x" + separator + class path,
            // props [-Dk=v], and returns [Srv, a].
            if (w.equals("-classpath") && words.size() > 1)
                cp[0] = (String) words.remove(1);
            else if (w.equals("-addpath") && words.size() > 1)
                cp[0] = words.remove(1) + File.pathSeparator + cp[0];
            else if (w.startsWith("-") && words.size() > 1)
                props.add(w);
            else
                break;
            // Index 1 was removed above, so this removes the option word itself.
            words.remove(0);
        }
        return words;
    }

    private static List split(String cmd)
    {
        List words = new ArrayList();
        // Words are split on whitespace only, with no quoting, so an argument can't contain a
        // space.
        for (StringTokenizer t = new StringTokenizer(cmd); t.hasMoreTokens(); )
            words.add(t.nextToken());
        return words;
    }

    private void startProcess(Launch l, List cmd) throws IOException
    {
        ProcessBuilder pb = new ProcessBuilder(cmd);
        // The configured variables are added over the daemon's own environment.
        if (orbixd.getEnvironment() != null)
            pb.environment().putAll(orbixd.getEnvironment());
        // Output is either copied or discarded; an unread pipe could fill and block the server.
        if (_finder.redirectProcess)
            pb.redirectErrorStream(true);
        else
            pb.redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.DISCARD);
        l.process = pb.start();
        // The pid is truncated to an int.
        l.details.OSspecific = (int) l.process.pid();
        if (_finder.redirectProcess)
        {
            final InputStream out = l.process.getInputStream();
            Thread t = new Thread(new Runnable()
            {
                public void run()
                {
                    byte[] b = new byte[4096];
                    try
                    {
                        // Merged stdout and stderr are copied to the daemon's output until the
                        // server closes them.
                        for (int n; (n = out.read(b)) > 0; )
                        {
                            System.out.write(b, 0, n);
                            System.out.flush();
                        }
                    }
                    catch (IOException e) { }
                }
            }, "output of " + l.details.server);
            t.setDaemon(true);
            t.start();
        }
    }

    /** Runs the Java server's main in a thread of group "server:name", in this VM. */
    private void startThread(final Launch l, String spec) throws Exception
    {
        String[] cp = { "" };
        List args = javaArgs(spec, cp, new ArrayList());
        ClassLoader loader = getClass().getClassLoader();
        // With no class path the daemon's class loader is used. Otherwise the new loader has it as
        // parent, so classes the daemon can load come from the daemon.
        if (cp[0].length() > 0)
        {
            List urls = new ArrayList();
            for (StringTokenizer t = new StringTokenizer(cp[0], File.pathSeparator); t.hasMoreTokens(); )
                urls.add(new File(t.nextToken()).toURI().toURL());
            loader = new URLClassLoader((URL[]) urls.toArray(new URL[0]), loader);
        }
        // An empty spec makes remove(0) throw here; launch reports it as TRANSIENT.
        final java.lang.reflect.Method main = Class.forName((String) args.remove(0), true, loader)
            .getMethod("main", String[].class);
        final String[] argv = (String[]) args.toArray(new String[0]);
        l.group = new ThreadGroup("server:" + l.details.server);
        // The daemon's objects before the server starts; ready() subtracts them to find the
        // server's own.
        l.objects = _CORBA.Orbix.boa().serverObjects(null);
        // The server runs inside the daemon, so the daemon's pid is reported.
        l.details.OSspecific = (int) ProcessHandle.current().pid();
        Thread t = new Thread(l.group, new Runnable()
        {
            public void run()
            {
                try
                {
                    main.invoke(null, new Object[] { argv });
                }
                catch (Exception e)
                {
                    // invoke wraps what main throws, so getCause is the server's own exception.
                    // The record stays until it is stopped.
                    _CORBA.Orbix.log("[orbixdj: in-process server \"" + l.details.server + "\" ended: " + e.getCause() + " ]", true);
                }
            }
        }, l.details.server);
        t.setContextClassLoader(loader);
        t.start();
    }

    /** Waits until the launched server is ready, IT_IMPL_IS_READY_TIMEOUT at most. */
    private void waitReady(Launch l)
    {
        // The timeout is in milliseconds and counts from the first call, not from each wait.
        long end = System.currentTimeMillis() + Long.parseLong(_CORBA.Orbix.getConfigItem("IT_IMPL_IS_READY_TIMEOUT").trim());
        synchronized (l)
        {
            while (!l.ready && alive(l) && System.currentTimeMillis() < end)
            {
                try
                {
                    // Waiting at most 500 ms rechecks alive(), so a process that dies without
                    // reporting is noticed. The minimum of 1 ms matters because wait(0) would wait
                    // forever.
                    l.wait(Math.max(1, Math.min(500, end - System.currentTimeMillis())));
                }
                catch (InterruptedException e)
                {
                    break;
                }
            }
            if (l.ready)
                return;
        }
        // A server that died, timed out or whose waiting client was interrupted is dropped and
        // stopped, so the next client launches afresh.
        stop(l);
        throw new TRANSIENT("server '" + l.details.server + "' did not become ready", 0, CompletionStatus.COMPLETED_NO);
    }

    /** The launch of the in-process server whose thread calls. */
    private Launch current()
    {
        // Parent groups are searched too, so threads the server creates in groups of its own are
        // still matched.
        for (ThreadGroup g = Thread.currentThread().getThreadGroup(); g != null; g = g.getParent())
            for (Enumeration e = _launched.elements(); e.hasMoreElements(); )
            {
                Launch l = (Launch) e.nextElement();
                if (l.group == g)
                    return l;
            }
        return null;
    }

    /**
     * Whether an object of the daemon belongs to the server a key names:
     * an in-process server's objects belong to it (and to the daemon,
     * whose name their own references carry), any other to every server.
     **/
    public synchronized boolean serves(String server, org.omg.CORBA.Object servant)
    {
        for (Enumeration e = _launched.elements(); e.hasMoreElements(); )
        {
            Launch l = (Launch) e.nextElement();
            if (l.ready && l.objects != null && l.objects.contains(servant))
                return server.equals(l.details.server) || server.equals(_CORBA.Orbix.myServer());
        }
        // Objects no ready in-process server owns belong to every server.
        return true;
    }

    /** The marker the calling in-process server was launched for, or null. */
    public synchronized String markerPattern()
    {
        Launch l = current();
        return l == null ? null : l.details.marker;
    }

    /**
     * A server reports ready: the one launched in this thread, or the
     * one launched on this port, or the first launched under this name.
     * @return the marker it was launched for
     * @exception BAD_INV_ORDER if the daemon launched no such server
     **/
    synchronized String ready(String server, String host, String port)
    {
        Launch found = current();
        if (found != null)
        {
            // Objects made since launch are the server's own.
            Vector now = _CORBA.Orbix.boa().serverObjects(null);
            now.removeAll(found.objects);
            found.objects = now;
            // An in-process server is reachable on the daemon's port, whatever port it reports.
            port = String.valueOf(_CORBA.Orbix.getIIOPListenPort());
        }
        Launch first = null;
        for (Enumeration e = _launched.elements(); found == null && e.hasMoreElements(); )
        {
            Launch l = (Launch) e.nextElement();
            // Prefer the external launch with the reported port. Otherwise take the first of that
            // name not yet ready, which also matches a hand-registered server, whose port is "".
            if (l.details.server.equals(server) && l.group == null)
            {
                if (port.equals(l.details.port))
                    found = l;
                else if (first == null && !l.ready)
                    first = l;
            }
        }
        if (found == null)
            found = first;
        if (found == null)
            throw new BAD_INV_ORDER("server '" + server + "' was not launched by this daemon", 0, CompletionStatus.COMPLETED_NO);
        // Lock order is this, then the launch. locate holds only the launch lock while waiting, so
        // the order is never reversed.
        synchronized (found)
        {
            found.host = host;
            found.port = Integer.parseInt(port);
            found.details.port = port;
            found.ready = true;
            found.notifyAll();
        }
        return found.details.marker;
    }

    /**
     * A server started by hand registers before it reports ready: one
     * in the repository (a persistent one, say), or any with orbixdj -u.
     * @exception NO_PERMISSION for a server that is not registered
     **/
    synchronized void register(String server, String user)
    {
        Properties entry = _daemon.entry(server);
        if (entry == null && !_daemon.allowUnregistered)
            throw new NO_PERMISSION("server '" + server + "' is not registered", 0, CompletionStatus.COMPLETED_NO);
        // Earlier hand registrations of this server are replaced, leaving at most one of them per
        // server.
        for (Enumeration e = ((Vector) _launched.clone()).elements(); e.hasMoreElements(); )
        {
            Launch l = (Launch) e.nextElement();
            if (l.details.server.equals(server) && l.process == null && l.group == null)
                _launched.removeElement(l);
        }
        Launch l = new Launch();
        // Marker "*" lets it serve every marker.
        l.key = server + ":manual";
        l.details = new serverDetails(server, "*", user, entry == null ? "cdr" : entry.getProperty("code"),
                                      entry == null ? "iiop" : entry.getProperty("comms"), "", 0, LaunchStatus.manualLaunch);
        _launched.addElement(l);
    }

    /** Whether a server still runs: its process, its in-process objects, or the port of one started by hand. */
    private static boolean alive(Launch l)
    {
        if (l.process != null)
            return l.process.isAlive();
        // A launch not yet ready counts as alive so waitReady keeps waiting. An in-process one
        // counts as alive until it is stopped.
        if (l.group != null || !l.ready)
            return true;
        // A ready hand-started server is probed by connecting within 1 s. activeServers probes
        // each one under the lock.
        try
        {
            Socket s = new Socket();
            try
            {
                s.connect(new InetSocketAddress(l.host, l.port), 1000);
                return true;
            }
            finally
            {
                s.close();
            }
        }
        catch (IOException e)
        {
            return false;
        }
    }

    /** Ends a server: its process, or the thread and objects of an in-process one. */
    private void stop(Launch l)
    {
        _launched.removeElement(l);
        if (l.process != null)
            l.process.destroy();
        if (l.group != null)
        {
            // Before ready, objects still holds the daemon's own objects, so they are disconnected
            // only once the server is ready.
            for (Enumeration e = l.objects.elements(); l.ready && e.hasMoreElements(); )
                _CORBA.Orbix.disconnect((org.omg.CORBA.Object) e.nextElement());
            // Interrupting only asks the server's threads to end.
            l.group.interrupt();
        }
    }

    /** The servers launched and still running. */
    synchronized serverDetails[] activeServers()
    {
        // A clone is iterated so records can be removed meanwhile.
        for (Enumeration e = ((Vector) _launched.clone()).elements(); e.hasMoreElements(); )
        {
            Launch l = (Launch) e.nextElement();
            if (!alive(l))
                _launched.removeElement(l);
        }
        serverDetails[] d = new serverDetails[_launched.size()];
        for (int i = 0; i < d.length; i++)
            d[i] = ((Launch) _launched.elementAt(i)).details;
        return d;
    }

    /**
     * Kills the running instances of a server: all of them, or those of
     * one marker.
     * @exception org.omg.CORBA.BAD_PARAM if none is running
     **/
    synchronized void kill(String server, String marker)
    {
        activeServers();
        boolean killed = false;
        for (Enumeration e = ((Vector) _launched.clone()).elements(); e.hasMoreElements(); )
        {
            Launch l = (Launch) e.nextElement();
            // An empty marker selects every instance of the server.
            if (l.details.server.equals(server) && (marker.length() == 0 || l.details.marker.equals(marker)))
            {
                stop(l);
                killed = true;
            }
        }
        if (!killed)
            throw DefImplFinder.error("server '" + server + "' is not running");
    }
}
