/*
 * Command-line tool that creates a new registration directory through the activation daemon on a
 * host. main reads the directory name and an optional host. doMkdirit then initialises the ORB,
 * binds to "0:IT_daemon" on that host or on the ORB's own host, and calls newDirectory. Failures
 * are reported through error, which exits with status 1.
 */
package IE.Gallerel.OrbixWeb.Utilities;

import IE.Gallerel.OrbixWeb.Activator.IT_daemon;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonHelper;
import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb._OrbixWeb;

import java.util.StringTokenizer;



public class mkdirit{

static String hostName = null;

static ORB orb = null;



public static void main(String args[])
{

StringTokenizer tok = null;
String s = null;

String dirName = null;

    if(args.length == 0){
        printHelpInformation();
        System.exit(1);
    }

    for(int i = 0; i < args.length; i++){

        // After a bare word i moves on, so the next argument is read as switches: "mkdirit a b"
        // takes a as the name and then rejects b as an unknown switch.
        if( args[i].charAt(0) != '-' ){
            dirName = new String(args[i]);
            i = i+1;
        }

        if(i >= args.length)
            continue;

        tok = new StringTokenizer(args[i], "-");
        while(tok.hasMoreTokens()){
            s = new String(tok.nextToken());
            switch(s.charAt(0)){
                // printHelpInformation does not exit in this class, so the exit is made here.
                case '?':
                    printHelpInformation();
                    System.exit(1);
                break;
                case 'v':
                    _CORBA.printVersionInformation();
                break;
                case 'h':
                    // A lone "-h" with nothing else prints help and exits before the host lookup.
                    if( args.length == 1){
                        printHelpInformation();
                        System.exit(1);
                    }
                    // A bare "-h" reads the host from the next argument; "-hname" keeps the rest
                    // of the argument, dashes included, through nextToken("").
                    if( s.length() == 1 ){
                        i = i + 1;
                        try{
                            hostName = new String(args[i]);
                        }
                        catch(Exception e){
                            error("Error. No hostname supplied after "+
                                                "the '-h' switch.");
                        }
                    }
                    else
                        hostName = s.substring(1) + (tok.hasMoreTokens() ? tok.nextToken("") : "");
                break;
                default:
                    error("Error. Unknown switch -" + s);
                break;
            } // end switch
        } // end while
    }// end for


    // Without a directory name, only the help is printed and main returns normally.
    if(dirName == null){
        printHelpInformation();
    }
    else
        doMkdirit(args, dirName);

} /// end main


public static final void doMkdirit(String[] args, String dirName)
{


    orb = _OrbixWeb.ORB(org.omg.CORBA.ORB.init(args, null));

    IT_daemon daemonRef = null;


    if(hostName == null)
        hostName = new String(orb.myHost());

    // error exits, so newDirectory is never reached with an unbound reference.
    try{
        daemonRef = IT_daemonHelper.bind ("0:IT_daemon",hostName);
    }
    catch( org.omg.CORBA.SystemException e){
        error("Trying to contact daemon at " + hostName + 
                  " and it's not responding.\n\n");
    }

    try{
        daemonRef.newDirectory(dirName);
    }
    catch(org.omg.CORBA.SystemException e){
        error("Error : Can't create new directory '" + dirName + "'.\n\n" + 
                   e.toString());
    }

} // end doMkdirit



public static final void error(String s)
{
    System.out.println("\n"+s);
    if(s.indexOf("Completion status") == -1)
        System.out.println("\nRun mkdiritj -? for help");
    System.exit(1);
}


/**
 * Prints usage only; callers decide whether to exit.
 */
public static final void printHelpInformation()
{
    System.out.println("\nMkdiritj creates a new registration directory.\n");
    System.out.println("Command syntax:");
    System.out.println("   mkdiritj [-v] [-h<hostname>] [-?] " + 
                                                     "<directory name>\n");

    System.out.println("     -v\tDisplays version information.");
    System.out.println("     -h\tMakes a new registration directory on a" +
                                                     " specific host.");
    System.out.println("     -?\tDisplays this help information.");
}

} // end mkdirit class
