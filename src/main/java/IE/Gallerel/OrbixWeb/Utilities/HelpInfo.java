/*
 * Prints help on a single putitj switch by looking up its name in a fixed table of pairs, each
 * holding a switch name and its help text. It prints only the first match, and prints an error
 * line when nothing matches.
 */
package IE.Gallerel.OrbixWeb.Utilities;

/**
 * Help text on single switches (putitj -help <switch>).
 */
public class HelpInfo
{
    /**
     * Keys have no leading dash and match case-sensitively. j and java share one text, so either
     * spelling finds it.
     */
    private static final String[][] putitHelp = {
        { "l", "-l : registers a legacy (Orbix 2) server." },
        { "v", "-v : displays version information." },
        { "help", "-help <switch> : displays help on one switch." },
        { "jdk2", "-jdk2 : launches a Java server with the OrbixWeb ORB and ORB singleton classes\n" +
                  "        set as its org.omg.CORBA.ORBClass and ORBSingletonClass properties." },
        { "h", "-h <hostname> : registers the server with the daemon on that host." },
        { "per-method", "-per-method : each call of a method starts its own server process." },
        { "method", "-method <method> : the method of a per-method server this entry launches." },
        { "oc", "-oc <ORBclass> : the org.omg.CORBA.ORBClass of a Java server (with -os)." },
        { "os", "-os <ORBSingletonClass> : the org.omg.CORBA.ORBSingletonClass of a Java server (with -oc)." },
        { "per-client", "-per-client : each client gets its own server process." },
        { "per-client-pid", "-per-client-pid : each client process gets its own server process." },
        { "shared", "-shared : all clients share one server process (the default)." },
        { "unshared", "-unshared : each object (marker) gets its own server process." },
        { "marker", "-marker <marker> : the object (marker) this entry launches; '*' (the default) is any." },
        { "j", "-j | -java : the server is a Java class, started by the Java interpreter." },
        { "java", "-j | -java : the server is a Java class, started by the Java interpreter." },
        { "classpath", "-classpath <classpath> : replaces the daemon's default class path for a Java server." },
        { "addpath", "-addpath <path> : adds to the daemon's default class path for a Java server." },
        { "port", "-port <iiop portnumber> : the well-known IIOP port of the server." },
        { "persistent", "-persistent : the server is started by hand, never by the daemon (shared only)." },
        { "prestart", "-prestart : the daemon starts the servers of a round-robin entry in advance." },
        { "n", "-n <number of servers> : the number of servers of a round-robin entry." },
    };

    public static void getPutitHelp(String switchName)
    {
        // Strips one leading dash, so "-port" and "port" find the same entry while "--port" finds
        // none. A null name throws NullPointerException here.
        String name = switchName.startsWith("-") ? switchName.substring(1) : switchName;
        for (int i = 0; i < putitHelp.length; i++) {
            if (putitHelp[i][0].equals(name)) {
                System.out.println(putitHelp[i][1]);
                // Returning at the first match keeps a duplicate key from printing twice.
                return;
            }
        }
        // An unknown switch prints an error that shows the name as given, dash included; nothing
        // is thrown.
        System.out.println("Error. No help on unknown switch '" + switchName + "'.");
    }
}
