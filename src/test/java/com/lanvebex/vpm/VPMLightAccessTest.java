/*
 * Runs VPMServer in a second JVM once for the class, with a temporary user file, and reads the
 * port it listens on from its log into the static port that every connecting test uses. The window
 * tests set system properties, call VPMLightAccess.main and pick the displayable
 * VPMLightAccessDialog out of Frame.getFrames. They then find widgets by component name and drive
 * them on the event thread. send reaches the program behind the window through its listener field,
 * and closeWindows disposes every frame after each test so the next open finds only its own
 * window. The XML and error-path tests call VPMLightAccessServices directly, some of them against
 * the same server.
 */
package com.lanvebex.vpm;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * VPM Light Access against the VPM server stand-in, run in its own JVM: the window as main opens
 * it (autoConnect), the services' logons, roles, CATIA messages and logout over IIOP, then the
 * XML rules and the error paths.
 */
public class VPMLightAccessTest
{
    /**
     * The server JVM; it runs from startServer until stopServer destroys it after the last test.
     */
    static Process server;
    /**
     * Text after the last ':' of the server's ready line; it stays null until that line shows up
     * in the log.
     */
    static String port;

    @BeforeClass
    public static void startServer() throws Exception
    {
        // Both files are temporary and are removed when the test JVM exits.
        File users = File.createTempFile("vpm-users", ".txt"), log = File.createTempFile("vpm-server", ".log");
        users.deleteOnExit();
        log.deleteOnExit();
        // The server reads these lines as follows: VPM password checks on, Unix user alice with
        // password wonderland, and VPM user ALICE with password pw4alice and roles Designer then
        // Manager, which is the order the role tests expect.
        Files.write(users.toPath(), Arrays.asList("vpmAuthentication=true", "unix alice wonderland",
                                                  "vpm ALICE pw4alice Designer,Manager"));
        // The server runs with the test JVM's own java binary and class path, and the ORB
        // properties select the Orbix classes. No listen port is passed, so the port has to come
        // from the log, which also gets stderr.
        server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"),
            "-Dorg.omg.CORBA.ORBClass=IE.Gallerel.OrbixWeb.CORBA.ORB",
            "-Dorg.omg.CORBA.ORBSingletonClass=IE.Gallerel.OrbixWeb.CORBA.singletonORB",
            "com.lanvebex.vpm.server.VPMServer", users.getPath()).redirectErrorStream(true).redirectOutput(log).start();
        // Polls up to 150 times, 100 ms apart (about 15 s), re-reading the whole log each time
        // until port is set. A ready line ending in ":4711" gives port "4711".
        for (int i = 0; i < 150 && port == null; i++, Thread.sleep(100))
            for (String line : Files.readAllLines(log.toPath()))
                if (line.startsWith("VPM server stand-in ready on "))
                    port = line.substring(line.lastIndexOf(':') + 1);
        // If the ready line never appears, the class setup fails, and with it every test.
        assertNotNull("the stand-in is ready", port);
    }

    @AfterClass
    public static void stopServer()
    {
        server.destroy();
    }

    @After
    public void closeWindows()
    {
        // Disposed frames are no longer displayable, so open's search skips windows left over from
        // earlier tests.
        for (Frame frame : Frame.getFrames())
            frame.dispose();
    }

    /** The window main opens for these users, after its autoConnect submit. */
    static VPMLightAccessDialog open(String unixUser, String unixPwd, String vpmPwd) throws Exception
    {
        // Under a headless JVM the window tests are skipped rather than failed.
        assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        // Name/value pairs, set as system properties; they stay set in this JVM and each open
        // overwrites all seven. The VPM user is always ALICE.
        String[] props = { "server", "localhost", "port", port, "unixUser", unixUser, "unixPwd", unixPwd,
                           "vpmUser", "ALICE", "vpmPwd", vpmPwd, "autoConnect", "true" };
        for (int i = 0; i < props.length; i += 2)
            System.setProperty(props[i], props[i + 1]);
        // The window is looked up as soon as main returns, so the status checks depend on main
        // having built it and run the autoConnect submit by then.
        VPMLightAccess.main(new String[0]);
        for (Frame frame : Frame.getFrames())
            if (frame instanceof VPMLightAccessDialog && frame.isDisplayable())
                return (VPMLightAccessDialog) frame;
        throw new AssertionError("no window");
    }

    @SuppressWarnings("unchecked")
    static <T extends Component> T widget(Container container, String name)
    {
        // Depth-first search in component order: each child's name is checked before its children
        // are searched, and the first match wins. null means no component has that name.
        for (Component c : container.getComponents())
        {
            if (name.equals(c.getName()))
                return (T) c;
            T found = c instanceof Container ? widget((Container) c, name) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    static String text(Container window, String name)
    {
        Component c = widget(window, name);
        // Anything that is not a JLabel is cast to JTextField, so a name that matches no component
        // ends in a NullPointerException here.
        return c instanceof JLabel ? ((JLabel) c).getText() : ((JTextField) c).getText();
    }

    /** sendCATIAMessage of the program behind the window; the outputs it gives back. */
    static Hashtable send(VPMLightAccessDialog window, Hashtable attributes) throws Exception
    {
        // The listener field is read by reflection, and setAccessible lets the test read it even
        // if it is not visible from here. The outputs table is filled by sendCATIAMessage itself.
        Field listener = VPMLightAccessDialog.class.getDeclaredField("listener");
        listener.setAccessible(true);
        Hashtable outputs = new Hashtable();
        ((VPMLightAccess) listener.get(window)).sendCATIAMessage(attributes, outputs);
        return outputs;
    }

    static String message(int error)
    {
        // getErrorMessage is called without logging on, so null server, port and users are enough
        // here.
        return new VPMLightAccessServices(null, null, null, null).getErrorMessage(error);
    }

    @Test
    public void windowOpensWithGivenValuesAndSubmitLogsUnixUserOn() throws Exception
    {
        // With an empty VPM password, autoConnect gets only as far as the Unix logon.
        VPMLightAccessDialog window = open("alice", "wonderland", "");
        // Joining the four fields with spaces lets one assertion check all of them.
        assertEquals("localhost " + port + " alice ALICE", text(window, "server") + " " + text(window, "port") + " "
                     + text(window, "unixUser") + " " + text(window, "vpmUser"));
        assertEquals("Unix user logged on; enter the VPM password and submit again", text(window, "status"));
    }

    @Test
    public void wrongUnixPasswordOrEmptyUserGivesErrorMessage() throws Exception
    {
        // The user file gives alice the password wonderland, so the server answers this UnixLogon
        // with ERR_UNIX_LOGON.
        VPMLightAccessDialog window = open("alice", "looking-glass", "pw4alice");
        assertEquals(message(VPMLightAccessServices.ERR_UNIX_LOGON), text(window, "status"));
        // invokeAndWait returns only after the click handler has run on the event thread, so the
        // status read below already reflects it.
        SwingUtilities.invokeAndWait(() -> {
            ((JTextField) widget(window, "unixUser")).setText("");
            ((AbstractButton) widget(window, "submit")).doClick();
        });
        // The server's UnixLogon never answers ERR_EMPTY_USER, so this code comes from the
        // client's own check.
        assertEquals(message(VPMLightAccessServices.ERR_EMPTY_USER), text(window, "status"));
    }

    @Test
    public void vpmLogonOffersRolesAndTheChosenOneGoesWithTheCATIAMessagesSent() throws Exception
    {
        VPMLightAccessDialog window = open("alice", "wonderland", "pw4alice");
        JComboBox roles = widget(window, "role");
        assertEquals("Designer Manager", roles.getItemAt(0) + " " + roles.getItemAt(1));
        // The server answers CV5Send only once a role is set, so the "as Manager" in the reply
        // below shows the choice reached it.
        SwingUtilities.invokeAndWait(() -> roles.setSelectedItem("Manager"));
        assertEquals("Role: Manager", text(window, "status"));
        Hashtable attributes = new Hashtable();
        attributes.put("Command", "Query");
        // The value holds <, ", &, and a newline, which the server escapes in its reply; the
        // assertion expects them back unchanged.
        attributes.put("Part", "P-1 <\"a\" & b>\n2");
        // The server builds this text from a TreeMap of the received attributes, so Command sorts
        // ahead of Part.
        assertEquals("ALICE as Manager received {Command=Query, Part=P-1 <\"a\" & b>\n2}",
                     send(window, attributes).get("_OutputStream"));
    }

    @Test
    public void logoutEndsTheSessionOnTheServer() throws Exception
    {
        VPMLightAccessDialog window = open("alice", "wonderland", "pw4alice");
        SwingUtilities.invokeAndWait(() -> {
            ((JComboBox) widget(window, "role")).setSelectedItem("Designer");
            ((AbstractButton) widget(window, "logout")).doClick();
        });
        assertEquals("Logged out", text(window, "status"));
        // Once the session has ended, no outputs at all are expected back.
        assertTrue(send(window, new Hashtable()).isEmpty());
    }

    @Test
    public void cv5SendXmlValuesComeBackThroughGetAttributeValueList()
    {
        Hashtable attributes = new Hashtable();
        attributes.put("Part", "<a href=\"x\">&amp;</a>\t\n");
        attributes.put("Qty", "2");
        String xml = new VPMLightAccessServices(null, null, null, null).getCV5SendXML(attributes);
        // A Hashtable has no defined order, yet Part must come ahead of Qty, which matches name
        // order.
        assertTrue(xml, xml.contains("<VPMMessage Command=\"CV5Send\">") && xml.indexOf("\"Part\"") < xml.indexOf("\"Qty\""));
        Vector values = new Vector();
        // Each call appends the matching values to values and returns how many it found; a name
        // with no match adds nothing and gives 0.
        assertEquals(1, VPMLightAccessServices.getAttributeValueList(xml, "Part", values));
        assertEquals(1, VPMLightAccessServices.getAttributeValueList(xml, "Qty", values));
        assertEquals(0, VPMLightAccessServices.getAttributeValueList(xml, "Role", values));
        assertEquals(Arrays.asList("<a href=\"x\">&amp;</a>\t\n", "2"), values);
        String twoRoles = "<VPMMessage><Attribute Name=\"Role\" Value=\"A\"/><Attribute Name=\"Role\" Value=\"B\"/></VPMMessage>";
        // The two Role values are appended after the Part and Qty values already collected, hence
        // subList(2, 4).
        assertEquals(2, VPMLightAccessServices.getAttributeValueList(twoRoles, "Role", values));
        assertEquals("[A, B]", values.subList(2, 4).toString());
        // XML that doesn't parse, and null, give -1, unlike the 0 for a well-formed message that
        // lacks the name.
        assertEquals(-1, VPMLightAccessServices.getAttributeValueList("<VPMMessage>", "Role", values));
        assertEquals(-1, VPMLightAccessServices.getAttributeValueList(null, "Role", values));
    }

    @Test
    public void errorPaths() throws Exception
    {
        int closed;
        // Port 0 asks for any free port; the socket closes when the try block ends, so connecting
        // to that port afterwards is refused.
        try (ServerSocket socket = new ServerSocket(0))
        {
            closed = socket.getLocalPort();
        }
        assertEquals(VPMLightAccessServices.ERR_CONNECTION,
                     new VPMLightAccessServices("localhost", "" + closed, "alice", "wonderland").logonUnix());
        VPMLightAccessServices services = new VPMLightAccessServices("localhost", port, "", "wonderland");
        // An empty Unix user fails before any session exists, so setRole then has no session to
        // use.
        assertEquals(VPMLightAccessServices.ERR_EMPTY_USER, services.logonUnix());
        assertEquals(VPMLightAccessServices.ERR_NO_SESSION, services.setRole("Designer"));
        assertEquals("Unknown error 99", services.getErrorMessage(99));
        // the CATIA integration's logon: the Unix user goes first
        Vector roles = new Vector();
        // logon first logs on the Unix user given to the constructor, then the VPM user; 0 means
        // success, and roles is filled in the order of the user file.
        assertEquals(0, new VPMLightAccessServices("localhost", port, "alice", "wonderland").logon("ALICE", "pw4alice", roles));
        assertEquals("[Designer, Manager]", roles.toString());
        Constructor<VPMLightAccess> program = VPMLightAccess.class.getDeclaredConstructor(String[].class, String.class,
            String.class, String.class, String.class, String.class, String.class, boolean.class);
        program.setAccessible(true);
        // The program is built by reflection and used only through V4ListenerIF; getRoleList must
        // give the same roles as the services' logon above.
        V4ListenerIF catia = program.newInstance(new String[0], "localhost", port, null, null, null, null, false);
        roles = new Vector();
        assertEquals(0, catia.getRoleList("alice", "wonderland", "ALICE", "pw4alice", roles));
        assertEquals("[Designer, Manager]", roles.toString());
    }
}
