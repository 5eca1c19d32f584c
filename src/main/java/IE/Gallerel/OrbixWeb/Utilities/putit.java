/*
 * Registers a server with the daemon (IT_daemon) on a host from the command line. main walks the
 * arguments once, splitting each switch argument on '-' with one shared StringTokenizer. Each
 * handle* method sets static flags and values, or takes its value from the next argument by
 * advancing the shared argCnt. Plain arguments give the server name and then the server path, and
 * everything after '--' is appended to the launch command. After the ORB is initialized,
 * checkInformation validates the switches, applies defaults and binds the daemon, and doPutit then
 * chooses one daemon call from the flags.
 */
package IE.Gallerel.OrbixWeb.Utilities;

import IE.Gallerel.OrbixWeb.Activator.IT_daemon;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonHelper;
import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb._OrbixWeb;

import java.util.StringTokenizer;

import org.omg.CORBA.SystemException;

/**
 * All state is static and is filled in by one pass over main's arguments, so the class handles one
 * registration per run.
 */
public class putit
{
    /**
     * Values sent to the daemon as per_client_mode, which stays 0 unless -per-client (1) or
     * -per-client-pid (2) is given.
     */
    final static int PER_CLIENT = 1;
    final static int PER_CLIENT_PID = 2;
    final static int PRESTART = 3;
    static int per_client_mode = 0;
    /**
     * Sent only through newSharedServer2; -prestart sets it to 1, otherwise it stays 0.
     */
    static int prestart_mode_flag = 0;

    static boolean gotServerName = false;
    static boolean gotServerPath = false;

    static boolean sharedFlag = false;
    static boolean unsharedFlag = false;
    static boolean per_methodFlag = false;
    static boolean persistentFlag = false;
    static boolean per_clientFlag = false;
    static boolean per_client_pidFlag = false;
    static boolean prestartFlag = false;
    static boolean markerFlag = false;
    static boolean orbixwebFlag = false;
    static boolean addpathFlag = false;
    static boolean classpathFlag = false;
    static boolean iiopPortFlag = false;
    static boolean hostNameFlag = false;
    static boolean noOfServersFlag = false;
    static boolean per_client_mode_flag = false; 
    static boolean methodFlag = false;
    static boolean ocFlag = false;
    static boolean osFlag = false;
    static boolean jdk2Flag = false;

    static int noOfServers = 0;
    static int iiopPortNo = 0;
    static String hostName = null;
    /**
     * Marker or method name sent to the daemon; '*' unless -marker or -method replaces it.
     */
    static String marker = new String ("*");
    static String method = new String ("");
    static String classpath = null;
    static String addpath = null;
    static String serverName = null;
    static String pathToServer = null;
    static String ORBClass = null;
    static String ORBSingleton = null;
    /**
     * Tokenizer for the switch argument being parsed. The handlers pull extra tokens from it, so
     * it must be the one main created for the current argument.
     */
    static StringTokenizer parser = null;
    /**
     * Set by checkInformation from the daemon; in doPutit it decides between creating a new entry
     * and adding a marker or method to an existing one.
     */
    static boolean serverAlreadyExists = false;
    static IT_daemon daemonRef = null;
    /**
     * Built in this order: the server path, then a space and each argument after '--', then the
     * persistent suffix, and finally it may be wrapped by getOrbixWebLaunchCommand.
     */
    static String launchCommand = new String ("");
    /**
     * True right after a '-' token, and a second '-' token while it is still true means '--'.
     * Every switch letter resets it, so the leading '-' of '-shared' is cleared by 'shared'.
     */
    static boolean gotAMinus = false;
    private static boolean legacyServer = false;
    /**
     * Copy of the command line and the index into it. Handlers that take their value from the next
     * argument advance argCnt, so main's loop then steps past that value.
     */
    static String args[] = null;
    static int argCnt = 0;
    static ORB orb = null;


    public static void main(String pargs[]) 
    {
	// copy out parameters
	args = new String[pargs.length];
	System.arraycopy(pargs, 0, args, 0, pargs.length);


        // With no arguments the help text is printed; printHelpInformation itself exits with
        // status 0.
        if ( args.length == 0 )
        {
            printHelpInformation();
            System.exit(1);
        }

        // -help is honoured only as the first argument and needs a switch name after it, e.g.
        // 'putitj -help port' passes 'port' to HelpInfo.
        if ( args[0].equals("-help") == true )
        {
            if ( args.length == 1 )
                error("Error. No switch specified after -help.");

            HelpInfo.getPutitHelp(args[1]);
            System.exit(1);
        }

        for ( argCnt=0; argCnt < args.length; argCnt++ )
        {
            // Empty arguments are skipped because charAt(0) below would fail on them.
            if ( args[argCnt].length() == 0 ) {
                continue;
            }

            if ( args[argCnt].charAt(0) == '-' )
            {
                // Delimiters come back as tokens, so '-per-client-pid' yields '-', 'per', '-',
                // 'client', '-', 'pid'. The handlers rely on this when they read sub-switches.
                parser = new StringTokenizer( args[argCnt], "-", true);

                while ( parser.hasMoreTokens() )
                {
                    String switchName = new String ( parser.nextToken() );

                    // Dispatch is on the first letter only; each handler checks the full token
                    // itself.
                    switch ( switchName.charAt(0) ) {
                        
                        case 'a' :
                            gotAMinus = false;
                            handleAddpath(switchName);
                            break;

                        case 'c' :
                            gotAMinus = false;
                            handleClasspath(switchName);
                            break;

                        case 'h' :
                            gotAMinus = false;
                            handleHostName(switchName);
                            break;

                        case 'o' :
                            gotAMinus = false;
                            handleORBParams(switchName);
                            break;

                        case 'p' :
                            gotAMinus = false;
                            handleMinusPSwitch(switchName);
                            break;

                        case 'v' :
                            gotAMinus = false;
                            _CORBA.printVersionInformation();
			    break;

                        case 'm' :
                            gotAMinus = false;
                            handleMethodMarkerName(switchName);
                            break;

                        case 's' :
                            gotAMinus = false;
                            handleShared(switchName);
                            break;

                        case 'u' :
                            gotAMinus = false;
                            handleUnshared(switchName);
                            break;

                        case 'j' :
                            gotAMinus = false;
                            handleJSwitches(switchName);
                            break;

			// Affects only server names read after it, because the name is transformed at the
			// moment it is read.
			case 'l' :
			    gotAMinus = false;
			    legacyServer = true;
			    break;

                        case 'n' :
                            gotAMinus = false;
                            handleNoServers(switchName);
                            break;

                        // '--' arrives as two '-' tokens. The first sets gotAMinus; the second
                        // appends each remaining argument with a leading space and leaves argCnt
                        // at args.length, which ends the outer loop. E.g. 'Srv /bin/s -- -a 1'
                        // gives launchCommand '/bin/s -a 1'.
                        case '-' :
                           if(gotAMinus)
                           {
                               argCnt++;
                               while(argCnt < args.length)
                               {
                                    launchCommand += (" " + args[argCnt]);
                                    argCnt++;
                               }
                           }
                           gotAMinus = true;
                           break;

                        // '-?' prints help and exits with status 0.
                        case '?':
                            gotAMinus = false;
                            printHelpInformation();
                            break;

                        default:
                            error("Error. Unknown switch : -" + switchName);
                            break;
                    }
                }           
            } // end of if(args[argCnt].charAt(0) == '-' )
            else
            {
                // The first plain argument is the server name and the second the server path; a
                // third is an error.
                if ( !gotServerName )
                {
                    convertToNativeDelimiter(args[argCnt]);
                    serverName = new String( args[argCnt] );
		    if(legacyServer)
		    {
                    	// E.g. with -l given earlier, 'Srv' is registered as 'Srv' followed by the
                    	// character with code 7.
                    	serverName = legacyTransformServerName(serverName);
		    }
                    gotServerName = true;
                }
                else if ( !gotServerPath )
                {
                    launchCommand += args[argCnt];
                    gotServerPath = true;
                }
                else 
                    error("Error. Unkown parameter : " + args[argCnt]);           
            }
        }
        // The ORB must exist before checkInformation, which uses it for the default host name and
        // the daemon bind; it receives the full argument array.
        orb = _OrbixWeb.ORB(org.omg.CORBA.ORB.init( args , null) );
	
	// Validation must come first: it sets sharedFlag when no mode was chosen, binds daemonRef and
	// sets serverAlreadyExists, all of which doPutit reads.
	checkInformation();
	doPutit();
    }

    /** 
     * convertToNativeDelimiter
     * replaces '/' or '\' in the name with the platform file separator;
     * the converted name is not used
     */
    static final void convertToNativeDelimiter(String name)
    {
        String replacedName=null;

        String nativeDelimiter = System.getProperty("file.separator");
        char nativeDelimiterChar = nativeDelimiter.charAt(0);

        if ( args[argCnt].indexOf('/') > -1 )    // check for unix *IX
        {
            replacedName = name.replace('/',nativeDelimiterChar);
        } else if (args[argCnt].indexOf('\\') > -1 )
        {
            replacedName = name.replace('\\',nativeDelimiterChar);
        }

    }

    /**
     * Appends the character with code 7 to the name; main calls it only when -l came before the
     * server name.
     */
    private static final String legacyTransformServerName (String serverName)
    {
	return serverName + (char) 7;
    }



    static final void msg(String msg)
    {
	System.out.println(msg);
    }
    /**
     * Creates a new per-method entry with one marker (the -method value, or '*') and one launch
     * command; any failure ends the program through error.
     */
    static final void newPerMethodServer()
    {
	String[] marker = new String[1];
	String[] command = new String[1];

	marker[0] = new String (putit.marker);
	command[0] = new String (launchCommand);

	try
	{
            daemonRef.newPerMethodServer(serverName,marker,command);
	}
	catch(SystemException e)
	{
	    error("Error. Can't register new per-method server '" + serverName + "' with the daemon running on '" + hostName + "'\n" + e.toString());
	}
    }

    /**
     * Creates a new unshared entry, also passing the per-client mode (0, 1 or 2); a failure ends
     * the program through error.
     */
    static final void newUnSharedServer()
    {
	String[] marker = new String[1];
	String[] command = new String[1];

	marker[0] = new String (putit.marker);
	command[0] = new String(launchCommand);

	try
	{
            daemonRef.newUnSharedServer(serverName,marker,command, per_client_mode);
	}
	catch(SystemException e)
	{
	    error("Error. Can't register new unshared server '" + serverName + "' with the daemon running on '" + hostName + "'\n" + e.toString());
	}
    }

    /**
     * Calls newSharedServer2 whenever -prestart, -n or -port was given, since only that call takes
     * those values. A SystemException from either call falls back to addSharedMarker with the same
     * marker and command, and only a failure there is reported.
     */
    static final void newSharedServer()
    {
	boolean calledOldNewSharedServer = false;
	String[] marker = new String[1];
	String[] command= new String[1];

	marker[0] = new String (putit.marker);
	command[0] = new String(launchCommand);

	try
	{
            if ( (prestartFlag == false) && (noOfServersFlag == false) && (iiopPortFlag == false) )                
                daemonRef.newSharedServer(serverName,marker,command, per_client_mode);
            else
                daemonRef.newSharedServer2(serverName,marker,command, prestart_mode_flag, noOfServers, iiopPortNo);
	}
	catch(SystemException e)
	{
	    calledOldNewSharedServer = true;
	}

	if(calledOldNewSharedServer == true)
	{
	    try
	    {
            	daemonRef.addSharedMarker(serverName,marker[0],command[0]);
	    }
	    catch(SystemException ex)
	    {
		error("Error. Can't register new server '" + serverName + "' with the daemon running on '" + hostName + "'\n" + ex.toString());
	    }
	}
    }

    /**
     * For an unknown server a new entry is created, with per-method checked before unshared and
     * shared; for an existing server a method or a shared marker is added instead. A failing
     * daemon call ends the program through error.
     */
    static final void doPutit()
    {
	if ( per_methodFlag && !serverAlreadyExists )
	{
	    newPerMethodServer();
	}
	else if( unsharedFlag && !serverAlreadyExists )
	{
	    newUnSharedServer();
	}
	else if( sharedFlag && !serverAlreadyExists )
	{
	    newSharedServer();
	}
        else if( per_methodFlag ) 
	{
	    try                        
            {
                daemonRef.addMethod( serverName, marker, launchCommand );
            } 
	    catch (SystemException e) 
            {
                error("Error. Can't register new method with server '" + serverName + "'. Daemon running on '" + hostName + "'\n" + e.toString());
            }
        } 
	else if( sharedFlag ) 
	{
	    try 
	    {
                daemonRef.addSharedMarker( serverName, marker, launchCommand );
            } 
	    catch (SystemException e) 
	    {
                error("Error. Can't register new shared server '" + serverName + "'. Daemon running on '" + hostName + "'\n" + e.toString());
            }
        } 
	else
	{
            try 
	    {
                daemonRef.addUnsharedMarker( serverName, marker, launchCommand );
            } 
	    catch (SystemException e) 
            {
                error("Error. Can't register new unshared server '" + serverName + "'. Daemon running on '" + hostName + "'\n" + e.toString());
            }
        }
    }

    /**
     * Runs after parsing and ORB initialization and before doPutit. If parsing ended with
     * gotAMinus set, e.g. after '--', the server name and path requirements both count as met.
     */
    public static final void checkInformation()
    {
	if ( gotAMinus && !gotServerName )
	{
            gotServerName = true;
	}
	else if( !gotServerName && !gotAMinus)
	{
            error("Error. No server name supplied.");
	}

	if ( gotAMinus && !gotServerPath )
        {
            gotServerPath = true;
	}
	else if( !gotServerPath && !persistentFlag )
	{
            error("Error. No path to server supplied.");
	}
 
	// Giving only one of -oc and -os is an error. Giving both with -jdk2 is also an error, since
	// both sources emit the ORB class properties.
	if ( ( (ocFlag == true) && (osFlag == false) ) || ( (ocFlag == false) && (osFlag == true) ) )
	    error("Error. Both the -oc and the -os switches must be specified together.");

	if ( (ocFlag == true) && (osFlag == true) && (jdk2Flag == true) )
	    error("Error. The -oc, -os and -jdk2 switches can't be specified together.");

 
	if ( hostNameFlag == false )
	{
	    hostName = new String(orb.myHost());
	}

	// With no mode switch the server is registered as shared.
	if( (sharedFlag == false) && (unsharedFlag == false) && (per_methodFlag == false) )
	{
	    sharedFlag = true;
	}

	if ( persistentFlag)
	{
	    if( sharedFlag )
	    {
		launchCommand += (" -- Persistent Launch Only --");
	    }
	    else
	    {
		error("Error. The '-persistent' switch can only be used with shared servers.");
	    }
	}

	// Runs after the persistent suffix is added, so the suffix ends up at the end of the wrapped
	// command.
	if ( orbixwebFlag == true)
	{
            launchCommand =  new String( getOrbixWebLaunchCommand() );
	}

	try
	{
            // Binds the daemon on the -h host, or on the ORB's own host when -h is absent.
            daemonRef = IT_daemonHelper.bind("0:IT_daemon",hostName);
	}
	catch(org.omg.CORBA.SystemException e)
	{
	    error("Error. Trying to contact daemon at " + hostName + " and it's not responding." + "\n");
	}

	try
	{
            // A failure here is only printed; serverAlreadyExists stays false and doPutit attempts
            // a new entry.
            serverAlreadyExists = daemonRef.serverExists( serverName );
	}
	catch(SystemException e)
	{
	    System.out.println("Error. Error contacting daemon\n" + e.toString());
	}

	// These switches only apply to new entries, so each is rejected once the daemon reports that
	// the server exists.
	if ( (serverAlreadyExists == true) && ( persistentFlag ) )
	{
	    error("Error. You can only specify the '-persistent' switch when registering \n" +
		  "a _new_ implementation entry for a server");
	}

	if ( (serverAlreadyExists == true) && ( per_clientFlag == true ) )
	{
	    error("Error. You can only specify the '-per-client' switch or 'per-client-pid' when\n" +
		  " registering a _new_ implementation entry for a server");
	}

	if ( (serverAlreadyExists == true) && ( unsharedFlag == true ) )
	{
	    error("Error. You can only specify the '-unshared' switch when registering a _new_ implementation entry for a server");
	}

        if ( (serverAlreadyExists == true) && ( iiopPortFlag == true ) )
	{
	    error("Error. You can only specify the '-port' switch when registering a _new_ implementation entry for a server");
	}

        if ( (serverAlreadyExists == true) && ( noOfServersFlag == true ) )
	{
	    error("Error. You can only specify the '-n' switch when registering a _new_ implementation entry for a server");
	}
    }


    /**
     * Prefixes the launch command with '###ORBIXWEB###', the chosen -addpath or -classpath, and
     * any ORB class properties. E.g. '-java -classpath /c Srv Main' gives '###ORBIXWEB###
     * -classpath /c Main'.
     */
    public static final String getOrbixWebLaunchCommand()
    {
	String command = new String ("###ORBIXWEB###");

        if ( addpathFlag == true )
        {
            command += (" -addpath " + addpath);
	}
        else if ( classpathFlag == true)
        {
            command += (" -classpath " + classpath);
	}

        // The prefix for JVM system properties comes from the ORB configuration and defaults to
        // '-D'.
        String propertySwitch = orb.config().get_IT_JVM_SYSTEM_PROPERTY_SWITCH();
        if (propertySwitch == null)
            propertySwitch = "-D";

        // Explicit -oc/-os classes take precedence; -jdk2 instead names this ORB's own ORB and
        // singleton classes.
        if ( (ocFlag == true) && (osFlag == true) )
        {
            command += (" " + propertySwitch + "org.omg.CORBA.ORBClass=" + ORBClass + " "+ propertySwitch + "org.omg.CORBA.ORBSingletonClass=" + ORBSingleton);
        }
        else if( jdk2Flag == true )
        {
            command += (" " + propertySwitch + "org.omg.CORBA.ORBClass=IE.Gallerel.OrbixWeb.CORBA.ORB " + propertySwitch + "org.omg.CORBA.ORBSingletonClass=IE.Gallerel.OrbixWeb.CORBA.singletonORB");
        }

        command += " " + launchCommand;

	return command;
    }

    /**
     * Handles every token starting with 'p': port, persistent, prestart and per-method or
     * per-client. E.g. '-port1570' reads 1570 from the token itself, while '-port 1570' reads it
     * from the next argument.
     */
    public static final void handleMinusPSwitch(String switchName)
    {
        String portNo = null;

        // The length test guards substring(0,4); shorter tokens such as 'per' go straight to the
        // checks below.
        if( switchName.length() >= 4)
        {
	    if ( switchName.substring(0,4).equals("port") )
	    {
                iiopPortFlag = true;

                if ( switchName.length() > 4 )
                {
                    portNo = new String ( switchName.substring(4) );
                }
                else
                {
                    // The port comes from the next argument; reading past the end is caught and
                    // reported.
                    argCnt++;
                    try
                    {
                        portNo = new String( args[argCnt] );
                    }
                    catch(Exception e)
                    {
                        error("Error. No port number supplied after '-port' switch.");
                    }

                    // A following switch is not accepted as the port.
                    if (portNo.charAt(0) == '-')
                    {
                        error("Error. No port supplied after the '-port' switch.");
                    }
                }

                try
                {
                    iiopPortNo = (new Integer(portNo)).intValue();
                }
                catch(NumberFormatException e)
                {
                    error("Error. The port number '" + portNo + "' after the '-port' switch is not a number.");
                }
	    }
	    else if ( switchName.equals("persistent") )
	    {
                persistentFlag = true;
	    }
	}

        if( switchName.equals("prestart") )
        {
            prestartFlag = true;
            prestart_mode_flag = 1;
        }
	else if ( switchName.equals("per") )
	{
	    // Keeps reading the same argument's tokens and skips the '-' delimiter token, so
	    // '-per-method' gives 'method'.
	    String subSwitch = new String ( parser.nextToken() );

            if ( subSwitch.equals("-") )
                subSwitch = new String ( parser.nextToken() );

            if( subSwitch.equals("method") )
            {
                // Per-method is refused if -shared or -unshared came earlier; the reverse order is
                // checked in handleShared and handleUnshared.
                if ( (unsharedFlag == false) && ( sharedFlag == false ) )
                {                
                    per_methodFlag =  true;
                } 
                else 
                {
                    error("Error. The '-unshared' or '-shared' switches cannot be specified with the '-pre-method' switch.");
                }
            } 
            else if (subSwitch.equals("client")) 
            {
                // '-per-client' alone ends the argument; any further token must be 'pid'.
                if ( parser.hasMoreTokens() ) 
                {
                   String subsubSwitch = new String ( parser.nextToken() );

                   if ( subsubSwitch.equals("-") )
                       subsubSwitch = new String ( parser.nextToken() );

                   if ( subsubSwitch.equals("pid") ) 
                   {
                       per_client_pidFlag = true;
                       per_client_mode = PER_CLIENT_PID;
                   } 
                   else 
                   {
                       error("Error. Can't understand switch -per-client-" + subsubSwitch);
                   }
                } 
                else 
                {
                   per_clientFlag = true;
                   per_client_mode = PER_CLIENT;
                }  
            } 
            else 
            {
                error("Error. Unknown switch '-per-" + subSwitch + "'");
            }
	}
    }

    /**
     * Both switches take the class name from the next argument and advance argCnt so main skips
     * it; a missing argument ends the program through error.
     */
    static final void handleORBParams(String switchName)
    {
	if ( switchName.equals("oc") )
	{
	    ocFlag = true;
	    argCnt++;
	    try
	    {
		ORBClass = new String ( args[argCnt] );
	    }
	    catch(Exception e)
            {
                error("Error. No ORB class specified after the -oc switch.");
            }
	}
	else if ( switchName.equals("os") )
	{
	    osFlag = true;
	    argCnt++;
	    try
            {
                ORBSingleton = new String ( args[argCnt] );
            }
            catch(Exception e)
            {
                error("Error. No ORB Singleton class specified after the -os switch.");
            }
	}
	else 
	    error("Error. Unknown switch : -"+switchName);
    }

    /**
     * '-jdk2' later adds this ORB's class properties. '-java' or '-j' turns on wrapping by
     * getOrbixWebLaunchCommand, provided the command line has more than one argument.
     */
    static final void handleJSwitches(String switchName)
    {
	if( switchName.equals("jdk2") )
	{
	    jdk2Flag = true;
	}
	else if ( switchName.equals("java") || switchName.equals("j") )
	{
	    // make sure we have some more arguments
	    if (args.length > 1)
	    {
		orbixwebFlag = true;
	    }
	    else 
                error("Error. The '-classpath' or '-addpath' switch is missing.");
	}
	else
	    error("Error. The '-classpath' or '-addpath' switch is missing.");
    }

    /**
     * -addpath and -classpath exclude each other in either order. The value is the next argument,
     * or the rest of this argument: nextToken("") switches the tokenizer to no delimiters and
     * returns the remainder, so '-addpath/a-b' yields '/a-b' and main's token loop then ends.
     */
    public static final void handleAddpath(String whole)
    {
	int switchLength=7;
	if ( classpathFlag == false)
	{
	    if( (whole.length() >= switchLength) && (whole.substring(0,switchLength).equals("addpath")) )
	    {
		addpathFlag = true;
	
		if( whole.length() == switchLength )
		{
		    argCnt++;
		    try
		    {
		        addpath = new String(args[argCnt]);
                    }
		    catch(Exception e)
		    {
			error("Error. No path specified after '-addpath' switch.");
                    }
                 }
	         else
                 {
		     addpath = new String(whole.substring(switchLength) + (parser.hasMoreTokens() ? parser.nextToken("") : ""));
                  }
            }
	    else
	    {
	        error("Error. Unknown switch : -" + whole);
	    }
	}
	else
	{
	    error("Error. Only the '-classpath' or the '-addpath' switch should be specified.");
	}

    }

    /**
     * Mirrors handleAddpath for the nine-letter 'classpath'. The same next-argument and inline
     * rules apply, e.g. '-classpath/x' gives '/x'.
     */
    public static final void handleClasspath(String whole)
    {
        int switchLength=9;  
	    
	if ( addpathFlag == false)
	{
	    if( (whole.length() >= switchLength) && whole.substring(0,switchLength).equals("classpath") )
	    {
		classpathFlag = true;

		if( whole.length() == switchLength )
		{
		    argCnt++;
		    try
		    {
		        classpath = new String(args[argCnt]);
                    }
		    catch(Exception e)
		    {
			error("Error. No classpath specified after '-classpath' switch.");
                    }
                 }
	         else
                 {
		     classpath = new String(whole.substring(switchLength) + (parser.hasMoreTokens() ? parser.nextToken("") : ""));
                  }
	    }
	    else
	    {
		error("Error. Unknown switch : -" + whole);
	    }
	}
	else
	{
	    error("Error. Only the '-classpath' or the '-addpath' switch should be specified.");

	}

    }

    /**
     * '-marker' and '-method' both write the marker field, so only one of them may appear, and
     * only once; -method also makes the server per-method. The value comes from the next argument
     * or inline, as in handleAddpath, and may not contain a space or a colon.
     */
    public static final void handleMethodMarkerName(String whole)
    {

	if ( (whole.length() >= 6) && whole.substring(0,6).equals("marker") )
	{
	    if ( markerFlag == true )
            {
                error("Error. You can only specify the '-marker' switch once. ");
            }

            if ( methodFlag == true)
            {
                error("Error. You can't specify both '-marker' and '-method' switches." );
            }

            if(whole.length() == 6)
            {
                argCnt++;
                try
                {
                    marker = new String(args[argCnt]);
                }
                catch(Exception e)
                {
                    error("Error no marker supplied after the '-marker' switch.");
                }

                markerFlag = true;
	    }
	    else
	    {
		marker = whole.substring(6) + (parser.hasMoreTokens() ? parser.nextToken("") : "");
		markerFlag = true;
	    }

	    if ( marker.indexOf(' ') != -1 )
	    {
		error("Error. The specified marker '" + marker + "' is invalid. Whitespaces are not vaild characters.");
	    }
	    
	    if ( marker.indexOf(':') != -1 )
	    {
		error("Error. The specified marker '" + marker + "' is invalid. Colons are not valid characters.");
	    }
	}
	else if ( (whole.length() >= 6) && whole.substring(0,6).equals("method") )
	{
	    if( markerFlag == true)
	    {
		error("Error. You can only specify the '-marker' switch once. ");
	    }

	    if( methodFlag == true)
	    {
		error("Error. You can't specify both '-marker' and '-method' switches");
	    }

	    if ( whole.length() == 6 )
            {
                argCnt++;
                try
                {
                    marker =  new String(args[argCnt]);
                }
                catch(Exception e)
                {
                    error("Error no method specified after '-method' switch.");
                }
	       
                methodFlag = true;
		per_methodFlag = true;
	    }
	    else 
	    {
		marker = whole.substring(6) + (parser.hasMoreTokens() ? parser.nextToken("") : "");
		methodFlag = true;
		per_methodFlag = true;
	    }

	    if ( marker.indexOf(' ') != -1 )
            {
                error("Error. The specified method '" + marker + "' is invalid. Whitespaces are not vaild characters.");
            }

	    if ( marker.indexOf(':') != -1 )
	    {
		error("Error. The specified method '" + marker + "' is invalid. Colons are not valid characters.");
	    }

	}
	else
	{
            error("Error. Unknown switch : " + whole);
	}
    }

    /**
     * Every token starting with 'h' lands here. 'h' alone takes the next argument; otherwise the
     * rest of the token and argument is the host, e.g. '-hmy-host' gives 'my-host'.
     */
    public static final void handleHostName(String whole)
    {
	if ( whole.length() == 1 )
	{
	    argCnt++;
	    try
	    {
                hostName =  new String(args[argCnt]);
	    }
	    catch(Exception e)
	    {
	        error("Error. No hostname supplied after '-h' switch.");
	    }
	}
	else
	{
	    hostName = whole.substring(1) + (parser.hasMoreTokens() ? parser.nextToken("") : "");
	}

	hostNameFlag = true;
    }

    /**
     * Every 'n' token is rewritten to start with 'nservers', so '-n5', '-nservers5' and '-n 5' all
     * set noOfServers to 5.
     */
    public static final void handleNoServers(String whole)
    {
        String tempString = null;
        int switchLength = 8;

		if(!whole.startsWith("nservers"))
			whole = "nservers" + whole.substring(1);

        if ( whole.length() == switchLength )
	{
	    argCnt++;
	    try
	    {
                tempString =  new String(args[argCnt]);
	    }
	    catch(Exception e)
	    {
	        error("Error. Number of servers not specified after '-n' switch.");
	    }
	}
	else
	{
            tempString = whole.substring(switchLength);
	}

        // A following switch is not taken as the count.
        if ( tempString.charAt(0) == '-' )
            error("Error. The parameter to the -n switch cannot contain another switch or begin with a '-'.");

        try
        {
            noOfServers = (new Integer(tempString)).intValue();
        }
        catch(NumberFormatException e)
        {
            error("Error. The number of servers '" + tempString + "' after the '-n' switch is not a number.");
        }

	noOfServersFlag = true;
    }

    /**
     * Needs the exact token 'shared' and refuses it after -unshared or -per-method.
     */
    public static final void handleShared(String whole)
    {
	if( whole.equals("shared") )
	{
	    if( (unsharedFlag == false) && ( per_methodFlag == false) )
	    {
		sharedFlag = true;
	    }
	    else
	    {
		error("Error. The '-shared' switch cannot be specified with the '-unshared' or '-per_method' switch.");

	    }

	}
	else 
	{
	    error("Error. Unknown switch : " + whole);
	}
    }

    /**
     * Needs the exact token 'unshared' and refuses it after -shared or -per-method.
     */
    public static final void handleUnshared(String whole)
    {
	if( whole.equals("unshared") )
	{
	    if( (sharedFlag == false) && ( per_methodFlag == false) )
	    {
		unsharedFlag = true;
	    }
	    else
	    {
		error("Error. The '-unshared' switch cannot be specified with the '-shared' or '-per-method' switch.");
            }    
        }                               
	else
	{
	    error("Error. Unknown switch : " + whole);
	}
    }

    /**
     * Always exits with status 1; the help hint is left off when the message contains 'Completion
     * status'.
     */
    public static final void error(String msg)
    {
        System.out.println(msg);
	if ( msg.indexOf("Completion status") == -1)
            System.out.println("\nRun putitj -? for help");
	System.exit(1);
    }

    /**
     * Exits with status 0 after printing, so every path that shows help ends the program.
     */
    public static final void printHelpInformation()
    {
	System.out.println( "Command syntax for basic putitj command:                        \n" +
                            "   putitj [ -j | -java ]  [ -h <hostname> ] <serverName>      \n");


	System.out.println( "Command syntax for complex putitj commands:                     \n" +
			    "   putitj [ -l ] [ -v ]  [ -help <switch> ] [ -jdk2 ]                  \n" +
			    "   [ -h <hostname> ] [ -per-method [ -method <method> ] ]      \n" +
                            "   [ -oc <ORBclass> ] [ -os <ORBSingletonClass> ]              \n" +
                            "   [ -per-client | -per-client-pid ]                           \n" +
                            "   [ -shared | -unshared ] [ -marker <marker> ]                \n" +
			    "   [ -j | -java ] [ -classpath <classpath> | -addpath <path> ] \n" +
                            "   [ -port <iiop portnumber> ] [ -persistent ]                 \n" +
                            "   [ -n <number of servers> ]                           \n" +
                            "   <serverName> [  -- <command line parameters> ]              \n\n" +

                            "NOTE : If you wish to pass additional parameters to the server \n" +
		            "       use the '--' switch. This will delimit the end of the \n" +
                            "       parameters to putit\n");


	System.out.println("Use putitj -help <switch> for more information.");

	System.exit(0);
    }

}
