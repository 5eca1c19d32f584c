/*
 * Runs OrbTestServer in a child JVM and calls it through the generated IT_daemon stub. This checks
 * in and out arguments, non-ASCII strings, sequences, struct fields, enum values, system
 * exceptions with their minor codes and messages, and COMM_FAILURE once the server is gone. Other
 * tests cover bind through the daemon port, deferred requests spread over two servers, an accept
 * loop that survives a failed accept, and the -v switch. startServer leaves the child in the
 * server field, and stopServer destroys it after each test.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import static org.junit.Assert.*;

import IE.Gallerel.OrbixWeb.Activator.IT_daemon;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonHelper;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.serverDetailsSeqHolder;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder;
import IE.Gallerel.OrbixWeb._CORBA;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;

/** Calls between two JVMs through the generated IT_daemon stub and tie. */
public class OrbCallTest
{
    private Process server;

    /** Starts OrbTestServer in another JVM and returns the line it prints first. */
    private String startServer(String... args) throws Exception
    {
        // The command has five fixed entries followed by the server's arguments, so with no
        // arguments it is exactly five long.
        String[] cmd = new String[5 + args.length];
        cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        cmd[1] = "-cp";
        cmd[2] = System.getProperty("java.class.path");
        // The child JVM uses this library's singleton ORB in place of the JDK's own.
        cmd[3] = "-Dorg.omg.CORBA.ORBSingletonClass=IE.Gallerel.OrbixWeb.CORBA.singletonORB";
        cmd[4] = OrbTestServer.class.getName();
        System.arraycopy(args, 0, cmd, 5, args.length);
        // Merging stderr into stdout means that, if the server fails, its first error line becomes
        // the message of the IOR assertion.
        server = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // readLine blocks until the server has printed its first line.
        return new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
    }

    @After
    public void stopServer() throws Exception
    {
        if (server != null)
        {
            server.destroy();
            server.waitFor();
        }
    }

    private static ORB client()
    {
        ORB orb = (ORB) ORB.init(new String[0], null);
        // The client uses _CORBA.Orbix when it is set, and otherwise the ORB that was just
        // initialised.
        return _CORBA.Orbix != null ? _CORBA.Orbix : orb;
    }

    @Test
    public void clientCallsAServerByItsIOR() throws Exception
    {
        String ior = startServer();
        assertTrue(ior, ior.startsWith("IOR:"));
        IT_daemon d = IT_daemonHelper.narrow(client().string_to_object(ior));

        assertTrue(d.serverExists("yes"));
        assertFalse(d.serverExists("no"));
        StringHolder a = new StringHolder(), b = new StringHolder(), c = new StringHolder(), e = new StringHolder();
        d.getImplementationDetails("srv", "orb", "app", a, b, c, e);
        assertEquals("srv/orb", a.value);
        assertEquals("app", b.value);
        assertEquals("", c.value);
        // The last out argument holds a non-ASCII string, which checks that characters outside
        // ASCII survive the reply.
        assertEquals("\u00e9t\u00e9", e.value);
        stringSeqHolder names = new stringSeqHolder();
        assertTrue(d.lookUp("n", names, (byte) 3, "localhost"));
        assertArrayEquals(new String[] { "n", "level 3", "localhost" }, names.value);
        serverDetailsSeqHolder active = new serverDetailsSeqHolder();
        d.listActiveServers(active);
        assertEquals(2, active.value.length);
        assertEquals("two", active.value[1].server);
        assertEquals(22, active.value[1].OSspecific);
        assertEquals(2, active.value[1].status.value());
        try
        {
            d.killServer("x", "");
            fail("no exception");
        }
        catch (BAD_PARAM ex)
        {
            // The BAD_PARAM raised in the server arrives with its minor code and message intact.
            assertEquals(7, ex.minor);
            assertEquals("no server x", ex.getMessage());
        }

        // After the server process dies, a call on the same object reference must fail with
        // COMM_FAILURE and must not return.
        server.destroy();
        server.waitFor();
        try
        {
            d.serverExists("yes");
            fail("server gone, yet the call returned");
        }
        catch (COMM_FAILURE ex) { }
    }

    @Test
    public void bindReachesTheNamedServerOnTheDaemonPort() throws Exception
    {
        int port;
        // Opening a socket on port 0 finds a free port. The socket is closed so that the child
        // server can listen on that port as its daemon port.
        try (ServerSocket s = new ServerSocket(0))
        {
            port = s.getLocalPort();
        }
        startServer(String.valueOf(port));
        ORB orb = client();
        String old = orb.getConfigItem("IT_ORBIXD_IIOP_PORT");
        // bind finds the daemon through IT_ORBIXD_IIOP_PORT. The old value is restored in finally
        // so that the ORB's later users see it.
        orb.setConfigItem("IT_ORBIXD_IIOP_PORT", String.valueOf(port));
        try
        {
            assertTrue(IT_daemonHelper.bind("0:OrbTestDaemon", "localhost").serverExists("yes"));
            try
            {
                // The server answers only to marker 0, so a bind to marker 9 must fail with a
                // system exception.
                IT_daemonHelper.bind("9:OrbTestDaemon", "localhost");
                fail("bound to a marker the server doesn't have");
            }
            catch (SystemException ex) { }
        }
        finally
        {
            orb.setConfigItem("IT_ORBIXD_IIOP_PORT", old);
        }
    }

    @Test(timeout = 30000)
    public void nextResponseTakesEachDeferredRequestOfEveryConnectionOnce() throws Exception
    {
        Process first = null;
        try
        {
            String[] iors = { startServer(), null };
            // startServer overwrites the server field, so the first process is kept here and
            // destroyed in finally; stopServer only handles the second.
            first = server;
            iors[1] = startServer();
            ORB orb = client();
            org.omg.CORBA.Request[] reqs = new org.omg.CORBA.Request[6];
            for (int i = 0; i < reqs.length; i++)
            {
                // Even indices go to the first server and odd ones to the second. Requests 0 and 1
                // ask "yes", and 2 through 5 ask "no".
                reqs[i] = orb.string_to_object(iors[i % 2])._request("serverExists");
                reqs[i].add_in_arg().insert_string(i < 2 ? "yes" : "no");
                reqs[i].set_return_type(orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
            }
            orb.send_multiple_requests_deferred(reqs);
            java.util.List<org.omg.CORBA.Request> got = new java.util.ArrayList<>();
            for (int i = 0; i < reqs.length; i++)
                got.add(orb.get_next_response());
            // All six requests come back from get_next_response, and nothing is left over
            // afterwards, so each request is returned exactly once.
            assertTrue(got.containsAll(java.util.Arrays.asList(reqs)));
            assertTrue(reqs[1].return_value().extract_boolean());
            assertFalse(reqs[2].return_value().extract_boolean());
            assertFalse(orb.poll_next_response());

            org.omg.CORBA.Request one = orb.string_to_object(iors[1])._request("serverExists");
            one.add_in_arg().insert_string("yes");
            one.set_return_type(orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
            // A request sent with send_deferred and collected with get_response is not queued
            // again for get_next_response.
            one.send_deferred();
            one.get_response();
            assertTrue(one.return_value().extract_boolean());
            assertFalse(orb.poll_next_response());
        }
        finally
        {
            if (first != null)
            {
                first.destroy();
                first.waitFor();
            }
        }
    }

    /** Connects to the port and tells whether the server takes the connection and closes it at our end of input. */
    private static boolean served(int port) throws Exception
    {
        try (java.net.Socket s = new java.net.Socket("localhost", port))
        {
            s.setSoTimeout(3000);
            // Closing our output sends end of input. A server that took the connection then closes
            // its side, so read returns -1. Getting no answer within 3 seconds counts as not
            // served.
            s.shutdownOutput();
            return s.getInputStream().read() == -1;
        }
        catch (java.net.SocketTimeoutException e)
        {
            return false;
        }
    }

    @Test(timeout = 30000)
    public void serverGoesOnAcceptingAfterAFailedAccept() throws Exception
    {
        ORB orb = (ORB) ORB.init(new String[0], null);
        BOAImpl boa = (BOAImpl) orb.BOA_init();
        // The BOA listens inside this JVM, so the test can reach its listening socket through
        // reflection.
        int port = boa.listen();
        java.lang.reflect.Field f = BOAImpl.class.getDeclaredField("_listener");
        f.setAccessible(true);
        ((ServerSocket) f.get(boa)).setSoTimeout(50);   // from the next accept on, a wait of 50ms fails it
        try
        {
            assertTrue(served(port));
            // While the listener is idle, each 50ms accept times out, so several failed accepts
            // happen before the second connection is tried.
            Thread.sleep(300);
            assertTrue(served(port));
        }
        finally
        {
            // Shutting down the ORB stops the listener that the BOA started.
            orb.shutdown(false);
        }
    }

    @Test
    public void versionSwitchPrintsTheVersionLine()
    {
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(buf, true));
        try
        {
            // The assertion shows that "-v" prints the version line and "-x" prints nothing, so
            // the buffer holds exactly one line.
            _CORBA.main(new String[] { "-v" });
            _CORBA.main(new String[] { "-x" });
        }
        finally
        {
            System.setOut(out);
        }
        assertEquals("Orbix Java version 3.3  Professional runtime " + System.lineSeparator(), buf.toString());
    }
}
