/*
 * Command-line tool that prints a table of the server processes the activation daemon on a host
 * reports as active. main either calls doPsit at once for the local host or calls it once per -h
 * switch. doPsit initialises the ORB, binds to "0:IT_daemon", fills a holder through
 * listActiveServers and prints one row per entry. Errors go through error, which exits with status
 * 1.
 */
package IE.Gallerel.OrbixWeb.Utilities;

import IE.Gallerel.OrbixWeb.Activator.IT_daemon;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonHelper;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.LaunchStatus;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.serverDetailsSeqHolder;
import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb._OrbixWeb;

import java.util.StringTokenizer;



public class psit{


static String hostName = null;

static final int inActive = 0;

static final int manualLaunch = 1;

static final int automaticLaunch = 2;

static ORB orb = null;

public static void main(String[] args)
{

StringTokenizer tok = null;
String s = null;

    // With no arguments the loop below does nothing after this call.
    if(args.length == 0){
        doPsit(args);
    }

    for(int i = 0; i < args.length; i++){
        // Each argument is split on '-', and a bare word is read as a switch letter, so anything
        // other than ?, h or v is rejected.
        tok = new StringTokenizer(args[i], "-");
        while(tok.hasMoreTokens()){
            s = new String(tok.nextToken());
            switch(s.charAt(0)){
                case '?':
                    printHelpInformation();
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
                            error("Error. No hostname specified after the '-h'" +
                                                             " switch.");
                        }
                    }
                    else
                        hostName = s.substring(1) + (tok.hasMoreTokens() ? tok.nextToken("") : "");
                    // The listing runs when its -h switch is read, before later arguments are
                    // looked at.
                    doPsit(args);
                break;
                case 'v':
                    _CORBA.printVersionInformation();
                break;
                default:
                    error("Error. Unknown switch -" + s);
                break;
            } // end switch
        } // end while
    }// end for
} // end main

public static final void doPsit(String[] args)
{

    orb = _OrbixWeb.ORB(org.omg.CORBA.ORB.init(args, null));

    IT_daemon daemonRef = null;

    serverDetailsSeqHolder serverDetailsSeq = new serverDetailsSeqHolder();

    org.omg.CORBA.ORB o = null;


    if( hostName == null)
        hostName = new String(orb.myHost());

    // error exits, so listActiveServers only runs on a bound reference.
    try{
        daemonRef = IT_daemonHelper.bind ("0:IT_daemon",hostName);
    }
    catch( org.omg.CORBA.SystemException e){
        error("Trying to contact daemon at " + hostName + " and it's not responding.\n\n");
    }

    try{
        daemonRef.listActiveServers(serverDetailsSeq);
    }
    catch( org.omg.CORBA.SystemException e){
        error("Error can't get information on active servers.\n\n"+ e.toString());
    }

    // An empty sequence gets a one-line message instead of the header.
    if (serverDetailsSeq.value.length > 0){
        int longestName = serverDetailsSeq.value[0].server.length();
        int longestMarker = serverDetailsSeq.value[0].marker.length();

        for(int i = 0; i < serverDetailsSeq.value.length; i++){
            if(longestName < serverDetailsSeq.value[i].server.length())
                longestName = serverDetailsSeq.value[i].server.length();
             if(longestName < serverDetailsSeq.value[i].marker.length())
                longestMarker = serverDetailsSeq.value[i].marker.length();
        }// end for i


        System.out.println("Name\t\tMarker\tCode\tComms\tPort\tLaunch\tPerClient?\tOS-Pid"); 
        System.out.println("------------------------------------------------------------------------------");

        for(int i = 0; i < serverDetailsSeq.value.length; i++){
            // Names longer than 15 characters go on their own line, and a tab then starts the next
            // line so the other fields stay under their header columns; shorter names share the
            // row.
            if( longestName > 15){
                System.out.println(serverDetailsSeq.value[i].server);
                System.out.print("\t");
            }
            else
               System.out.print(serverDetailsSeq.value[i].server+"\t");
                
            System.out.print(serverDetailsSeq.value[i].marker+"\t");
            System.out.print(serverDetailsSeq.value[i].code+"\t");
            System.out.print(serverDetailsSeq.value[i].comms+"\t");
            System.out.print(serverDetailsSeq.value[i].port+"\t");

            // Each of the three launch statuses prints its label; inactive is followed by a space
            // instead of a tab, and a status matching none of them prints nothing in that column.
            if(serverDetailsSeq.value[i].status == LaunchStatus.inActive)
                System.out.print("inactive ");
            if(serverDetailsSeq.value[i].status == LaunchStatus.manualLaunch)
                System.out.print("manual\t");
            if(serverDetailsSeq.value[i].status ==   LaunchStatus.automaticLaunch)
                System.out.print("auto\t");

            // A null principal shows as dashes so the PerClient column is never blank.
            if(serverDetailsSeq.value[i].principal == null)
                System.out.print("-----\t\t");
            else
            System.out.print(serverDetailsSeq.value[i].principal+"\t\t");
            // The OS-specific field ends the row.
            System.out.println(serverDetailsSeq.value[i].OSspecific);

        } // end for

    }// end if
    else{
        System.out.println("There are no active servers at " +
                                          hostName + ".");
    }

} // end doPsit

public static final void error(String s)
{
    System.out.println("\n"+s);
    if(s.indexOf("Completion status") == -1)
        System.out.println("\nRun psitj -? for help");
    System.exit(1);
}


/**
 * Prints usage and exits with status 0.
 */
public static final void printHelpInformation()
{
    System.out.println("\npsitj outputs a list of server processes known to" +
                                                            " the OrbixWeb daemon.\n");
    System.out.println("Command syntax:");
    System.out.println("   psitj [-v] [-h<hostname>] [-?] \n");
    System.out.println("     -v\tDisplays version information.");
    System.out.println("     -h\tList server processes on a specific host.");
    System.out.println("     -?\tDisplays this help information.");
    System.exit(0);
}

} // end psit class
