/*
 * Runs a CORBA server that answers IT_daemon calls with fixed values. A dynamic proxy implements
 * the daemon operations by dispatching on the method name, and the generated tie wraps that proxy
 * as a servant. The servant's stringified reference is printed so the parent process can read it.
 * With a port argument, the listen port is set and BOA_init runs before the servant exists, and
 * processEvents then serves. Without one, impl_is_ready serves under the name OrbTestServer.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import IE.Gallerel.OrbixWeb.Activator._IT_daemonOperations;
import IE.Gallerel.OrbixWeb.Activator._tie_IT_daemon;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.LaunchStatus;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.serverDetails;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.serverDetailsSeqHolder;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder;

import java.lang.reflect.Proxy;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.StringHolder;

/**
 * The server of OrbCallTest, run in a JVM of its own: serves an IT_daemon
 * through the generated tie. With a port argument it is the server
 * "OrbTestDaemon" on that port, as orbixd is "IT_daemon"; it prints its IOR.
 */
public class OrbTestServer
{
    /**
     * Builds one record whose only varying fields are the server name and OSspecific, so entries
     * in a listed sequence can be told apart.
     */
    static serverDetails details(String server, int pid)
    {
        serverDetails d = new serverDetails();
        d.server = server; d.marker = "m"; d.principal = "p"; d.code = "cdr"; d.comms = "iiop";
        d.port = "2001"; d.OSspecific = pid; d.status = LaunchStatus.automaticLaunch;
        return d;
    }

    public static void main(String[] args)
    {
        ORB orb = (ORB) ORB.init(args, null);
        if (args.length > 0)
        {
            // Set before BOA_init so that the named server opens on the given port.
            orb.setConfigItem("IT_IIOP_LISTEN_PORT", args[0]);
            orb.BOA_init("OrbTestDaemon");
        }
        _IT_daemonOperations ops = (_IT_daemonOperations) Proxy.newProxyInstance(
            OrbTestServer.class.getClassLoader(), new Class[] { _IT_daemonOperations.class },
            (proxy, m, a) -> {
                // Dispatch uses the name alone, so overloads would share a branch. Out parameters
                // arrive as holders whose value the branch fills.
                switch (m.getName())
                {
                    case "serverExists":
                        return Boolean.valueOf("yes".equals(a[0]));
                    // Echoes the in-arguments into the holder, with the byte rendered as text. For
                    // example, ("s", h, 2, "x") yields {"s", "level 2", "x"}.
                    case "lookUp":
                        ((stringSeqHolder) a[1]).value = new String[] { (String) a[0], "level " + a[2], (String) a[3] };
                        return Boolean.TRUE;
                    // The first two arguments are joined by a slash. The next holders get a copy
                    // of the third argument, an empty string and a non-ASCII string. Null is the
                    // void result.
                    case "getImplementationDetails":
                        ((StringHolder) a[3]).value = a[0] + "/" + a[1];
                        ((StringHolder) a[4]).value = (String) a[2];
                        ((StringHolder) a[5]).value = "";
                        ((StringHolder) a[6]).value = "\u00e9t\u00e9";
                        return null;
                    case "listActiveServers":
                        ((serverDetailsSeqHolder) a[0]).value = new serverDetails[] { details("one", 11), details("two", 22) };
                        return null;
                    case "killServer":
                        // Raises a system exception carrying a message, minor code 7 and
                        // COMPLETED_NO.
                        throw new BAD_PARAM("no server " + a[0], 7, CompletionStatus.COMPLETED_NO);
                    default:
                        throw new NO_IMPLEMENT(m.getName());
                }
            });
        _tie_IT_daemon servant = new _tie_IT_daemon(ops, "0");
        // Flushed so the parent reading the pipe gets the reference before this thread blocks
        // serving.
        System.out.println(orb.object_to_string(servant));
        System.out.flush();
        if (args.length > 0)
            orb.processEvents(-1);
        else
            orb.impl_is_ready("OrbTestServer", -1);
    }
}
