package IE.Gallerel.OrbixWeb.Activator;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeFalse;

import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder;
import IE.Gallerel.OrbixWeb.CORBA.ORB;

import java.awt.GraphicsEnvironment;
import java.awt.TextArea;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * The Implementation Repository's rules, on the daemon object in this
 * process, and the orbixd console window.
 */
public class ActivatorTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    IT_daemonImpl ir;

    @Before
    public void openRepository()
    {
        ORB.init(new String[0], null);
        DefImplFinder finder = new DefImplFinder(tmp.getRoot() + "/rep", "", false, false);
        finder.initialise();
        ir = (IT_daemonImpl) new Activator(finder, null, null).IT_daemon();
    }

    static void refused(Runnable call)
    {
        try
        {
            call.run();
            fail("not refused");
        }
        catch (BAD_PARAM e) { }
    }

    String[] list(String dir)
    {
        stringSeqHolder h = new stringSeqHolder();
        ir.listServers(dir, h);
        return h.value;
    }

    @Test
    public void directoriesNestInsideTheRepositoryOnly()
    {
        refused(() -> ir.newDirectory("a/b"));
        ir.newDirectory("a");
        ir.newDirectory("/a/b");
        ir.newSharedServer("a/b/s", new String[] { "*" }, new String[] { "c" }, 0);
        refused(() -> ir.newDirectory("a/b/s"));
        refused(() -> ir.newSharedServer("a", new String[] { "*" }, new String[] { "c" }, 0));
        refused(() -> ir.newSharedServer("x/s", new String[] { "*" }, new String[] { "c" }, 0));
        assertEquals(Arrays.asList("b -dir-"), Arrays.asList(list("/a")));
        assertEquals(Arrays.asList("s"), Arrays.asList(list("a/b")));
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
        refused(() -> ir.newUnSharedServer("s", new String[] { "*" }, new String[] { "c" }, 0));
        refused(() -> ir.addSharedMarker("s", "*", "c"));
        ir.addSharedMarker("s", "m", "c2");
        refused(() -> ir.addMethod("s", "op", "c"));
        refused(() -> ir.removeMarker("s", "nosuch"));
        ir.newUnSharedServer("u", new String[] { "*" }, new String[] { "c" }, 1);
        refused(() -> ir.addSharedMarker("u", "m", "c"));
        ir.addUnsharedMarker("u", "m", "c");
        ir.removeMarker("u", "*");
        ir.newPerMethodServer("p", new String[] { "b" }, new String[] { "cb" });
        refused(() -> ir.addMarker("p", "m", "c"));
        ir.addMethod("p", "a", "ca");
        StringHolder s = new StringHolder();
        IntHolder count = new IntHolder(), port = new IntHolder();
        stringSeqHolder markers = new stringSeqHolder(), methods = new stringSeqHolder(), commands = new stringSeqHolder();
        ir.getServer2("p", s, s, s, new IntHolder(), s, s, s, count, port, markers, methods, commands);
        assertEquals(0, markers.value.length);
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(methods.value));
        assertEquals(Arrays.asList("ca", "cb"), Arrays.asList(commands.value));
        ir.newSharedServer2("r", new String[] { "*" }, new String[] { "c" }, 1, 2, 5000);
        IntHolder policy = new IntHolder();
        ir.getServer2("r", s, s, s, policy, s, s, s, count, port, markers, methods, commands);
        assertEquals(3, policy.value);
        assertEquals(2, count.value);
        assertEquals(5000, port.value);
    }

    @Test
    public void rightsListsHoldEachNameOnce()
    {
        ir.newSharedServer("s", new String[] { "*" }, new String[] { "c" }, 0);
        ir.addLaunchRights("bob", "s");
        ir.addLaunchRights("bob", "s");
        ir.addInvokeRights("staff", "s");
        ir.removeInvokeRights(System.getProperty("user.name"), "s");
        ir.changeOwnerServer("alice", "s");
        StringHolder owner = new StringHolder(), invoke = new StringHolder(), launch = new StringHolder(), s = new StringHolder();
        ir.getServer("s", s, s, s, new IntHolder(), owner, invoke, launch,
                     new stringSeqHolder(), new stringSeqHolder(), new stringSeqHolder());
        assertEquals("alice", owner.value);
        assertEquals(System.getProperty("user.name") + ", bob", launch.value);
        assertEquals("staff", invoke.value);
        ir.removeLaunchRights("bob", "s");
        refused(() -> ir.removeLaunchRights("bob", "s"));
        ir.newDirectory("d");
        ir.addDirRights("carol", "d");
        ir.removeDirRights("carol", "d");
        refused(() -> ir.removeDirRights("carol", "d"));
    }

    @Test
    public void theConsoleWindowShowsTheLog()
    {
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
