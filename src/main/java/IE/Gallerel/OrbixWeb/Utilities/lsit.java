/*
 * Command-line tool that lists the registration entries held by the activation daemon on a host,
 * optionally walking into subdirectories. main parses the switches and the directory argument,
 * initialises the ORB and binds the static daemonRef before doLsit runs, so doLsit relies on that
 * field being set. Entries whose text contains "-dir-" are treated as subdirectories and the rest
 * as servers. doLsit prints the servers first, then either lists the directories or recurses into
 * each one with a deeper indent.
 */
package IE.Gallerel.OrbixWeb.Utilities;

import IE.Gallerel.OrbixWeb.Activator.IT_daemon;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonHelper;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder;
import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb._OrbixWeb;

import java.util.StringTokenizer;



public class lsit{


static String hostName = null;
static boolean recurse = false;


/**
 * Empty means the root directory; a bare word on the command line replaces it, and the last one
 * wins.
 */
static String dirName = new String();

static IT_daemon daemonRef = null;

static ORB orb = null;


public static void main(String args[])
{
    

StringTokenizer tok = null;
String s = null;


    for(int i = 0; i < args.length; i++){

        // Unlike the other tools here, a bare word does not consume the following argument.
        if( args[i].charAt(0) != '-' ){
            dirName = new String(args[i]);
        }
        else{
            tok = new StringTokenizer(args[i], "-");
            while(tok.hasMoreTokens()){
                s = new String(tok.nextToken());
                switch(s.charAt(0)){
                    // printHelpInformation exits, while -v only prints and parsing goes on.
                    case '?':
                        printHelpInformation();
                    break;
                    case 'v':
                        _CORBA.printVersionInformation();
                    break;
                    case 'R':
                        recurse = true;
                    break;
                    case 'h':
                        // A bare "-h" takes the next argument as the host; "-hname" takes the rest
                        // of the argument, dashes included, through nextToken("").
                        if( s.length() == 1 ){
                            i = i + 1;
                            try{
                                hostName = new String(args[i]);
                            }
                            catch(Exception e){
                                error("Error. No hostname specified after "+
                                                        "the '-h' switch.");
                            }
                        }
                        else
                            hostName = s.substring(1) + (tok.hasMoreTokens() ? tok.nextToken("") : "");
                    break;
                    default:
                        error("Error. Unknown switch -" + s);
                    break;
                }
            } // end while
        }
    } // end for

    // Binding waits until all switches are read so that -h can choose the host; a switch that
    // exits stops the tool before the ORB is created.
    orb = _OrbixWeb.ORB(org.omg.CORBA.ORB.init(args, null));

    if(hostName == null)
        hostName = new String(orb.myHost());

    try{
        daemonRef = IT_daemonHelper.bind("0:IT_daemon", hostName);
    }
    catch( org.omg.CORBA.SystemException e){
        error("Trying to contact daemon at " + hostName + 
                 " and it's not responding.\n\n" + e.toString());
    }

    doLsit(dirName, recurse, 3);
} // end main



/**
 * Prints one directory level: the header indented by tab-2, then each entry by tab plus one space;
 * main starts tab at 3 and each level adds 3.
 */
public static final void doLsit(String path, boolean recurse, int tab)
{
stringSeqHolder servList = new stringSeqHolder();
/**
* first print directory name
*/
    if(path.equals(""))
        System.out.println("Root Directory");
    else{
        printTab(tab-2);
        System.out.println("Sub Directory - " + path);
    }

    try{
        daemonRef.listServers(path, servList);
    }
    catch(org.omg.CORBA.SystemException e){
        error("Error getting a list from daemon at '"+
                              hostName + "'.\n\n" +e.toString());
    }

    printServers(servList, tab);

    if(!recurse)
        printDirs(servList, tab);

    int tokIndex = 0;

    // Recursion strips the "-dir-" marker and the one character before it: an entry "prod -dir-"
    // has the marker at index 5, so substring(0,4) gives "prod", and the root path "" becomes
    // "/prod". Directories are then shown by their own header rather than by printDirs.
    if(recurse){
        for(int i = 0; i < servList.value.length; i++){
            if((tokIndex = servList.value[i].indexOf("-dir-")) > -1)
                doLsit(path + "/" + servList.value[i].substring(0, tokIndex-1), true, tab+3);
        } //  for
    } // if recurse


} // end do lsit

 

/**
 * Prints only the entries carrying "-dir-"; printServers prints the others, so together they cover
 * every entry once.
 */
public static final void printDirs(stringSeqHolder servList, int tab)
{
    for(int i = 0; i < servList.value.length; i++){
        if(servList.value[i].indexOf("-dir-") != -1){
            printTab(tab);
            System.out.println(" " + servList.value[i]);
        } // end if
    }// end for loop


} // end printDirs



public static final void printServers(stringSeqHolder servList, int tab)
{
    for(int i = 0; i < servList.value.length; i++){
        if(servList.value[i].indexOf("-dir-") == -1){
            printTab(tab);
            System.out.println(" " + servList.value[i]);
        } // end if
    }// end for loop

} // end printServers


public static final void printTab(int tab)
{
    for(int i = 0; i < tab; i++)
        System.out.print(" ");
} // end printTab




/**
 * Prints the message, adds the help hint unless it contains "Completion status", and exits with
 * status 1.
 */
public static final void error(String s)
{
    System.out.println("\n"+s);
    if(s.indexOf("Completion status") == -1)
        System.out.println("\nRun lsitj -? for help");
    System.exit(1);
}


public static final void printHelpInformation()
{
    System.out.println("\nLists specific entries or all entries.");
    System.out.println("Command syntax:");
    System.out.println("   lsitj [-v] [-R] [-h<hostname>] [-?] " + 
                                         "{ <sub directory> }\n");

    System.out.println("     -v\tDisplays version information.");
    System.out.println("     -h\tList entries on a specific host.");
    System.out.println("     -?\tDisplays this help information.");
    System.exit(0);
}

} // end lsit class
