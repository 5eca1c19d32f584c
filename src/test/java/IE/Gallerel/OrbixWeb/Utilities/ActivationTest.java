/*
 * Runs end-to-end activation tests in which every utility, client, example server and daemon is a
 * child JVM started with the same ORB classes and daemon properties. One shared daemon is started
 * before all tests and stopped after them. A reader thread copies its output into daemonOut, which
 * tests search for launch messages. Tests register servers with putit, cause launches by binding
 * or by running the client, and then check and clean up with psit and killit. Every test on the
 * shared daemon uses its own server names, because they all share one repository. The in-process
 * test starts a second daemon on its own port.
 */
package IE.Gallerel.OrbixWeb.Utilities;

import static org.junit.Assert.*;

import IE.Gallerel.OrbixWeb.Activator.IT_daemon;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonHelper;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder;
import IE.Gallerel.OrbixWeb.CORBA.ORB;

import com.lanvebex.catweb.base.catlet.model.CATGetEnvORB;
import com.lanvebex.catweb.base.catlet.model._CATGetEnvORBStub;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * orbixd launching the example server (GetEnvServer) for its clients,
 * psit and killit on it, each program in its own JVM; the daemons run
 * with GREETING=hello piped in as the environment of their servers.
 */
public class ActivationTest
{
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * PORT serves the shared daemon and IN_PROCESS the one started inside its own test. ME is the
     * user name that psit is expected to print in its owner column.
     */
    static final String PORT = "23591", IN_PROCESS = "23592", ME = System.getProperty("user.name");
    static final String JAVA = System.getProperty("java.home") + "/bin/java", CP = System.getProperty("java.class.path");
    static final String SERVER = "com.lanvebex.catweb.examples.GetEnvServer";
    static final String ORBS = "-Dorg.omg.CORBA.ORBClass=IE.Gallerel.OrbixWeb.CORBA.ORB -Dorg.omg.CORBA.ORBSingletonClass=IE.Gallerel.OrbixWeb.CORBA.singletonORB";
    static Process daemon;
    /**
     * A StringBuffer is used because the reader thread appends to it while the test thread calls
     * indexOf and toString.
     */
    static StringBuffer daemonOut = new StringBuffer();

    /**
     * The properties point the child at the daemon's IIOP port and give each port its own
     * repository directory under tmp. They also set the classpath and interpreter used for Java
     * launches, and a server port base of 23700, which psit later shows as 237 followed by two
     * digits.
     */
    static Process java(String port, String cls, String... args) throws Exception
    {
        List<String> c = new ArrayList<>(Arrays.asList(JAVA, "-cp", CP));
        // Splitting on single spaces turns each -D switch into its own argument.
        c.addAll(Arrays.asList(ORBS.split(" ")));
        c.addAll(Arrays.asList("-DIT_ORBIXD_IIOP_PORT=" + port, "-DIT_ORBIXD_PORT=1", "-DIT_IMP_REP_PATH=" + tmp.getRoot() + "/" + port,
            "-DIT_DEFAULT_CLASSPATH=" + CP, "-DIT_JAVA_INTERPRETER=" + JAVA, "-DIT_DAEMON_SERVER_BASE=23700", cls));
        c.addAll(Arrays.asList(args));
        // Merging stderr into stdout makes error text and stack traces part of the output the
        // tests compare.
        return new ProcessBuilder(c).redirectErrorStream(true).start();
    }

    /**
     * All output is read before waitFor, so a child cannot stall on a full pipe. The result ends
     * with "rc=" and the exit code, so a silent success is exactly "rc=0".
     */
    static String run(String port, String cls, String... args) throws Exception
    {
        Process p = java(port, cls, args);
        String out = new String(p.getInputStream().readAllBytes());
        return out + "rc=" + p.waitFor();
    }

    static String it(String port, String name, String... args) throws Exception
    {
        // "-h localhost" goes ahead of the caller's arguments.
        List<String> a = new ArrayList<>(Arrays.asList("-h", "localhost"));
        a.addAll(Arrays.asList(args));
        return run(port, "IE.Gallerel.OrbixWeb.Utilities." + name, a.toArray(new String[0]));
    }

    /** Starts orbixd -textConsole with these switches; its output goes to out. */
    static Process daemon(String port, StringBuffer out, String... switches) throws Exception
    {
        List<String> a = new ArrayList<>(Arrays.asList("-textConsole"));
        a.addAll(Arrays.asList(switches));
        Process d = java(port, "IE.Gallerel.OrbixWeb.Activator.orbixd", a.toArray(new String[0]));
        d.getOutputStream().write("GREETING=hello\n\n".getBytes());
        d.getOutputStream().close();
        InputStream in = d.getInputStream();
        // Copies the daemon's output into out one byte per char on its own thread, so the pipe
        // never fills and tests can poll out while the daemon runs. The loop ends when the stream
        // closes.
        new Thread(() -> {
            try
            {
                for (int c; (c = in.read()) >= 0; )
                    out.append((char) c);
            }
            catch (Exception e) { }
        }).start();
        // Polls every 50 ms until the output contains "Configuration" or the daemon exits. There
        // is no time limit, and a daemon that dies early is returned without that text.
        while (out.indexOf("Configuration") < 0 && d.isAlive())
            Thread.sleep(50);
        return d;
    }

    static void stop(Process d) throws Exception
    {
        // Child processes, such as servers the daemon launched, are destroyed first, because
        // destroying the parent process does not end its children.
        d.descendants().forEach(ProcessHandle::destroy);
        d.destroy();
        d.waitFor();
    }

    /** The example's bind, from this JVM, to the daemon on the port. */
    static CATGetEnvORB bind(String port, String markerServer)
    {
        // Each call makes its own ORB, pointed at the daemon's port by the -ORBIT_ORBIXD_IIOP_PORT
        // argument.
        ORB orb = (ORB) ORB.init(new String[] { "-ORBIT_ORBIXD_IIOP_PORT", port }, null);
        _CATGetEnvORBStub stub = new _CATGetEnvORBStub();
        // Resolves "marker:server" on localhost and moves the delegate into a typed stub. The
        // daemon's refusals, such as NO_PERMISSION or TRANSIENT, surface here or on the first
        // call.
        stub._set_delegate(((ObjectImpl) orb.string_to_object(markerServer, "", "CATGetEnvORB", "localhost", "", ""))._get_delegate());
        return stub;
    }

    @BeforeClass
    public static void startDaemon() throws Exception
    {
        daemon = daemon(PORT, daemonOut);
    }

    @AfterClass
    public static void stopDaemon() throws Exception
    {
        stop(daemon);
    }

    @Test
    public void bindLaunchesTheServerWhichPsitListsAndKillitStops() throws Exception
    {
        // Registering with putit launches nothing, as the empty psit that follows shows.
        assertEquals("rc=0", it(PORT, "putit", "-j", "GetEnv", SERVER, "--", "GetEnv"));
        assertEquals("There are no active servers at localhost.\nrc=0", it(PORT, "psit"));
        // The client's bind makes the daemon launch the server, which prints the GREETING it
        // inherited.
        assertEquals("GREETING=hello\nrc=0", run(PORT, "com.lanvebex.catweb.examples.GetEnvClient", "env:GetEnv", "localhost", "GREETING"));
        assertTrue(daemonOut.toString(), daemonOut.indexOf("[GetEnvServer: server \"GetEnv\" serves marker \"env\"]") >= 0);
        String ps = it(PORT, "psit");
        // The psit fields are tab-separated: name, marker, code, comms, port, mode, owner, an
        // empty field and the process id.
        assertTrue(ps, ps.matches("(?s)Name\t\tMarker\tCode.*\nGetEnv\tenv\txdr\ttcp\t237\\d\\d\tauto\t" + ME + "\t\t\\d+\nrc=0"));
        CATGetEnvORB env = bind(PORT, "env:GetEnv");
        assertEquals("hello", env.getEnvironmentVariable("GREETING"));
        assertEquals("\nTrying to kill GetEnv ...\nServer dead.\nrc=0", it(PORT, "killit", "GetEnv"));
        assertEquals("There are no active servers at localhost.\nrc=0", it(PORT, "psit"));
        // The old reference still works after the kill, because the call makes the daemon launch a
        // fresh server. That is why the next psit differs from the first.
        assertEquals("hello", env.getEnvironmentVariable("GREETING"));
        String again = it(PORT, "psit");
        assertTrue(again, again.contains("GetEnv\tenv\txdr\ttcp\t") && !again.equals(ps));
        it(PORT, "killit", "GetEnv");
    }

    @Test
    public void roundRobinHandsClientsToItsServersInTurn() throws Exception
    {
        // "-n 3" registers three servers for one name. The three client runs are then checked to
        // have reached three distinct ports, read from field 4 of the RR rows.
        it(PORT, "putit", "-n", "3", "-j", "RR", SERVER, "--", "RR");
        for (int i = 0; i < 3; i++)
            assertEquals("GREETING=hello\nrc=0", run(PORT, "com.lanvebex.catweb.examples.GetEnvClient", "env:RR", "localhost", "GREETING"));
        String ps = it(PORT, "psit");
        HashSet<String> ports = new HashSet<>();
        for (String line : ps.split("\n"))
            if (line.startsWith("RR\tenv\t"))
                ports.add(line.split("\t")[4]);
        assertEquals(ps, 3, ports.size());
        // "-prestart" starts both servers without a bind, and their rows show marker "*". The
        // split gives one piece more than the number of matches, so 3 pieces mean 2 rows.
        it(PORT, "putit", "-prestart", "-n", "2", "-j", "PR", SERVER, "--", "PR");
        assertEquals(2, it(PORT, "psit").split("\nPR\t\\*\t").length - 1);
        it(PORT, "killit", "RR");
        it(PORT, "killit", "PR");
        assertEquals("There are no active servers at localhost.\nrc=0", it(PORT, "psit"));
    }

    @Test
    public void theDaemonAnswersTheLaunchDetailsAndTheHostsOfAServer() throws Exception
    {
        ORB orb = (ORB) ORB.init(new String[] { "-ORBIT_ORBIXD_IIOP_PORT", PORT }, null);
        // Binds the daemon itself through marker 0 of IT_daemon, so its operations can be called
        // directly.
        IT_daemon d = IT_daemonHelper.narrow(orb.string_to_object("0:IT_daemon", "", "IT_daemon", "localhost", "", ""));
        // The arrays pair by index: marker b goes with cb, and marker a with ca.
        d.newSharedServer("Hosted", new String[] { "b", "a" }, new String[] { "cb", "ca" }, 0);
        StringHolder image = new StringHolder(), marker = new StringHolder(), failover = new StringHolder();
        d.getImplementationDetails("Hosted", "localhost", "iiop", image, marker, failover, failover);
        assertEquals("a ca ", marker.value + " " + image.value + " " + failover.value);
        // The next assertion requires that a "*" entry with command cs is answered once it is
        // added.
        d.addMarker("Hosted", "*", "cs");
        d.getImplementationDetails("Hosted", "localhost", "iiop", image, marker, failover, failover);
        assertEquals("* cs", marker.value + " " + image.value);
        try
        {
            d.getImplementationDetails("NoSuch", "localhost", "iiop", image, marker, failover, failover);
            fail("no such server");
        }
        catch (BAD_PARAM e)
        {
            assertEquals("no server 'NoSuch'", e.getMessage());
        }
        stringSeqHolder hosts = new stringSeqHolder();
        // lookUp is false while the server has no hosts and no groups.
        assertFalse(d.lookUp("Hosted", hosts, (byte) 0, "localhost"));
        d.addHostsToServer("Hosted", new String[] { "h1", "h2" });
        d.addGroupsToServer("Hosted", new String[] { "g1", "g2" });
        // Hosts reach the server directly (h1, h2) and through groups (h2, h3 and h4, h1). The
        // expected answer lists each host once.
        d.addHostsToGroup("g1", new String[] { "h2", "h3" });
        d.addHostsToGroup("g2", new String[] { "h4", "h1" });
        assertTrue(d.lookUp("Hosted", hosts, (byte) 0, "localhost"));
        assertEquals(Arrays.asList("h1", "h2", "h3", "h4"), Arrays.asList(hosts.value));
    }

    @Test
    public void aServerTheCallerMayNotLaunchIsRefused() throws Exception
    {
        it(PORT, "putit", "-j", "Locked", SERVER, "--", "Locked");
        // "l-" followed by the user name removes this user's launch right, so the bind must fail
        // with NO_PERMISSION.
        assertEquals("rc=0", it(PORT, "chmodit", "Locked", "l-" + ME));
        try
        {
            bind(PORT, "env:Locked");
            fail("launched");
        }
        catch (NO_PERMISSION e) { }
    }

    @Test
    public void unsharedServersRunPerMarkerAndWellKnownPortsAreKept() throws Exception
    {
        it(PORT, "putit", "-j", "-unshared", "U", SERVER, "--", "U");
        it(PORT, "putit", "-j", "-port", "23799", "W", SERVER, "--", "W");
        assertEquals("hello", bind(PORT, "a:U").getEnvironmentVariable("GREETING"));
        // Marker b gets a new server, while a reuses its running one. Together with W, that makes
        // three "auto" rows.
        bind(PORT, "b:U")._non_existent();
        bind(PORT, "a:U")._non_existent();
        bind(PORT, "env:W")._non_existent();
        String ps = it(PORT, "psit");
        assertTrue(ps, ps.matches("(?s).*\nU\ta\t[^\n]*\nU\tb\t[^\n]*\nW\tenv\txdr\ttcp\t23799\tauto.*"));
        assertEquals(3, ps.split("\tauto\t").length - 1);
        // "-m a" stops only the server of marker a.
        it(PORT, "killit", "-m", "a", "U");
        assertFalse(it(PORT, "psit").contains("U\ta\t"));
        it(PORT, "killit", "U");
        it(PORT, "killit", "W");
    }

    @Test
    public void persistentServersRegisterWhenStartedAndUnregisteredOnesAreRefused() throws Exception
    {
        // A persistent entry has no launch command, so binding before its server runs is refused
        // with TRANSIENT.
        it(PORT, "putit", "-persistent", "Pers");
        try
        {
            bind(PORT, "env:Pers");
            fail("launched");
        }
        catch (TRANSIENT e) { }
        // Starts the persistent server by hand. The binds below retry up to 100 times, 100 ms
        // apart, while it comes up.
        Process pers = java(PORT, SERVER, "Pers");
        try
        {
            CATGetEnvORB env = null;
            for (int i = 0; env == null && i < 100; i++)
            {
                try
                {
                    env = bind(PORT, "env:Pers");
                }
                catch (SystemException e)
                {
                    Thread.sleep(100);
                }
            }
            assertEquals("", env.getEnvironmentVariable("NO_SUCH_VARIABLE"));
            // A server started by hand is listed with marker "*" and launch mode manual.
            assertTrue(it(PORT, "psit").matches("(?s).*\nPers\t\\*\txdr\ttcp\t\\d+\tmanual\t.*"));
        }
        finally
        {
            pers.destroy();
        }
        // A server started under a name the daemon has no entry for exits with code 1 after
        // NO_PERMISSION.
        String unreg = run(PORT, SERVER, "Unreg");
        assertTrue(unreg, unreg.contains("org.omg.CORBA.NO_PERMISSION") && unreg.endsWith("rc=1"));
    }

    @Test
    public void anInProcessDaemonRunsJavaServersAsThreadsAndMayTakeUnregisteredOnes() throws Exception
    {
        StringBuffer out = new StringBuffer();
        // A second daemon whose output goes to out instead of daemonOut.
        Process d = daemon(IN_PROCESS, out, "-inProcess", "-noProcessRedirect", "-u");
        Process unreg = null;
        try
        {
            it(IN_PROCESS, "putit", "-j", "GetEnv", SERVER, "--", "GetEnv");
            // PATH must equal this JVM's, because the server runs inside the daemon's JVM, and the
            // daemon inherited this test's environment through ProcessBuilder.
            assertEquals(System.getenv("PATH"), bind(IN_PROCESS, "env:GetEnv").getEnvironmentVariable("PATH"));
            String ps = it(IN_PROCESS, "psit");
            // The listed port and pid are the daemon's own, which fits a server running as a
            // thread inside it.
            assertTrue(ps, ps.contains("\nGetEnv\tenv\txdr\ttcp\t" + IN_PROCESS + "\tauto\t" + ME + "\t\t" + d.pid() + "\n"));
            assertTrue(out.toString(), out.indexOf("[GetEnvServer: server \"GetEnv\" serves marker \"env\"]") >= 0);
            // Plain is registered as a full command line, not with -j. It therefore runs as its
            // own process, gets GREETING, and leaves no launch message in out.
            it(IN_PROCESS, "putit", "Plain", JAVA + " -cp " + CP + " " + ORBS + " -DIT_ORBIXD_IIOP_PORT=" + IN_PROCESS + " " + SERVER + " Plain");
            assertEquals("hello", bind(IN_PROCESS, "env:Plain").getEnvironmentVariable("GREETING"));
            assertTrue(out.toString(), out.indexOf("\"Plain\"") < 0);
            // Polls psit up to 50 times, 100 ms apart, until this daemon lists the hand-started
            // Unreg server.
            unreg = java(IN_PROCESS, SERVER, "Unreg");
            for (int i = 0; i < 50 && !it(IN_PROCESS, "psit").contains("Unreg\t"); i++)
                Thread.sleep(100);
            assertEquals("", bind(IN_PROCESS, "env:Unreg").getEnvironmentVariable("NO_SUCH_VARIABLE"));
        }
        finally
        {
            if (unreg != null)
                unreg.destroy();
            stop(d);
        }
    }
}
