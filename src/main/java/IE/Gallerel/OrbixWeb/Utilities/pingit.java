/*
 * Command-line tool that reports whether the activation daemon on a host answers a bind to
 * "0:IT_daemon". With no arguments it checks the ORB's own host. Otherwise each argument is read
 * as switches, and each -h switch triggers a check of the host it names. doPingit prints the
 * outcome and returns rather than exiting, so a failed ping still ends normally.
 */
package IE.Gallerel.OrbixWeb.Utilities;

import IE.Gallerel.OrbixWeb.Activator.IT_daemonHelper;
import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb._OrbixWeb;

import java.util.StringTokenizer;



public class pingit{

static String hostName = null;

static ORB orb = null;

public static void main(String args[])
{

    // With no arguments the local host is checked and the loop below does nothing.
    if(args.length == 0)
        doPingit(args);

    StringTokenizer tok = null;
    String s = null;

    for(int i = 0; i < args.length; i++){
        // Every argument is split on '-', so a bare word such as "foo" is read as switch f and
        // rejected.
        tok = new StringTokenizer(args[i], "-");
        while(tok.hasMoreTokens()){
            s = new String(tok.nextToken());
            switch(s.charAt(0)){
                case '?':
                    printHelpInformation();
                break;
                case 'v':
                    _CORBA.printVersionInformation();
                break;
                case 'h':
                    // A bare "-h" takes the next argument as the host; "-hname" keeps the rest of
                    // the argument, dashes included, through nextToken("").
                    if( s.length() == 1 ){
                        i = i + 1;
                        try{
                            hostName = new String(args[i]);
                        }
                        catch(Exception e){
                            error("Error. No hostname supplied after '-h' "+
                                                           "switch.");
                        }
                    }
                    else
                        hostName = s.substring(1) + (tok.hasMoreTokens() ? tok.nextToken("") : "");
                    // The check runs as soon as the host is known, so any switches after it are
                    // handled only afterwards.
                    doPingit(args);
                break;
                default:
                    error("Error. Unknown switch -" + s);
                break;
            } // end switch
        } // end while
    }// end for

} /// end main


public static final void doPingit(String[] args)
{

    orb = _OrbixWeb.ORB(org.omg.CORBA.ORB.init (args, null));

org.omg.CORBA.ORB o = null;


    if( hostName == null)
        hostName = new String(orb.myHost());

    // Only whether bind succeeds matters; the returned reference is discarded.
    try{
        IT_daemonHelper.bind ("0:IT_daemon",hostName);
    }
    catch( org.omg.CORBA.SystemException e){
        System.out.println("Trying to contact daemon at " + hostName +
                                 " and it's not responding.");
        return;
    }
    System.out.println("Trying to contact daemon at " + hostName +
                                                    " and it's running.");
} // end do Pingit


public static final void error(String s)
{
    System.out.println("\n"+s);
    if(s.indexOf("Completion status") == -1)
        System.out.println("\nRun pingitj -? for help");
    System.exit(1);
}


public static final void printHelpInformation()
{

    System.out.println("\nPings the OrbixWeb daemon to determine"+ 
                                         " whether it is alive.\n");
    System.out.println("Command syntax:");
    System.out.println("   pingitj [-v] [-h<hostname>] [-?]\n");
    System.out.println("     -v\tDisplays version information.");
    System.out.println("     -h\tPings a specific machine.");
    System.out.println("     -?\tDisplays this help information.");
    System.exit(0);
}
} // end pingit class
