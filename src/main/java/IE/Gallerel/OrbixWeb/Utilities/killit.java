/*
 * Command-line tool that asks the activation daemon on a host to kill a named server process. main
 * reads the arguments into the static fields serverName, hostName and marker. doKillit then
 * initialises the ORB, binds to the daemon object "0:IT_daemon" on hostName (or the ORB's own
 * host) and calls killServer. Every failure goes through error, which prints a message and exits
 * with status 1, so each later step runs only after the earlier ones succeed.
 */
package IE.Gallerel.OrbixWeb.Utilities;

import IE.Gallerel.OrbixWeb.Activator.IT_daemon;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonHelper;
import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb._OrbixWeb;

import java.util.StringTokenizer;


public class killit{

/**
 * Filled by main before doKillit runs; null means no option was given, and doKillit then falls
 * back to the local host and an empty marker.
 */
static String hostName = null;
static String serverName = null;
static String marker = null;

static ORB orb = null;

public static void main(String[] args)
{

    StringTokenizer tok = null;
    String s = null;



    if( args.length == 0){
        printHelpInformation();
        System.exit(1);
    }


    // A bare word is taken as the server name and i moves to the next argument, which is read as
    // switches; for example "srv -hhostA" sets serverName to srv and hostName to hostA, and a
    // later bare word replaces the name.
    for(int i = 0; i < args.length; i++){
        if( args[i].charAt(0) != '-' ){
            serverName = new String(args[i]);
            i = i+1;
        }

        if(i >= args.length)
            continue;

        // Splitting on '-' lets several switches share one argument, so "-v-?" is read as v then
        // ?; letters with no case below are ignored.
        tok = new StringTokenizer(args[i], "-");

        while(tok.hasMoreTokens()){
            s = new String(tok.nextToken());

            switch(s.charAt(0)){
                case '?':
                    printHelpInformation();
                    System.exit(1);
                break;

                case 'h':
                    // A bare "-h" takes the host from the next argument, and a missing one raises
                    // an index exception that is reported; "-hmy-host" instead yields "my" plus
                    // nextToken("") returning "-host", giving "my-host" and ending the token loop.
                    if( s.length() == 1 ){
                        i = i  + 1;
                        try{
                            hostName = new String(args[i]);
                        }
                        catch(Exception e){
                            error("Error. No hostname supplied after '-h' "+
                                    "switch.\n\n" + e.toString());
                        }
                    }
                    else
                        hostName = s.substring(1) + (tok.hasMoreTokens() ? tok.nextToken("") : "");
                break;

                case 'm':
                    if( s.length() == 1 ){
                        i = i  + 1;

                        try{
                            marker = new String(args[i]);
                        }
                        catch(Exception e){
                            error("Error. No marker supplied after '-m' "+
                                    "switch.\n\n" + e.toString());
                        }
                     }
                     else
                         marker = s.substring(1) + (tok.hasMoreTokens() ? tok.nextToken("") : "");
                 break;

                 case 'v':
                     _CORBA.printVersionInformation();
                     System.exit(1);
                 break;
            } // end switch

        } // end while loop

    }  // end for

    if(serverName != null){
        doKillit(args);
    }
    else
        error("Error. No server name supplied.");
} // end main



public static final void doKillit(String[] args)
{
IT_daemon daemonRef = null;

  // The ORB is built from the full argument list, and its myHost supplies the default host.
  orb = _OrbixWeb.ORB(org.omg.CORBA.ORB.init(args, null));


  if( hostName == null)
      hostName = new String(orb.myHost());


    try{
        daemonRef = IT_daemonHelper.bind ("0:IT_daemon",hostName);
    }
    catch( org.omg.CORBA.SystemException e){
        error("Trying to contact daemon at " + hostName + 
                             " and it's not responding.\n\n" + e.toString());
    }


    try{
        // An absent marker is passed to killServer as the empty string and left out of the
        // progress message.
        if( marker == null){
            marker = new String("");
            System.out.println("\nTrying to kill " + serverName + " ...");
        }
        else
           System.out.println("\nTrying to kill " + marker + ":" + serverName + " ..."); 

        daemonRef.killServer(serverName, marker);
    }
    catch( org.omg.CORBA.SystemException e){
        System.out.println(e.toString());
        error("Error. Can't kill server.\n\n");
    }

    System.out.println("Server dead.");

} // end doKillit



public static final void error(String s)
{
    System.out.println("\n"+s);
    // The help hint is left off when the text contains "Completion status"; error never returns.
    if(s.indexOf("Completion status") == -1)
        System.out.println("\nRun killitj -? for help");
    System.exit(1);
}


/**
 * Prints usage and exits with status 0, so callers never continue past it.
 */
public static final void printHelpInformation()
{
    System.out.println("\nKills a running server process.\n");
    System.out.println("Command syntax:");
    System.out.println("   killitj [-v] [-h<hostname>] [-m<marker>] [-?]" +
                                                                " server\n");
    System.out.println("     -v\tDisplays version information.");
    System.out.println("     -h\tKill server on a specific machine.");
    System.out.println("     -?\tDisplays this help information.");
    System.exit(0);
}

}
