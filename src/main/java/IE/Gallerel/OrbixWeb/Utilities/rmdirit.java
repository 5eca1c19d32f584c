/*
 * Asks the daemon on a host to remove a registration directory, optionally together with its whole
 * subtree. main reads the directory name and the -h, -R, -v and -? switches into static fields.
 * doRmdirit then initializes the ORB, binds the daemon and calls deleteDirectory. Errors print a
 * message and exit with status 1.
 */
package IE.Gallerel.OrbixWeb.Utilities;

import IE.Gallerel.OrbixWeb.Activator.IT_daemon;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonHelper;
import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb._OrbixWeb;

import java.util.StringTokenizer;

import org.omg.CORBA.SystemException;

public class rmdirit
{
    static String hostName = null;
    static boolean recurseDirectory = false;
    static ORB orb = null;

    /**
     * A plain argument becomes the directory name and argCnt advances at once, so the next
     * argument is parsed as a switch in the same pass. 'dir -R' works, but in 'dir1 dir2' the
     * second name is read as an unknown switch.
     */
    public static void main(String argv[]) 
    {

        String directoryName = null;

        if ( argv.length == 0 )
        {
            printHelpInformation();
            System.exit(1);
        }

        for ( int argCnt=0; argCnt < argv.length; argCnt++ )
        {
            if ( argv[argCnt].charAt(0) != '-' )
            {
                directoryName = new String( argv[argCnt] );
                argCnt++;
            }

            if ( argCnt < argv.length )
            {
                // Delimiters are dropped here, so '-R' yields 'R' and '-R-v' yields 'R' and 'v'.
                StringTokenizer parser = new StringTokenizer(argv[argCnt],"-");

                while ( parser.hasMoreTokens() ) 
		{
                    String switchName = new String ( parser.nextToken() );

                    switch ( switchName.charAt(0) ) 
		    {
                        case '?':                        
	                    printHelpInformation();
			    break;

                        case 'v':                        
			    _CORBA.printVersionInformation();
			    break;

                        case 'h' :                        
		            // '-h' as the only argument shows help instead, which exits.
		            if ( argv.length == 1 )
			    {
				printHelpInformation();
		                System.exit(1);
			    }				
			    
		            // '-h host' takes the next argument; '-hmy-host' rejoins the rest of the
		            // argument through nextToken("") to give 'my-host'.
		            if ( switchName.length() == 1 ) 
		            {
                                argCnt++;
                                try 
			        {
                                    hostName = new String( argv[argCnt] );
                                } 
			        catch (Exception e) 
			        {
			    	    error("Error. No hostname specified after '-h' switch.");
                                }
                            } 
			    else 
                                hostName = switchName.substring(1) + (parser.hasMoreTokens() ? parser.nextToken("") : "");
			    break;

                        case 'R' :                        
	                    recurseDirectory = true;
			    break;

                        default:                        
	                    error("Error. Unknown switch : -" + switchName + ".");
			    break;
		    }
		}          
	    }
	}

        if ( directoryName == null )
        {
            error("Error. No directory name supplied.");
	}
	else
	{
            doRmdirit(argv,directoryName);
	}

    }


    /**
     * The ORB is initialized with the full command line before the default host is looked up. The
     * daemon is bound under the same '0:IT_daemon' name that putit uses, and the directory is
     * removed, recursively if -R was given.
     */
    public static final void doRmdirit(String cmdLine[], String directory)
    {
        orb = _OrbixWeb.ORB(org.omg.CORBA.ORB.init( cmdLine , null) );
        IT_daemon it_daemon = null;

	if( hostName == null )
	{
	    hostName = new String(orb.myHost());
	}
	
	try
	{
            it_daemon = IT_daemonHelper.bind("0:IT_daemon",hostName);
	}
	catch(org.omg.CORBA.SystemException e)
	{
	    error("Trying to contact daemon at " + hostName + " and it's not responding." + "\n");
	}

	try
	{
            it_daemon.deleteDirectory(directory,recurseDirectory);
	}
	catch(SystemException e)
	{
	    error("Error. Can't remove directory '" + directory + "'.\n" + e.toString());
	}
	
    }

    /**
     * Always exits with status 1; messages containing 'Completion status' get no help hint.
     */
    public static final void error(String msg)
    {
        System.out.println(msg);
	if ( msg.indexOf("Completion status") == -1)
            System.out.println("\nRun rmdiritj -? for help");
	System.exit(1);
    }

    /**
     * Exits with status 0, so '-?' and the no-argument case both end the program.
     */
    public static final void printHelpInformation()
    {
	System.out.println( "\nRemoves a registration directory.\n"                    );
        System.out.println( "Command syntax:"                                         );
        System.out.println( "   rmdiritj [-v] [-R] "
			    + "[-h<hostname>] [-?] <directory name>\n"              );

	System.out.println( "     -v\tDisplays version information."                                  );
        System.out.println( "     -h\tRemoves a new registration directory on a specific machine." );
	System.out.println( "     -R\tRemove an entire directory tree."                               );
	System.out.println( "     -?\tDisplays this help information."                                );
	
	System.exit(0); 
    }
}
