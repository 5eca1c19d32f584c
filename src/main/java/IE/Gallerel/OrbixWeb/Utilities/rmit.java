/*
 * A command-line tool that asks the Implementation Repository daemon, reached through the ORB, to
 * remove a whole server entry, or just one marker or one method of it. main walks the arguments
 * once and fills static fields for the server name, host, marker or method. handleMarkerMethod
 * updates those same fields, because it shares the argument array, the cursor, the tokenizer and
 * the current token with main. doRmit then binds to the daemon and chooses one of three removal
 * calls from the flags. Every failure goes through error, which prints a message and ends the
 * process, so no caller keeps running after an error.
 */
package IE.Gallerel.OrbixWeb.Utilities;

import IE.Gallerel.OrbixWeb.Activator.IT_daemon;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonHelper;
import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb._OrbixWeb;

import java.util.StringTokenizer;

public class rmit
{
    /**
     * Stays null unless -h gives a value; doRmit then falls back to the ORB's own host name.
     */
    static String      hostName   = null;
    /**
     * Set from each argument that does not start with '-', so a later one replaces an earlier one.
     * If it is still null after parsing, help is printed instead of removing anything.
     */
    static String      serverName = null;
    /**
     * methodFlag and markerFlag are never both true, because handleMarkerMethod rejects the second
     * switch. doRmit reads them to choose deleteServer, removeMarker or removeMethod.
     */
    static boolean     methodFlag = false;
    static boolean     markerFlag = false;
    static String      marker     = null;
    static String      method     = null;
    /**
     * parser and token hold the switch argument being scanned. handleMarkerMethod reads token and
     * may drain the rest of parser for an attached value.
     */
    static StringTokenizer parser = null;
    static String      token;
    /**
     * args and argCnt form the cursor shared with handleMarkerMethod. A switch that takes its
     * value from the next argument advances argCnt itself, and main's own increment then steps
     * past that value.
     */
    static String[]    args       = null;
    static int         argCnt     = 0;
    static ORB         orb = null;

    /******************************************************************
     *
     * Handle the command line arguments.
     *
     *****************************************************************/
    public static void main(String[] argv)
    {
        // The arguments are kept in a static field so the switch handlers can read the argument
        // after the current one.
        args = new String[argv.length];
        System.arraycopy(argv, 0, args,0, argv.length);
        argCnt = 0;

        while (argCnt < args.length)
        {
            // For "-marker m1 srv", the first pass scans "-marker" and consumes "m1". The second
            // pass finds "srv" here, stores it as the server, and has nothing left to scan.
            if (args[argCnt].charAt(0) != '-')
            {
                serverName = new String(args[argCnt]);
                argCnt++;
            }
            if (argCnt < args.length)
            {
                // Splitting on '-' lets one argument carry several switches, each handled in turn
                // as its own token.
                parser = new StringTokenizer(args[argCnt], "-");

                while( parser.hasMoreTokens() )
                {
                     token = new String(parser.nextToken());

                     switch(token.charAt(0))
                     {
                        case 'h' : /* hostname */
                            // A bare "-h" takes the next argument; if there is none, the
                            // out-of-range index is caught and reported. An attached value keeps
                            // its remaining text: "-hmy-host" gives "my" plus "-host" through
                            // nextToken(""), so the result is "my-host".
                            if (token.length () == 1)
                            {
                                argCnt++;
                                try
                                {
                                    hostName = new String (args[argCnt]);
                                }
                                catch (Exception e)
                                {
                                    error("Error. No hostname specified after '-h' switch.");
                                }
                            }
                            else
                                hostName = token.substring (1) + (parser.hasMoreTokens () ? parser.nextToken ("") : "");
                            break;
                        case '?' : /* help */
                            // printHelpInformation ends the process with status 0 itself.
                            printHelpInformation();
                            System.exit(1);
                            break;
                        case 'm' : /* marker */
                            // Any token starting with 'm' goes here; handleMarkerMethod tells
                            // -marker from -method by the whole token.
                            handleMarkerMethod();
                            break;
                        case 'v' : /* version */
                            _CORBA.printVersionInformation();
                            System.exit(1);
                            break;
                        default  : /* unknown */
                            error("Error. Unknown switch -" + token);
                     }
                }
            }
            // Steps past the switch argument, and also past any value a switch consumed.
            argCnt++;
        }
	    if (serverName != null)
        {
	       doRmit(args);
        }
        else
            printHelpInformation();
    }

    /*******************************************************************
     *
     * doRmit ()
     * This function handles the binding to, and calling of, the
     * daemon to perform a remove.
     *
     ******************************************************************/
     public static final void doRmit (String[] argv)
     {
         // The ORB is initialised from the same command-line arguments.
         orb = _OrbixWeb.ORB(org.omg.CORBA.ORB.init(argv,null));
         IT_daemon it_daemon = null;

         if (hostName == null)
             hostName = new String (orb.myHost());

         try 
         {
             // If binding fails, error ends the process, so the calls below never run on a null
             // reference.
             it_daemon = IT_daemonHelper.bind("0:IT_daemon",hostName);
         }
         catch (org.omg.CORBA.SystemException dex)
         {
             error("Trying to contact daemon at " + hostName + " and it's not responding.\n");
         }

         // With neither switch given, the whole server entry is deleted.
         if (!markerFlag && !methodFlag)
         {
            try
            {
                it_daemon.deleteServer(serverName);
            }
            catch (org.omg.CORBA.SystemException e){
                error("Error. Can't remove server '" + serverName + "'.\n");
            }
         }
         else if (markerFlag)
         {
             try
             {
                 it_daemon.removeMarker(serverName, marker);
             }   
             catch (org.omg.CORBA.SystemException e)
             {
                error("Error. Can't remove marker '" +marker + "' from server '" +serverName +"'.\n");
             }
         }
         else if (methodFlag)  // Otherwise it must be the method switch.
         {
             try
             {
                 it_daemon.removeMethod(serverName, method);
             }
             catch (org.omg.CORBA.SystemException e)
             {
                 error("Error. Can't remove method '" +method + "' from server '" +serverName +"'.\n");
             }
         }
     }

    /******************************************************************
     *
     * handleMarkerMethod ()
     *
     *****************************************************************/
    public static final void handleMarkerMethod ()
    {
        // A token that is exactly "marker" (length 6) takes its value from the next argument.
        // "-markerm1" gives the value "m1" from the same argument. The value is then rejected if
        // it contains a space or a colon; a space can only arrive as a separate, quoted argument.
        if (token.startsWith ("marker"))
        {
            if (markerFlag)
                error("Error. You can only specify the '-marker' switch once. ");

            if (methodFlag)
                error("Error. You can't specify both '-marker' and '-method' switches.");

            if (token.length () == 6)
            {
                argCnt++;
                try
                {
                    marker = new String(args[argCnt]);
                }
                catch (Exception e)
                {
                    error("Error. No marker supplied after the '-marker' switch."); 
                }
                markerFlag = true;
            }
            else
            {
                marker = token.substring (6) + (parser.hasMoreTokens () ? parser.nextToken ("") : "");
                markerFlag = true;
            }

            /* Markers cannot contain white spaces. */
             if (marker.indexOf(' ') != -1)
                error("Error. The specified marker '" + marker + "' is invalid. Whitespaces are not vaild characters.");

            /* Markers cannot contain colons (:) */
             if (marker.indexOf(':') != -1)
                error("Error. The specified marker '" + marker + "' is invalid. Colons are not valid characters.");
        }
        else if (token.startsWith("method"))
        {
            // Follows the same rules as -marker: the value comes from the next argument or is
            // attached, it is unique, it excludes -marker, and it may contain no spaces or colons.
            if (methodFlag)
                error("Error. You can only specify the '-method' switch once. ");

            if (markerFlag)
                error ("Error. You can't specify both '-marker' and '-method' switches");

            if (token.length () == 6)
            {
                argCnt++;
                try
                {
                    method = new String(args[argCnt]);
                }
                    catch (Exception e)
                {
                    error("Error. No method specified after '-method' switch.");
                }
                methodFlag = true;
            }
            else
            {
                method = token.substring(6) + (parser.hasMoreTokens() ? parser.nextToken("") : "");
                methodFlag = true;
            }

            /* Methods cannot contain white spaces. */
             if (method.indexOf(' ') != -1)
                error("Error. The specified method '" + method + "' is invalid. Whitespaces are not vaild characters.");

            /* Methods cannot contain colons (:) */
             if (method.indexOf(':') != -1)
                error("Error. The specified method '" + method + "' is invalid. Colons are not valid characters.");
        }
        else
            error ("Error. Unknown swtich : " + token);
    }
  
    /******************************************************************
     *
     * error ()
     *
     *****************************************************************/
    public static final void error(String message)
    {
        System.out.println(message);
        // The help hint is left out when the message contains "Completion status".
        if (message.indexOf("Completion status" )== -1)
            System.out.println("\nRun rmitj -? for help");
        // Ends the process with status 1 after every error.
        System.exit(1);
    }

    /******************************************************************
     *
     * printHelpInformation ()
     *
     ******************************************************************/
    public static final void printHelpInformation()
    {
        System.out.println("Removes an Implementation Repository entry, or one of its markers or methods.\n");
        System.out.println("Command syntax:");
        System.out.println("   rmitj [-v] [-h<hostname>] [-?]");
        System.out.println("        [-marker marker | -method method] server ");
        // Ends the process with status 0 once the help text is printed.
        System.exit(0);
    }
}
