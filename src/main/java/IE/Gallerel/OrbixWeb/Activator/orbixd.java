/*
 * Starts the activator daemon. main first initialises the default ORB. The constructor's init step
 * then forces daemon connection settings into the ORB configuration, copies the two daemon ports
 * into the listen-port items, initialises the BOA and parses the command-line switches into the
 * instance flags. After that the constructor builds the implementation finder, server loader and
 * locator around one Activator, registers the Activator with the ORB and the loader, optionally
 * installs a security manager and reads an environment from standard input. Finally main shows the
 * optional GUI console, prints the startup banner, starts the activator and hands control to the
 * ORB event loop.
 */
package IE.Gallerel.OrbixWeb.Activator;

import IE.Gallerel.OrbixWeb.CORBA.ErrorMsgs;
import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb.Features.Config;
import IE.Gallerel.OrbixWeb._CORBA;

import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;

import org.omg.CORBA.BAD_OPERATION;

/**
 * ORBixWeb Activator main class.
 */
public class orbixd	{

	/**
	 * Program name.
	 */
	private static final String progName = "orbixdj";

	/**
	 * The Activator driven by this daemon.
	 */
	private Activator activator = null;

	/**
	 * The default classpath taken from the configuration.
	 */
	private String classpath  = null;

	/**
	 * The Implementation Repository path used by DefImplFinder.
	 */
	private String impRepPath = null;

	/**
	 * TCP/IP port of the Activator (IIOP).
	 */
	private int iiopPort = 1571;

	/**
	 * TCP/IP port of the Activator (Orbix).
	 */
	private int orbixPort = 1570;

	/**
	 * Flag indicating whether the Activator is to launch servers as processes
	 * (default false) or threads (option true).
	 */
	private boolean inProcess = false;

	/**
	 * Flag indicating whether a GUI console window is to be used with the
	 * Activator.
	 */
	private boolean guiConsole = false;

	/**
	 * Flag indicating whether the Activator is to redirect the server standard
	 * error and output streams to the Activator's streams, or whether to leave
	 * the servers to configure their own output.
	 */
	private boolean redirectProcess = false;

	/**
	 * Flag indicating whether servers that are not registered in the
	 * Implementation Repository are allowed.
	 */
	private boolean allowUnregisteredServers = false;

	/**
	 * Environment settings read from standard input.
	 * @see Environment
	 */
	private static Environment environment = null;

	/**
	 * Main program.
	 * Activator (<it>IT_daemon</it>) executable.
	 */
	public static void main(String[] args) {
		// ORB.init must come first, because the constructor calls init, which throws BAD_OPERATION
		// when the default ORB is null or already has a BOA. setupConsole follows construction
		// because guiConsole is only set by parseArgs inside init.
		try {
			ORB.init(args, null);
			orbixd orbixd = new orbixd(args);
			orbixd.setupConsole();
			_CORBA.Orbix.log("Activator console created", true);
			_CORBA.Orbix.log("starting Activator implementation...", true);
			orbixd.start();
		} catch (Exception e) {
			// A startup exception is logged only when diagnostics are on, but its stack trace is
			// always printed and the process exits with status 1, so processEvents is never
			// reached after a failed start.
			if (_CORBA.Orbix.diagOn()){
					_CORBA.Orbix.log(progName+" startup failure : "+e, true);
			}
			e.printStackTrace();
			System.exit(1);
		}
		try{
			// Control stays here in the ORB event loop. The process exits with status 0 only when
			// the loop returns normally, and with status 1 when it throws.
			_CORBA.Orbix.processEvents(-1);
		} catch( Exception e ) {
			System.out.println("Unexpected exception while processing events");
			System.out.println(e.toString());
			System.exit(1);
		}
		System.exit(0);
	}

	/**
	 * Get daemon environment.
	 */
	public static Environment getEnvironment() {
		// Stays null until the constructor's readEnvironment succeeds. It remains null when
		// standard input had no bytes available or when Environment construction threw an
		// IOException.
		return environment;
	}
		
	/**
	 * Splits the java.version property on dots and needs at least two tokens. With fewer,
	 * nextToken throws NoSuchElementException, which is caught and counts as a failed check. On
	 * failure, message 12812 is printed and the process exits with status 1.
	 */
	private static void checkJavaVersion() {
		boolean versionOK = true;
		
		try {
			String version = System.getProperty("java.version");
			StringTokenizer st = new StringTokenizer(version, ".");
			int major=Constants.toInt(st.nextToken());
			int minor=Constants.toInt(st.nextToken());
			// The check passes only when both the first and the second token convert to values of
			// at least 1.
			if (major < 1 || minor < 1)
			{
				versionOK = false;
			}
		} catch (Exception ex) {
			versionOK = false;
		}
		if( !versionOK )
		{
			String msg = ErrorMsgs.getMessage(12812, null);
			System.out.println(msg);
			System.exit(1);
		}
	}

	/**
	 * Must run after ORB.init and before the BOA exists, which is what the two guards enforce. The
	 * configuration items are written before BOA_init so they are already in place when the BOA
	 * named IT_daemon is initialised.
	 */
	public void init(String[] args) {
		ORB orb = _CORBA.Orbix;
		if( orb == null )
		{
			throw new BAD_OPERATION("default ORB must be initialised first - call orbixd.init() directly after ORB.init(...)");
		}
		if( orb.boa() != null )
		{
			throw new BAD_OPERATION("orbixd must be initialised before BOA is initialised - call orbixd.init() directly after ORB.init(...)");
		}
		// Both items are set unconditionally, overriding whatever the configuration held for them.
		orb.config().setConfigItem("IT_CONNECTION_TIMEOUT", "-1");
		orb.config().setConfigItem("IT_MULTI_THREADED_SERVER", "true");
		// Either item may come back null. Both are stored as they are and passed to DefImplFinder
		// by the constructor.
		classpath = orb.config().getConfigItem("IT_DEFAULT_CLASSPATH");
		impRepPath = orb.config().getConfigItem("IT_IMP_REP_PATH");
		String iiopPortStr = orb.config().getConfigItem("IT_ORBIXD_IIOP_PORT");
		// Integer.valueOf throws NumberFormatException when the item is absent or not a decimal
		// integer, and the exception propagates through the constructor to main, which exits with
		// status 1. The field defaults of 1571 and 1570 are therefore replaced whenever init
		// completes.
		iiopPort = Integer.valueOf(iiopPortStr).intValue();
		// The daemon's IIOP port is copied into the general listen-port item, and the Orbix port
		// is copied into IT_COMMS_PORT just below, so the daemon-specific settings decide where
		// this ORB communicates.
		orb.config().setConfigItem("IT_IIOP_LISTEN_PORT", iiopPortStr);
		String orbixPortStr = orb.config().getConfigItem("IT_ORBIXD_PORT");
		orbixPort = Integer.valueOf(orbixPortStr).intValue();
		orb.config().setConfigItem("IT_COMMS_PORT", orbixPortStr);
		orb.BOA_init("IT_daemon");
		// Switches are parsed after BOA_init, so -help, -V and -v exit only once the BOA is up.
		// The flags set here are read by the constructor straight after init returns.
		parseArgs(args);
	}
	/**
	 * Constructor for Orbixd.
	 */
	public orbixd(String[] args) {
		DefImplFinder defImpl = null;
		ServerLoader loader   = null;
		LocatorImpl locator  = null;
		// init must run first, because it fills impRepPath, classpath, inProcess and
		// redirectProcess, which DefImplFinder receives on the next line.
		init(args);
		defImpl    = new DefImplFinder(impRepPath, classpath, inProcess, redirectProcess);
		defImpl.initialise();
		// The loader is created before the Activator but is only given it afterwards, since the
		// Activator itself takes the loader as a constructor argument.
		loader     = new ServerLoader(true);
		locator    = new LocatorImpl();
		activator = new Activator(defImpl, locator, loader);
		_CORBA.Orbix.activator(activator);
		loader.activator(activator);	// have to tell the loader the name of the daemon
		// Set by the -u switch. The cast relies on the Activator's IT_daemon being an
		// IT_daemonImpl, as daemonImpl also does.
		if(allowUnregisteredServers) {
			 ((IT_daemonImpl)activator.IT_daemon()).allowUnregisteredServers();
		}
		// A DJSecurityManager is installed only when servers run as threads inside this JVM, that
		// is, with -inProcess.
		if (inProcess) {
			System.setSecurityManager(new DJSecurityManager());
		}
		readEnvironment();
		new DJAuthenticationFilter();
	}

	/**
	 * Returns null if called before the constructor has assigned activator.
	 */
	public IT_daemonImpl daemonImpl() {
		if( activator == null )
			return null;
		else
			return (IT_daemonImpl)activator.IT_daemon();
	}
	
	private void readEnvironment() {
		// Read environment from standard input if this is supplied.
		if (dataAvailable(System.in)) {
			try {
				environment = new Environment(System.in);
			}
			catch (IOException e) {
				// Ignored.
			}
		}
	}
	
	/**
	 * Reports true only when available() returns more than zero bytes, and an IOException counts
	 * as no data. Input that has not arrived yet when this runs is also treated as absent.
	 */
	private boolean dataAvailable(InputStream stream) {
		boolean ret = false;
		try {
			if (stream.available() > 0) {
				ret = true;
			}
		}
		catch (IOException e) {
			;
		}
		return ret;
	}

	/**
	 * ORBixWeb Activator execution initialization.
	 */
	public void start() {
		// The banner is printed before activator.start is called.
		printStartupMessage();
		activator.start();
	}

	/**
	 * GUI console for Activator, if required.
	 */
	private void setupConsole() {
		if (!guiConsole)
		    return;
		DJGuiConsole console = new DJGuiConsole(activator, "orbixdj Console");
		console.show(); 
	}

	/**
	 * The server name comes from the ORB's myServer. With ports 1570 and 1571 the second line
	 * reads "[     Configuration Orbix-TCP/1570,1571/Orbix-XDR ]".
	 */
	private void printStartupMessage() {
		System.out.println("");
		System.out.println("[orbixdj: Server \""+ 
				  _CORBA.Orbix.myServer() + "\" is now available to the network ]");
		System.out.println("[     Configuration Orbix-TCP/" +
				 orbixPort+","+iiopPort+"/Orbix-XDR ]");
	}

	private void printEvalMessage() {
    	System.out.println("This is a time-limited evaluation copy - for details on obtaining a full development kit\n" +
			"please contact info@vendor.example or order direct from http://www.vendor.example/webstore/");
	}

	/**
	 * Each switch is a boolean flag that defaults to false, and -? is an alias for -help.
	 */
	private void parseArgs(String[] args) {
		ArgumentList tokens             = new ArgumentList();
		tokens.warnOfUnknownParams();
		Switch inProcessSwitch         = new Switch("-inProcess", false);
		tokens.addArgument(inProcessSwitch);
		Switch textConsoleSwitch       = new Switch("-textConsole", false);
		tokens.addArgument(textConsoleSwitch);
		Switch noProcessRedirectSwitch = new Switch("-noProcessRedirect", false);
		tokens.addArgument(noProcessRedirectSwitch);
		Switch unregisteredSwitch      = new Switch("-u", false); 
		tokens.addArgument(unregisteredSwitch);
		Switch verSwitch               = new Switch("-V", false);
		tokens.addArgument(verSwitch);
		Switch stdverSwitch            = new Switch("-v", false);
		tokens.addArgument(stdverSwitch);
		Switch helpSwitch              = new Switch("-help", false);
		helpSwitch.addAlternateName("-?");
		tokens.addArgument(helpSwitch);

		// parse the arguments
		if (!tokens.parseArguments(args) || helpSwitch.isPresent()) {
			// A parse failure or a help request prints the usage and exits with status 1 before
			// any flag is set.
			tokens.printUsage(progName);
			System.exit(1);
		}

		// does the user want full version information?
		if (verSwitch.isPresent()) {
			printCompleteSetupInfo();
			System.exit(1);
		}

		// does the user want the standard version information?
		if (stdverSwitch.isPresent()) {
			printSetupInfo();
			System.exit(1);
		}

		// are servers launched as threads or as processes?
		if (inProcessSwitch.isPresent())
			inProcess = true;
		else {
			// Without -inProcess, servers are launched as separate processes.
			inProcess = false;
		}

		// display the text version of the Activator's console?
		if (textConsoleSwitch.isPresent())
			guiConsole = false;
		else
			guiConsole = true;

		// mimic the System.in, System.out and System.err of this main process?
		if (noProcessRedirectSwitch.isPresent())
			redirectProcess = false;
		else
			redirectProcess = true;

		// should unregistered servers be allowed?
		if (unregisteredSwitch.isPresent())
			allowUnregisteredServers = true;
		else
			allowUnregisteredServers = false;
	}

	/**
	 * Reads through the static Config accessor. Prints the bundle, activator and JDK version
	 * lines, a blank line, then a selection of settings.
	 */
	private void printSetupInfo() {
		System.out.println("");
		System.out.println(_CORBA._ORBIX_BUNDLE_VERSION);
		System.out.println(_CORBA._ORBIX_ACTIVATOR_VERSION);
		System.out.println(_CORBA._ORBIX_JDK_VERSION);
		System.out.println("");
		printSetupInfoLine("Implementation Repository Path", Config.getConfigItem("IT_IMP_REP_PATH"));
		printSetupInfoLine("Daemon Port", Config.getConfigItem("IT_ORBIXD_PORT"));
		printSetupInfoLine("Daemon IIOP Port", Config.getConfigItem("IT_ORBIXD_IIOP_PORT"));
		printSetupInfoLine("Daemon Port Base", Config.getConfigItem("IT_DAEMON_SERVER_BASE"));
		printSetupInfoLine("Daemon Port Range", Config.getConfigItem("IT_DAEMON_SERVER_RANGE"));
		printSetupInfoLine("Local host", Config.getConfigItem("IT_LOCAL_HOSTNAME"));
		printSetupInfoLine("Local domain", Config.getConfigItem("IT_LOCAL_DOMAIN"));
		printSetupInfoLine("Java Interpreter", Config.getConfigItem("IT_JAVA_INTERPRETER"));
		printSetupInfoLine("Default Classpath", Config.getConfigItem("IT_DEFAULT_CLASSPATH"));
	}

	/**
	 * Aligns the colons so each tag plus its padding fills 35 characters. For example, "Daemon
	 * Port" has 11 characters and gets 24 spaces before ": ". Tags must be at most 35 characters
	 * long, because padding allocates an array of 35 minus the tag length. A null value prints as
	 * empty.
	 */
	private void printSetupInfoLine(String tag, String value) {
		int length = 35 - tag.length();
		if( value == null )
			value = "";
		System.out.println(tag + padding(length) + ": " + value);
	}

	/**
	 * Returns a string of length spaces, and zero gives an empty string. The bytes are decoded
	 * with the platform default charset, in which the space byte decodes to a space.
	 */
	private String padding(int length) {
		byte[] spaces = new byte[length];
		for(int i = 0; i < length; i++)
			spaces[i] = (byte)' ';
		return new String(spaces);
	}

	/**
	 * Locates OrbixWeb.properties on the class path through ClassLauncher and shows "(unknown)"
	 * when it is not found. It then lists most configuration items under their own keys, with the
	 * diagnostic level read from the setDiagnostics item.
	 */
	private void printCompleteSetupInfo() {
		System.out.println("");
		System.out.println(Constants.ACTIVATOR_VERSION);
		System.out.println("");
		String properties = ClassLauncher.searchClassPath("OrbixWeb.properties");
		if( properties == null )
			properties = "(unknown)";
		printSetupInfoLine("OrbixWeb Properties File", properties);
		printSetupInfoLine("Diagnostic level", Config.getConfigItem("setDiagnostics"));
		printSetupInfoLine("IT_PING_USING_IIOP", Config.getConfigItem("IT_PING_USING_IIOP"));
		printSetupInfoLine("IT_BIND_USING_IIOP", Config.getConfigItem("IT_BIND_USING_IIOP"));
		printSetupInfoLine("IT_ORBIXD_PORT", Config.getConfigItem("IT_ORBIXD_PORT"));
		printSetupInfoLine("IT_ORBIXD_IIOP_PORT", Config.getConfigItem("IT_ORBIXD_IIOP_PORT"));
		printSetupInfoLine("IT_IIOP_LISTEN_PORT", Config.getConfigItem("IT_IIOP_LISTEN_PORT"));
		printSetupInfoLine("IT_SSL_IIOP_LISTEN_PORT", Config.getConfigItem("IT_SSL_IIOP_LISTEN_PORT"));
		printSetupInfoLine("IT_IIOP_USE_LOCATOR", Config.getConfigItem("IT_IIOP_USE_LOCATOR"));
		printSetupInfoLine("IT_KEEP_ALIVE_FORWARDER_CONN", Config.getConfigItem("IT_KEEP_ALIVE_FORWARDER_CONN"));
		printSetupInfoLine("IT_LOCATE_ATTEMPTS", Config.getConfigItem("IT_LOCATE_ATTEMPTS"));
		printSetupInfoLine("IT_LOCATOR_PATH", Config.getConfigItem("IT_LOCATOR_PATH"));
		printSetupInfoLine("IT_LOCATOR_HOPS", Config.getConfigItem("IT_LOCATOR_HOPS"));
		printSetupInfoLine("pingDuringBind", Config.getConfigItem("pingDuringBind"));
		printSetupInfoLine("IT_OBJECT_TABLE_SIZE", Config.getConfigItem("IT_OBJECT_TABLE_SIZE"));
		printSetupInfoLine("IT_LISTENER_PRIORITY", Config.getConfigItem("IT_LISTENER_PRIORITY"));
		printSetupInfoLine("IT_READER_PRIORITY", Config.getConfigItem("IT_READER_PRIORITY"));
		printSetupInfoLine("IT_BUFFER_SIZE", Config.getConfigItem("IT_BUFFER_SIZE"));
		printSetupInfoLine("IT_REQ_CACHE_SIZE", Config.getConfigItem("IT_REQ_CACHE_SIZE"));
		printSetupInfoLine("IT_NS_HOSTNAME", Config.getConfigItem("IT_NS_HOSTNAME"));
		printSetupInfoLine("IT_NS_PORT", Config.getConfigItem("IT_NS_PORT"));
		printSetupInfoLine("IT_NS_IP_ADDR", Config.getConfigItem("IT_NS_IP_ADDR"));
		printSetupInfoLine("IT_TDR_IP_ADDR", Config.getConfigItem("IT_TDR_IP_ADDR"));
		printSetupInfoLine("IT_TRADING_SERVER", Config.getConfigItem("IT_TRADING_SERVER"));
		printSetupInfoLine("IT_TRADING_SERVER_HOST", Config.getConfigItem("IT_TRADING_SERVER_HOST"));
		printSetupInfoLine("IT_ACCEPT_CONNECTIONS", Config.getConfigItem("IT_ACCEPT_CONNECTIONS"));
		printSetupInfoLine("IT_CONNECTION_TIMEOUT", Config.getConfigItem("IT_CONNECTION_TIMEOUT"));
		printSetupInfoLine("IT_ANY_BUFFER_SIZE", Config.getConfigItem("IT_ANY_BUFFER_SIZE"));
		printSetupInfoLine("IT_IORS_USE_DNS", Config.getConfigItem("IT_IORS_USE_DNS"));
		printSetupInfoLine("IT_OBJECT_TABLE_LOAD_FACTOR", Config.getConfigItem("IT_OBJECT_TABLE_LOAD_FACTOR"));
		printSetupInfoLine("IT_ALWAYS_CHECK_LOCAL_OBJS", Config.getConfigItem("IT_ALWAYS_CHECK_LOCAL_OBJS"));
		printSetupInfoLine("IT_CLASSPATH_SWITCH", Config.getConfigItem("IT_CLASSPATH_SWITCH"));
		printSetupInfoLine("IT_JAVA_COMPILER", Config.getConfigItem("IT_JAVA_COMPILER"));
		printSetupInfoLine("IT_JAVA_INTERPRETER", Config.getConfigItem("IT_JAVA_INTERPRETER"));
		printSetupInfoLine("IT_DAEMON_SERVER_BASE", Config.getConfigItem("IT_DAEMON_SERVER_BASE"));
		printSetupInfoLine("IT_DAEMON_SERVER_RANGE", Config.getConfigItem("IT_DAEMON_SERVER_RANGE"));
		printSetupInfoLine("IT_IMPL_IS_READY_TIMEOUT", Config.getConfigItem("IT_IMPL_IS_READY_TIMEOUT"));
		printSetupInfoLine("IT_DEFAULT_CLASSPATH", Config.getConfigItem("IT_DEFAULT_CLASSPATH"));
		printSetupInfoLine("IT_IMP_REP_PATH", Config.getConfigItem("IT_IMP_REP_PATH"));
		printSetupInfoLine("IT_IMPL_READY_IF_CONNECTED", Config.getConfigItem("IT_IMPL_READY_IF_CONNECTED"));
		printSetupInfoLine("IT_CONNECT_TABLE_SIZE_DEFAULT", Config.getConfigItem("IT_CONNECT_TABLE_SIZE_DEFAULT"));
		printSetupInfoLine("IT_DETECT_APPLET_SANDBOX", Config.getConfigItem("IT_DETECT_APPLET_SANDBOX"));
		printSetupInfoLine("IT_DII_COPY_ARGS", Config.getConfigItem("IT_DII_COPY_ARGS"));
		printSetupInfoLine("IT_DSI_COPY_ARGS", Config.getConfigItem("IT_DSI_COPY_ARGS"));
		printSetupInfoLine("IT_HTTP_TUNNEL_HOST", Config.getConfigItem("IT_HTTP_TUNNEL_HOST"));
		printSetupInfoLine("IT_HTTP_TUNNEL_PORT", Config.getConfigItem("IT_HTTP_TUNNEL_PORT"));
		printSetupInfoLine("IT_HTTP_TUNNEL_PROTO", Config.getConfigItem("IT_HTTP_TUNNEL_PROTO"));
		printSetupInfoLine("IT_HTTP_TUNNEL_PREFERRED", Config.getConfigItem("IT_HTTP_TUNNEL_PREFERRED"));
		printSetupInfoLine("IT_IIOP_PROXY_HOST", Config.getConfigItem("IT_IIOP_PROXY_HOST"));
		printSetupInfoLine("IT_IIOP_PROXY_PORT", Config.getConfigItem("IT_IIOP_PROXY_PORT"));
		printSetupInfoLine("IT_IIOP_PROXY_PREFERRED", Config.getConfigItem("IT_IIOP_PROXY_PREFERRED"));
		printSetupInfoLine("IT_INITIAL_REFERENCES", Config.getConfigItem("IT_INITIAL_REFERENCES"));
		printSetupInfoLine("IT_LOCAL_HOSTNAME", Config.getConfigItem("IT_LOCAL_HOSTNAME"));
		printSetupInfoLine("IT_LOCAL_DOMAIN", Config.getConfigItem("IT_LOCAL_DOMAIN"));
		printSetupInfoLine("IT_MULTI_THREADED_SERVER", Config.getConfigItem("IT_MULTI_THREADED_SERVER"));
		printSetupInfoLine("IT_OBJECT_CONNECT_TIMEOUT", Config.getConfigItem("IT_OBJECT_CONNECT_TIMEOUT"));
		printSetupInfoLine("IT_SECURITY_AUTHENTICATE_CLIENTS", Config.getConfigItem("IT_SECURITY_AUTHENTICATE_CLIENTS"));
		printSetupInfoLine("IT_SECURITY_DEFAULT_ENTITY", Config.getConfigItem("IT_SECURITY_DEFAULT_ENTITY"));
		printSetupInfoLine("IT_USE_BIDIR_IIOP", Config.getConfigItem("IT_USE_BIDIR_IIOP"));
		printSetupInfoLine("IT_USE_EXTENDED_CAPABILITIES", Config.getConfigItem("IT_USE_EXTENDED_CAPABILITIES"));
		printSetupInfoLine("IT_NAMES_HASH_TABLE_LOAD_FACTOR", Config.getConfigItem("IT_NAMES_HASH_TABLE_LOAD_FACTOR"));
		printSetupInfoLine("IT_NAMES_HASH_TABLE_SIZE", Config.getConfigItem("IT_NAMES_HASH_TABLE_SIZE"));
		printSetupInfoLine("IT_NAMES_REPOSITORY_PATH", Config.getConfigItem("IT_NAMES_REPOSITORY_PATH"));
		printSetupInfoLine("IT_NAMES_SERVER", Config.getConfigItem("IT_NAMES_SERVER"));
		printSetupInfoLine("IT_NAMES_TIMEOUT", Config.getConfigItem("IT_NAMES_TIMEOUT"));
	}
}
