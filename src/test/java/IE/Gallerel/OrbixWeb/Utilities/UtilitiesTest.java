/*
 * Runs each command-line utility against one daemon that is started in a child JVM before the
 * tests and destroyed after them. Each test compares a utility's whole output and its exit code.
 * Child JVMs share a repository under the temporary folder. They also share a hosts file that maps
 * localhost and a hyphenated host name to 127.0.0.1. The daemon's startup lines before the
 * Configuration line are kept in daemonOutput, and a thread discards the rest. Tests share the
 * repository, so each uses its own server and directory names. One test stops and restarts the
 * daemon partway through.
 */
package IE.Gallerel.OrbixWeb.Utilities;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The utilities against orbixd -textConsole on localhost, each program in
 * its own JVM (they end with System.exit), as a user runs them.
 */
public class UtilitiesTest
{
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    static final String PORT = "23571";
    static Process daemon;
    static String daemonOutput;

    /**
     * The class name is appended to "IE.Gallerel.OrbixWeb.". jdk.net.hosts.file makes the child
     * resolve names from the file that startDaemon writes, so that file must exist before any
     * child looks up a host.
     */
    static Process java(String port, String cls, String... args) throws Exception
    {
        List<String> c = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
            "-cp", System.getProperty("java.class.path"),
            "-Dorg.omg.CORBA.ORBClass=IE.Gallerel.OrbixWeb.CORBA.ORB",
            "-Dorg.omg.CORBA.ORBSingletonClass=IE.Gallerel.OrbixWeb.CORBA.singletonORB",
            "-DIT_ORBIXD_IIOP_PORT=" + port, "-DIT_ORBIXD_PORT=23570",
            "-DIT_IMP_REP_PATH=" + tmp.getRoot() + "/rep", "-Djdk.net.hosts.file=" + tmp.getRoot() + "/hosts",
            "IE.Gallerel.OrbixWeb." + cls));
        c.addAll(Arrays.asList(args));
        // stderr is merged, so error messages appear in the compared output.
        return new ProcessBuilder(c).redirectErrorStream(true).start();
    }

    /** Runs a program to its end: its output, then "rc=" and its exit code. */
    static String run(String cls, String... args) throws Exception
    {
        Process p = java(PORT, cls, args);
        String out = new String(p.getInputStream().readAllBytes());
        return out + "rc=" + p.waitFor();
    }

    static String it(String name, String... args) throws Exception
    {
        // "-h localhost" goes ahead of the caller's arguments.
        List<String> a = new ArrayList<>(Arrays.asList("-h", "localhost"));
        a.addAll(Arrays.asList(args));
        return run("Utilities." + name, a.toArray(new String[0]));
    }

    @BeforeClass
    public static void startDaemon() throws Exception
    {
        // Written before the daemon starts, because every child reads host names from this file.
        Files.write(tmp.getRoot().toPath().resolve("hosts"), "127.0.0.1 localhost\n127.0.0.1 orbix-test-host\n".getBytes());
        // "-bogus" is an unknown switch. The first test checks that it is reported and that the
        // daemon still starts.
        daemon = java(PORT, "Activator.orbixd", "-textConsole", "-bogus");
        BufferedReader r = new BufferedReader(new InputStreamReader(daemon.getInputStream()));
        StringBuilder out = new StringBuilder();
        // Collects lines until the one containing "Configuration", which is not kept. If the
        // stream ends first, the daemon has died and daemonOutput holds what it printed.
        for (String line; (line = r.readLine()) != null && !line.contains("Configuration"); )
            out.append(line).append('\n');
        daemonOutput = out.toString();
        // Keeps reading and discarding output so the daemon never blocks on a full pipe.
        new Thread(() -> { try { r.transferTo(java.io.Writer.nullWriter()); } catch (Exception e) { } }).start();
    }

    @AfterClass
    public static void stopDaemon() throws Exception
    {
        daemon.destroy();
        daemon.waitFor();
    }

    @Test
    public void orbixdStartsReportsAndPrintsItsSetup() throws Exception
    {
        assertTrue(daemonOutput, daemonOutput.contains("unknown parameter '-bogus'"));
        assertTrue(daemonOutput, daemonOutput.contains("[orbixdj: Server \"IT_daemon\" is now available to the network ]"));
        // "-v" prints the settings and exits with code 1, so the check includes "rc=1".
        String v = run("Activator.orbixd", "-v");
        assertTrue(v, v.contains("Implementation Repository Path     : " + tmp.getRoot() + "/rep\n"));
        assertTrue(v, v.contains("Daemon IIOP Port                   : " + PORT + "\n") && v.endsWith("rc=1"));
        assertTrue(run("Activator.orbixd", "-?").startsWith("Usage: orbixdj [-inProcess] [-textConsole]"));
        assertTrue(run("Activator.orbixd", "-V").contains("OrbixWeb Properties File           : /"));
    }

    @Test
    public void pingitTellsWhetherTheDaemonRuns() throws Exception
    {
        assertEquals("Trying to contact daemon at localhost and it's running.\nrc=0", it("pingit"));
        // No daemon runs on port 23579, so pingit reports it as not responding. Only the output is
        // compared, not the exit code.
        Process p = java("23579", "Utilities.pingit", "-hlocalhost");
        assertEquals("Trying to contact daemon at localhost and it's not responding.\n",
                     new String(p.getInputStream().readAllBytes()));
    }

    @Test
    public void putitRegistersWhatCatitShows() throws Exception
    {
        assertEquals("rc=0", it("putit", "sh", "/bin/sh1"));
        // Adds marker m2 to the same server next to the default "*", and catit then lists both.
        assertEquals("rc=0", it("putit", "sh", "-marker", "m2", "/bin/sh2"));
        String c = it("catit", "sh");
        assertTrue(c, c.contains("Activation Mode   : shared\n   Owner             : " + System.getProperty("user.name")));
        assertTrue(c, c.contains("   *       /bin/sh1\n   m2      /bin/sh2\n"));
        it("putit", "-unshared", "-per-client-pid", "-marker", "m", "un", "/bin/un");
        assertTrue(it("catit", "un").contains("Activation Mode   : unshared (per-client-pid)"));
        it("putit", "-per-method", "-method", "op", "pm", "/bin/pm");
        assertTrue(it("catit", "pm").contains("Activation Mode   : per_method\n"));
        assertTrue(it("catit", "pm").contains("   Method  Launch Command\n\n   op      /bin/pm"));
        // A second method is added to the per-method entry rather than replacing it.
        assertEquals("rc=0", it("putit", "-per-method", "-method", "op2", "pm", "/bin/pm2"));
        assertTrue(it("catit", "pm").contains("   op2      /bin/pm2\n"));
        // The arguments after "--" follow the class in the launch line that catit prints.
        it("putit", "-j", "-classpath", "/cp", "-n", "3", "-port", "5000", "js", "a.Main", "--", "-x", "1");
        c = it("catit", "js");
        assertTrue(c, c.contains("Round robin (dynamic start)\n"));
        assertTrue(c, c.contains("Number of Servers : 3\n   Well Known Port   : 5000\n"));
        assertTrue(c, c.contains("*      ###ORBIXWEB### -classpath /cp a.Main -x 1\n"));
        it("putit", "-persistent", "ps");
        assertTrue(it("catit", "ps").contains("*       -- Persistent Launch Only --"));
    }

    @Test
    public void directoriesNestAndListRecursively() throws Exception
    {
        assertEquals("rc=0", it("mkdirit", "d"));
        it("mkdirit", "d/e");
        it("putit", "d/s", "/bin/s");
        assertTrue(it("lsit").contains("\n    d -dir-\n"));
        // The server is listed before the subdirectory e.
        assertEquals(" Sub Directory - d\n    s\n    e -dir-\nrc=0", it("lsit", "d"));
        assertTrue(it("lsit", "-R").contains("    Sub Directory - /d\n       s\n       Sub Directory - /d/e\n"));
        // A directory that is not empty is refused, and "-R" removes it together with its
        // contents.
        assertTrue(it("rmdirit", "d").startsWith("Error. Can't remove directory 'd'."));
        assertEquals("rc=0", it("rmdirit", "-R", "d"));
        assertFalse(it("lsit").contains("\n    d -dir-"));
    }

    @Test
    public void rmitRemovesServersMarkersAndMethods() throws Exception
    {
        it("putit", "r", "/bin/r");
        it("putit", "r", "-marker", "m", "/bin/m");
        // "-marker" removes only that marker's entry.
        assertEquals("rc=0", it("rmit", "r", "-marker", "m"));
        assertFalse(it("catit", "r").contains("/bin/m"));
        it("putit", "-per-method", "-method", "a", "rm", "/bin/a");
        assertEquals("rc=0", it("rmit", "rm", "-method", "a"));
        assertFalse(it("catit", "rm").contains("/bin/a"));
        assertEquals("rc=0", it("rmit", "r"));
        assertTrue(it("catit", "r").startsWith("\nCan't get information on server 'r'"));
    }

    @Test
    public void chmoditAndChownitChangeRights() throws Exception
    {
        it("putit", "rt", "/bin/rt");
        it("mkdirit", "rd");
        // "l+" adds launch rights and "i+" adds invoke rights. The catit check below expects the
        // registering user first in both lists.
        assertEquals("rc=0", it("chmodit", "rt", "l+bob", "i+staff"));
        assertEquals("rc=0", it("chownit", "-s", "rt", "alice"));
        assertEquals("directory\nrc=0", it("chmodit", "-a", "rd", "l+bob"));
        assertEquals("rc=0", it("chownit", "-d", "rd", "+carol"));
        String user = System.getProperty("user.name");
        assertTrue(it("catit", "rt").contains("Owner             : alice\n   Launch            : " + user
                   + ", bob\n   Invoke            : " + user + ", staff\n"));
        it("chmodit", "rt", "l-bob");
        assertTrue(it("catit", "rt").contains("Launch            : " + user + "\n"));
        // Removing an invoke right that was never given is reported as an error.
        assertTrue(it("chmodit", "rt", "i-nobody").startsWith("\nError. Can't remove invoke rights from the 'rt' server."));
    }

    @Test
    public void attachedSwitchValuesKeepTheirHyphens() throws Exception
    {
        // Each host value is attached to its switch and must not be split at its hyphens. The
        // hosts file maps that name to 127.0.0.1.
        for (String out : new String[] { run("Utilities.pingit", "-horbix-test-host"), run("Utilities.psit", "-horbix-test-host"),
                run("Utilities.lsit", "-horbix-test-host"), run("Utilities.mkdirit", "-horbix-test-host", "hyphen-dir") })
            assertTrue(out, out.endsWith("rc=0") && !out.contains("not responding"));
        // "-mm-x" gives marker "m-x", shown as "m-x:x", so the attached value keeps its hyphen.
        assertTrue(run("Utilities.killit", "-horbix-test-host", "-mm-x", "x").startsWith("\nTrying to kill m-x:x ..."));
    }

    @Test
    public void theRepositorySurvivesARestart() throws Exception
    {
        it("putit", "kept", "/bin/kept");
        // The class hooks are called directly. startDaemon rewrites the hosts file and
        // daemonOutput, and leaves a running daemon for the tests that follow.
        stopDaemon();
        assertTrue(it("lsit").startsWith("\nTrying to contact daemon at localhost and it's not responding."));
        startDaemon();
        assertTrue(it("catit", "kept").contains("   *      /bin/kept\n"));
    }

    @Test
    public void utilitiesCheckTheirArgumentsAndReportRefusals() throws Exception
    {
        // Argument errors end with exit code 1 and point to the help of the program name ending in
        // j.
        assertEquals("Error. No server name supplied.\n\nRun putitj -? for help\nrc=1", it("putit"));
        assertEquals("\nError. Unknown switch -x\n\nRun lsitj -? for help\nrc=1", run("Utilities.lsit", "-x"));
        assertTrue(run("Utilities.catit", "s", "-h").startsWith("\nError. No hostname specified after '-h' switch."));
        // A colon in a marker name is rejected before anything is removed.
        assertTrue(it("rmit", "s", "-marker", "a:b").startsWith("Error. The specified marker 'a:b' is invalid. Colons"));
        assertTrue(it("catit", "nosuch").contains("org.omg.CORBA.BAD_PARAM"));
        assertTrue(it("mkdirit", "no/such").startsWith("\nError : Can't create new directory 'no/such'."));
        assertTrue(it("chownit", "-d", "rd").startsWith("\nError. No user / group supplied after '-d <dir name>'."));
        // No test here binds a server, so the daemon has launched nothing.
        assertEquals("There are no active servers at localhost.\nrc=0", it("psit"));
    }
}
