/*
 * Tests the Implementation Repository rules on the daemon object that an Activator in this process
 * holds, and also tests the orbixd console window. Before each test, openRepository builds a fresh
 * repository inside a temporary folder. After each test, killServers stops every server still
 * running. Launch tests go through forward, which runs a locate on its own thread and meanwhile
 * reports each launched server's port through getIIOPDetails, so that the locate ends with the
 * port the client is forwarded to. The two refused helpers check that a call is turned down with
 * the expected exception.
 */
package IE.Gallerel.OrbixWeb.Activator;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeFalse;

import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder;
import IE.Gallerel.OrbixWeb.CORBA.ORB;

import java.awt.GraphicsEnvironment;
import java.awt.TextArea;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.serverDetails;
import IE.Gallerel.OrbixWeb.IIOP.LOCATION_FORWARD;
import IE.Gallerel.OrbixWeb._CORBA;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.NO_RESOURCES;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;

/**
 * The Implementation Repository's rules, on the daemon object in this
 * process, and the orbixd console window.
 */
public class ActivatorTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The Activator's daemon is cast to IT_daemonImpl so that the tests can call its repository
     * operations directly.
     */
    IT_daemonImpl ir;
    Activator a;
    /**
     * Each test that switches principal restores this user afterwards, so that later tests still
     * act as the creator and owner of their servers.
     */
    static final String ME = System.getProperty("user.name");
    /**
     * ANY is a marker list that matches every marker. SLEEP is a launch command whose process
     * lives for 30 seconds, long enough for a launched server to stay active during a test.
     */
    static final String[] ANY = { "*" }, SLEEP = { "sleep 30" };

    @Before
    public void openRepository()
    {
        ORB.init(new String[0], null);
        // The repository lives in the temporary folder's "rep" directory, so each test starts with
        // no directories or servers and leaves nothing behind.
        DefImplFinder finder = new DefImplFinder(tmp.getRoot() + "/rep", "", false, false);
        finder.initialise();
        a = new Activator(finder, null, null);
        ir = (IT_daemonImpl) a.IT_daemon();
    }

    @After
    public void killServers()
    {
        // The kill is sent with an empty marker, and BAD_PARAM is ignored so that one failed kill
        // does not stop the loop from reaching the remaining servers.
        for (serverDetails d : a.activeServers())
            try { a.kill(d.server, ""); } catch (BAD_PARAM e) { }
    }

    /**
     * Sets the window of ports handed to launched servers. For example, range(23650, 10) allows
     * ports 23650 through 23659, which is the window eachModeLaunchesItsOwnInstances checks
     * against. Config items are strings, hence the "" + base.
     */
    static void range(int base, int range)
    {
        _CORBA.Orbix.setConfigItem("IT_DAEMON_SERVER_BASE", "" + base);
        _CORBA.Orbix.setConfigItem("IT_DAEMON_SERVER_RANGE", "" + range);
    }

    /** The port a client of marker:server is forwarded to; the launched server reports ready as it would. */
    int forward(String server, String marker, String user) throws Exception
    {
        // locate blocks until the launched server reports ready, so it must run on another thread
        // while this thread does the reporting.
        FutureTask<Integer> locate = new FutureTask<>(() -> {
            try
            {
                // A normal return from locate means no forward happened, and 0 stands for that
                // case; an unknown server ends this way. A LOCATION_FORWARD carries the port the
                // client should go to.
                a.locate(":\\localhost:" + server + ":" + marker + "::IR:CATGetEnvORB", user);
                return 0;
            }
            catch (LOCATION_FORWARD f)
            {
                return f.port;
            }
        });
        new Thread(locate).start();
        while (!locate.isDone())
        {
            // A server may not yet be listed on the first pass, so the report repeats every 20ms
            // until locate finishes.
            for (serverDetails d : a.activeServers())
                if (d.server.equals(server))
                    ir.getIIOPDetails(server, "localhost", d.port, new StringHolder(), new StringHolder());
            Thread.sleep(20);
        }
        try
        {
            return locate.get();
        }
        catch (ExecutionException e)
        {
            // Unwrapping the ExecutionException lets refused see the CORBA exception that locate
            // itself threw, such as NO_PERMISSION or TRANSIENT.
            throw (Exception) e.getCause();
        }
    }

    /**
     * The check passes only if call throws an instance of c; any other exception is rethrown. fail
     * throws an AssertionError, which is not an Exception, so the catch below never swallows it.
     */
    static void refused(Class<? extends Exception> c, Callable<?> call) throws Exception
    {
        try
        {
            call.call();
            fail("not refused");
        }
        catch (Exception e)
        {
            if (!c.isInstance(e))
                throw e;
        }
    }

    /**
     * BAD_PARAM is the exception the repository operations in these tests throw for a bad path,
     * name, marker or rights entry.
     */
    static void refused(Runnable call)
    {
        try
        {
            call.run();
            fail("not refused");
        }
        catch (BAD_PARAM e) { }
    }

    /**
     * Directories appear in the returned list with a " -dir-" suffix after their name, as the
     * assertion on "/a" shows.
     */
    String[] list(String dir)
    {
        stringSeqHolder h = new stringSeqHolder();
        ir.listServers(dir, h);
        return h.value;
    }

    @Test
    public void directoriesNestInsideTheRepositoryOnly()
    {
        // The parent of a new directory must already exist, so "a/b" is refused until "a" is made.
        // A leading slash is accepted.
        refused(() -> ir.newDirectory("a/b"));
        ir.newDirectory("a");
        ir.newDirectory("/a/b");
        ir.newSharedServer("a/b/s", new String[] { "*" }, new String[] { "c" }, 0);
        // A directory and a server can never share a path, and a server placed in a directory that
        // does not exist ("x") is refused.
        refused(() -> ir.newDirectory("a/b/s"));
        refused(() -> ir.newSharedServer("a", new String[] { "*" }, new String[] { "c" }, 0));
        refused(() -> ir.newSharedServer("x/s", new String[] { "*" }, new String[] { "c" }, 0));
        assertEquals(Arrays.asList("b -dir-"), Arrays.asList(list("/a")));
        assertEquals(Arrays.asList("s"), Arrays.asList(list("a/b")));
        // The root itself and a path that climbs with ".." are refused for both delete and list. A
        // recursive delete of "a" leaves the root empty.
        refused(() -> ir.deleteDirectory("", true));
        refused(() -> ir.deleteDirectory("a/..", true));
        refused(() -> ir.listServers("..", new stringSeqHolder()));
        ir.deleteDirectory("a", true);
        assertEquals(0, list("").length);
    }

    @Test
    public void markersAndMethodsFollowTheActivationMode()
    {
        ir.newSharedServer("s", new String[] { "*" }, new String[] { "c1" }, 0);
        // A server name is taken once, whatever its mode. The "*" marker is already present from
        // creation, and methods are refused on a shared server.
        refused(() -> ir.newUnSharedServer("s", new String[] { "*" }, new String[] { "c" }, 0));
        refused(() -> ir.addSharedMarker("s", "*", "c"));
        ir.addSharedMarker("s", "m", "c2");
        refused(() -> ir.addMethod("s", "op", "c"));
        refused(() -> ir.removeMarker("s", "nosuch"));
        ir.newUnSharedServer("u", new String[] { "*" }, new String[] { "c" }, 1);
        refused(() -> ir.addSharedMarker("u", "m", "c"));
        ir.addUnsharedMarker("u", "m", "c");
        // Removing the "*" marker of an unshared server is allowed, even though "*" was given at
        // creation.
        ir.removeMarker("u", "*");
        ir.newPerMethodServer("p", new String[] { "b" }, new String[] { "cb" });
        refused(() -> ir.addMarker("p", "m", "c"));
        // Method b is added before method a, yet getServer2 lists "a", "b" with commands "ca",
        // "cb". The methods come back in name order, and each command stays paired with its
        // method.
        ir.addMethod("p", "a", "ca");
        StringHolder s = new StringHolder();
        IntHolder count = new IntHolder(), port = new IntHolder();
        stringSeqHolder markers = new stringSeqHolder(), methods = new stringSeqHolder(), commands = new stringSeqHolder();
        // A single StringHolder takes every string output the test does not check.
        ir.getServer2("p", s, s, s, new IntHolder(), s, s, s, count, port, markers, methods, commands);
        assertEquals(0, markers.value.length);
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(methods.value));
        assertEquals(Arrays.asList("ca", "cb"), Arrays.asList(commands.value));
        ir.newSharedServer2("r", new String[] { "*" }, new String[] { "c" }, 1, 2, 5000);
        IntHolder policy = new IntHolder();
        ir.getServer2("r", s, s, s, policy, s, s, s, count, port, markers, methods, commands);
        // The values given to newSharedServer2 come back through getServer2: mode 1 reads as
        // policy 3, together with count 2 and port 5000.
        assertEquals(3, policy.value);
        assertEquals(2, count.value);
        assertEquals(5000, port.value);
    }

    @Test
    public void rightsListsHoldEachNameOnce()
    {
        ir.newSharedServer("s", new String[] { "*" }, new String[] { "c" }, 0);
        ir.addLaunchRights("bob", "s");
        // The second grant to bob adds nothing, so the launch list reads "<user>, bob": the
        // creator first, then bob once.
        ir.addLaunchRights("bob", "s");
        ir.addInvokeRights("staff", "s");
        // Removing the creating user from the invoke list leaves only "staff" on it.
        ir.removeInvokeRights(System.getProperty("user.name"), "s");
        ir.changeOwnerServer("alice", "s");
        StringHolder owner = new StringHolder(), invoke = new StringHolder(), launch = new StringHolder(), s = new StringHolder();
        ir.getServer("s", s, s, s, new IntHolder(), owner, invoke, launch,
                     new stringSeqHolder(), new stringSeqHolder(), new stringSeqHolder());
        assertEquals("alice", owner.value);
        assertEquals(System.getProperty("user.name") + ", bob", launch.value);
        assertEquals("staff", invoke.value);
        ir.removeLaunchRights("bob", "s");
        // Once bob has been removed, removing him again is refused. The same rule holds for
        // directory rights.
        refused(() -> ir.removeLaunchRights("bob", "s"));
        ir.newDirectory("d");
        ir.addDirRights("carol", "d");
        ir.removeDirRights("carol", "d");
        refused(() -> ir.removeDirRights("carol", "d"));
    }

    @Test
    public void onlyTheOwnerChangesOwnerAndRights() throws Exception
    {
        ir.newDirectory("d");
        ir.newSharedServer("d/s", ANY, SLEEP, 0);
        ir.changeOwnerServer("bob", "d/s");
        try
        {
            // set_principal changes the caller that the daemon checks. mallory owns neither the
            // server nor the directory, so both changes are turned down.
            _CORBA.Orbix.set_principal("mallory");
            refused(NO_PERMISSION.class, () -> { ir.changeOwnerServer("mallory", "d/s"); return null; });
            refused(NO_PERMISSION.class, () -> { ir.addLaunchRightsDir("mallory", "d"); return null; });
            _CORBA.Orbix.set_principal("bob");
            // bob was made owner at the top of the test, so he may grant rights on the server.
            ir.addLaunchRights("carol", "d/s");
        }
        finally
        {
            // Restoring the principal in finally keeps a failed assertion from leaving later tests
            // running as another user.
            _CORBA.Orbix.set_principal(ME);
        }
    }

    @Test
    public void classPathFilesAreGivenAsFilePaths() throws Exception
    {
        // The file is created in the directory the test classes are loaded from. The space in its
        // name checks that searchClassPath returns a usable file path rather than a URL-encoded
        // one.
        File f = new File(new File(getClass().getProtectionDomain().getCodeSource().getLocation().toURI()), "a b.txt");
        f.createNewFile();
        try
        {
            assertTrue(new File(ClassLauncher.searchClassPath("a b.txt")).isFile());
        }
        finally
        {
            f.delete();
        }
    }

    @Test
    public void eachModeLaunchesItsOwnInstances() throws Exception
    {
        range(23650, 10);
        ir.newSharedServer("s", ANY, SLEEP, 0);
        ir.addLaunchRights("all", "s");
        ir.addInvokeRights("all", "s");
        // A shared server in mode 0 serves every user and marker with one instance, so bob and the
        // current user are forwarded to the same port.
        assertEquals(forward("s", "m1", "bob"), forward("s", "m2", ME));
        ir.newUnSharedServer("u", ANY, SLEEP, 0);
        // An unshared server starts one instance per marker: m2 gets a new port, and m1 again gets
        // u1.
        int u1 = forward("u", "m1", ME);
        assertNotEquals(u1, forward("u", "m2", ME));
        assertEquals(u1, forward("u", "m1", ME));
        ir.newSharedServer("c", ANY, SLEEP, 1);
        ir.addInvokeRights("all", "c");
        ir.addLaunchRights("all", "c");
        // Shared server "c" was created with mode 1, and it gets one instance per user: bob and
        // carol get different ports, and bob again gets his first one.
        int bob = forward("c", "m", "bob");
        assertNotEquals(bob, forward("c", "m", "carol"));
        assertEquals(bob, forward("c", "m", "bob"));
        ir.newSharedServer2("w", ANY, SLEEP, 0, 1, 23649);
        // A server with a fixed port of 23649 is launched on that port even though it lies outside
        // the range.
        assertEquals(23649, forward("w", "m", ME));
        // The six instances are s (1), u for m1 and m2 (2), c for bob and carol (2) and w (1).
        // Every one except w has a port within 23650 through 23659.
        assertEquals(6, a.activeServers().length);
        for (serverDetails d : a.activeServers())
            assertTrue(d.port, d.server.equals("w") || Integer.parseInt(d.port) >= 23650 && Integer.parseInt(d.port) < 23660);
        a.kill("u", "m1");
        // After its instance is killed, marker m1 is served by a new launch on another port.
        assertNotEquals(u1, forward("u", "m1", ME));
    }

    @Test
    public void portsComeFromTheRangeAndRunOut() throws Exception
    {
        // Only ports 23670 and 23671 are allowed. This test holds 23670 open itself, so the first
        // launch skips to 23671 and the second finds nothing left, which gives NO_RESOURCES.
        range(23670, 2);
        ir.newUnSharedServer("u", ANY, SLEEP, 0);
        try (ServerSocket busy = new ServerSocket(23670, 1, InetAddress.getByName("localhost")))
        {
            assertEquals(23671, forward("u", "a", ME));
            refused(NO_RESOURCES.class, () -> forward("u", "b", ME));
        }
    }

    @Test
    public void callersNeedInvokeAndLaunchRights() throws Exception
    {
        range(23680, 5);
        ir.newDirectory("d");
        ir.newSharedServer("d/s", ANY, SLEEP, 0);
        // Invoke rights alone are not enough for a launch; launch rights are needed as well, and
        // here they come from the directory.
        refused(NO_PERMISSION.class, () -> forward("d/s", "m", "bob"));
        ir.addInvokeRights("bob", "d/s");
        refused(NO_PERMISSION.class, () -> forward("d/s", "m", "bob"));
        ir.addLaunchRightsDir("bob", "d");
        int port = forward("d/s", "m", "bob");
        ir.removeLaunchRightsDir("bob", "d");
        // With the directory's launch rights removed, bob still reaches the instance already
        // running on the same port, because no launch is needed.
        assertEquals(port, forward("d/s", "m", "bob"));
    }

    @Test
    public void onlyRegisteredServersStartedByHandAreReached() throws Exception
    {
        // A server registered with this command is not launched by the daemon, so locate raises
        // TRANSIENT until the server registers itself.
        ir.newSharedServer("p", ANY, new String[] { " -- Persistent Launch Only --" }, 0);
        refused(TRANSIENT.class, () -> forward("p", "m", ME));
        assertEquals(0, forward("nosuch", "m", ME));
        StringHolder h = new StringHolder();
        // Registering a name the repository does not hold is refused until
        // allowUnregisteredServers is called.
        refused(NO_PERMISSION.class, () -> { ir.registerPersistentServer("nosuch", 0, h, h, h); return null; });
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("localhost")))
        {
            ir.registerPersistentServer("p", 0, h, h, h);
            ir.getIIOPDetails("p", "localhost", "" + server.getLocalPort(), h, h);
            assertEquals(server.getLocalPort(), forward("p", "m", ME));
            ir.allowUnregisteredServers();
            ir.registerPersistentServer("nosuch", 0, h, h, h);
        }
        // Once the socket is closed, the registered server is no longer reached, and locate raises
        // TRANSIENT again.
        refused(TRANSIENT.class, () -> forward("p", "m", ME));
    }

    @Test
    public void theConsoleWindowShowsTheLog()
    {
        // The test builds an AWT window, so it is skipped where there is no display.
        assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        PrintStream out = System.out, err = System.err;
        DJGuiConsole console = new DJGuiConsole(null, "orbixdj Console");
        try
        {
            System.out.println("[orbixdj: Server \"IT_daemon\" is now available to the network ]");
            System.err.println("an error");
        }
        finally
        {
            System.setOut(out);
            System.setErr(err);
            console.dispose();
        }
        assertEquals("[orbixdj: Server \"IT_daemon\" is now available to the network ]\nan error\n",
                     ((TextArea) console.getComponent(0)).getText());
    }
}
