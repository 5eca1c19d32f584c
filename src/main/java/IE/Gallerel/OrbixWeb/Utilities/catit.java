/*
 * Command-line tool that asks an activation daemon for one server's Implementation Repository
 * entry and prints it. main parses the arguments into the static hostName and serverName fields,
 * then doCatit initialises the ORB and binds to the daemon named "0:IT_daemon" on hostName, or on
 * the ORB's own host when no host was given. It fills a set of out-holders through getServer2 and
 * retries with getServer when that raises a SystemException. It then turns the activation policy
 * number into a label and prints the markers or methods with their launch commands in aligned
 * columns, using buildHeader and buildInfo. Every failure goes through error, which prints a
 * message and exits with status 1.
 */
package IE.Gallerel.OrbixWeb.Utilities;

import IE.Gallerel.OrbixWeb.Activator.IT_daemon;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonHelper;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage.stringSeqHolder;
import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb._OrbixWeb;

import java.util.StringTokenizer;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;

/**
 * Build an IT_daemon client and obtain all necessary information about
 * a server.
 */
public class catit {
/*
 *  Script:          catitj
 *  Parms:           -v    <none>
 *                   -?    <none>
 *                   -h    <host>
 *                         <server>
 */
  static String hostName = null;
  /**
   * Set by main from a non-switch argument; a later one found at the start of a loop pass replaces
   * it.
   */
  static String serverName = null;

  /**
   * Spaces buildInfo adds after the longest name before the launch command; it equals the
   * six-character length of the "Marker" and "Method" labels, which keeps buildHeader's title in
   * the same column.
   */
  static final int defaultDistance = 6;  

  /**
   * Activation policy numbers compared with the value the daemon returns in doCatit, each mapped
   * to a suffix for the Activation Mode line.
   */
  static final int normal = 0;
  static final int per_client = 1;
  static final int per_client_pid = 2;
  static final int prestart = 3;
  static final int poststart = 4;

  /**
   * Wrapped ORB created in doCatit, used only to look up the local host name when -h was not
   * given.
   */
  static ORB orb = null;

    /**
     * Parses the arguments into hostName and serverName and, once a server name is known, hands
     * over to doCatit; -v, -? and any error end the process before that.
     */
    public static void main( String args[] ) {
        /**
         * Do all the command line stuff.
         */
        org.omg.CORBA.ORB myOrb = null;

        // printHelpInformation exits with status 0 on its own, so the process ends there.
        if( args.length == 0 ) {
            printHelpInformation();
            System.exit( 1 );
        }  // if

        for( int i = 0; i < args.length; i++ ) {
            // A non-switch argument is the server name; i is advanced so the next argument is
            // parsed below in the same pass, and it is read as switches even without a leading
            // dash, so 'srv h box' sets the host to box just like 'srv -h box'.
            if( args[i].charAt( 0 ) != '-' ) {
                serverName = new String( args[i] );
                i ++;
            }
            if(i < args.length) {
                // Splitting on '-' lets several switches share one argument, e.g. '-v-?' yields
                // 'v' then '?', and repeated dashes produce no empty tokens.
                StringTokenizer st = new StringTokenizer( args[i], "-");
            
                while( st.hasMoreTokens() ) {
                    String tmp = new String( st.nextToken() );

                    switch( tmp.charAt( 0 ) ) {
                        case 'h':
                            // A bare 'h' takes the following argument as the host; if there is
                            // none, the array index exception is caught and reported.
                            if( tmp.length() == 1 ) {
                                try {
                                    i ++;
                                    hostName = new String( args[i] );
                                } catch( Exception e ) {
                                    error( "Error. No hostname specified after '-h' switch.\n\n");
                                }
                            } else {
                                // The host is glued to the switch; nextToken with an empty
                                // delimiter set returns the rest of the argument, so '-hmy-host'
                                // gives 'my' plus '-host', that is 'my-host', and ends this
                                // argument's token loop.
                                hostName = tmp.substring( 1 ) + ( st.hasMoreTokens() ? st.nextToken( "" ) : "" );
                            }

                            break;
                        case 'v':
                            // Prints version details and exits with status 1 without contacting
                            // the daemon.
                            _CORBA.printVersionInformation();
                            System.exit( 1 );
                            break;
                        case '?':
                            printHelpInformation();
                            System.exit( 1 );
                            break;
                        default:
                            error( "Error. Unknown switch '-" + tmp + "'." );
                            break;
                    } // switch
                }
            } // if
        } // Server Name

        // A run made only of switches, such as '-h box', reaches the error branch.
        if( serverName != null ) {
            doCatit( args );
        } else {
            error( "Error. No severname supplied.");
        }
    }

    /**
     * Contacts the daemon and prints the server's entry; it relies on serverName, and optionally
     * hostName, having been set by main.
     */
    public static final void doCatit( String [] args ) {
        /**
         *   Setup to use Orbix class rather than Java.
         */

        org.omg.CORBA.ORB myOrb = org.omg.CORBA.ORB.init(args, null);
        // The standard ORB is initialised with the full argument array and then wrapped so that
        // myHost is available below.
        orb = _OrbixWeb.ORB( myOrb );
        
        IT_daemon daemon = null;
        StringHolder protocol          = new StringHolder(); // out
        StringHolder code              = new StringHolder(); // out
        StringHolder activation        = new StringHolder(); // out
        IntHolder activationPolicy     = new IntHolder();    // out
        StringHolder owner             = new StringHolder(); // out
        StringHolder invoke            = new StringHolder(); // out
        StringHolder launch            = new StringHolder(); // out
        // getServer does not take serverCount or wellKnownPort, so after the fallback they keep
        // the holder default of 0 and their output lines are skipped.
        IntHolder serverCount          = new IntHolder();    // out
        IntHolder wellKnownPort        = new IntHolder();    // out
        stringSeqHolder markerNames    = new stringSeqHolder();  // out
        stringSeqHolder methodNames    = new stringSeqHolder();  // out
        stringSeqHolder commands       = new stringSeqHolder();  // out

        if( hostName == null ) {
            // Without -h, the daemon on the local host is queried.
            hostName = new String( orb.myHost() );
        } // if
       
        try {
            // error exits when the bind fails, so daemon is non-null after this block.
            daemon = IT_daemonHelper.bind( "0:IT_daemon", hostName ); 
        } catch( org.omg.CORBA.SystemException x ) {
            error( "Trying to contact daemon at " + hostName + " and it's not responding.\n\n" );    
        }

        boolean getServer2Failed = false;
        // getServer2 is tried first; any SystemException from it triggers the getServer retry,
        // which uses the same holders.
        try {
            daemon.getServer2( serverName
                              ,protocol
                              ,code
                              ,activation
                              ,activationPolicy
                              ,owner
                              ,invoke
                              ,launch
                              ,serverCount
                              ,wellKnownPort
                              ,markerNames
                              ,methodNames
                              ,commands
            );
        } catch( SystemException e ) {
            getServer2Failed = true;
        }

        if ( getServer2Failed == true ) {
            try {
                daemon.getServer( serverName
                                 ,protocol
                                 ,code
                                 ,activation
                                 ,activationPolicy
                                 ,owner
                                 ,invoke
                                 ,launch
                                 ,markerNames
                                 ,methodNames
                                 ,commands
                );
            } catch( SystemException e ) {
                // Only the getServer failure is reported; the exception from getServer2 is not
                // shown.
                error( "Can't get information on server '" + serverName + "'\n\n" + e.toString() );
            }
        }

        String ap;
        // For example, a policy of 3 appends ' Round robin (prestart)', while 0 and unrecognised
        // values append nothing.
        switch( activationPolicy.value ) {
            case per_client:
                ap = new String( " (per-client)" );
                break;
            case per_client_pid:
                ap = new String( " (per-client-pid)" );
                break;
            case prestart:
                ap = new String( " Round robin (prestart)" );
                break;
            case poststart:
                ap = new String( " Round robin (dynamic start)" );
                break;
            case normal:
            default:
            ap = new String( "" );
        }

        // Output gathered information
        System.out.println( "\n\nDetails for server : " + serverName + "\n" );
        System.out.println( "   Comms. Protocol   : " + protocol.value );
        System.out.println( "   Code              : " + code.value );
        System.out.println( "   Activation Mode   : " + activation.value + ap );
        System.out.println( "   Owner             : " + owner.value );
        System.out.println( "   Launch            : " + launch.value );
        System.out.println( "   Invoke            : " + invoke.value );
        // Printed only when more than one server or a nonzero port was reported.
        if( serverCount.value > 1 ) {
            System.out.println( "   Number of Servers : " + serverCount.value );
        } // if
        if( wellKnownPort.value != 0 ) {
            System.out.println( "   Well Known Port   : " + wellKnownPort.value );
        }
        String header = new String();
        String comp = new String();
        boolean per_method = false;

        // Shared and unshared entries list markers, per_method entries list methods, and any other
        // activation mode prints no table; commands is read at the same index as each name, so the
        // two sequences are paired by position.
        if( activation.value.equals("unshared") || activation.value.equals("shared") ) {
            // largest is the length of the longest name, and both helpers use it as the width of
            // the name column.
            int largest = 0;
            for( int i = 0; i < markerNames.value.length; i++ ) {
                if( largest < markerNames.value[i].length() ) {
                    largest = markerNames.value[i].length();
                }
            }
            System.out.println( buildHeader( largest, "Marker" ) );
            for( int i = 0; i < markerNames.value.length; i++ ) {
                System.out.println( buildInfo( largest, markerNames.value[i], commands.value[i] ) );
            }

        } else if( activation.value.equals("per_method") ) {
            int largest = 0;
            for( int i = 0; i < methodNames.value.length; i++ ) {
                if( largest < methodNames.value[i].length() ) {
                    largest = methodNames.value[i].length();
                }
            }
            System.out.println( buildHeader( largest, "Method" ) );
            for( int i = 0; i < methodNames.value.length; i++ ) {
                System.out.println( buildInfo( largest, methodNames.value[i], commands.value[i] ) );
            }
        }
    } 

    /**
     * Indents the name by three spaces and pads it to size plus defaultDistance, so the command
     * starts at column 3 + size + 6; e.g. with size 8, the name 'abc' gets 11 spaces of padding,
     * which puts its command at column 17, the same as an eight-character name.
     */
    public static String buildInfo( int size, String name, String command ) {
        String tmp = new String();

        String buff =  new String("   " + name );
        for( int i = 0; i < size - name.length() + defaultDistance; i++ ) {
            buff += " ";
        }
        buff += command;
        return buff;
    }

    /**
     * Puts the label after two blank lines and a three-space indent, then maxlength spaces, so
     * with a six-character label 'Launch Command' starts at column 3 + 6 + maxlength, the column
     * buildInfo uses; println adds a blank line after the trailing newline.
     */
    public static String buildHeader( int maxlength, String name ) {
        String buff = new String();

        buff = new String( "\n\n   " + name );
        for( int i = 0; i < maxlength; i++ ) {
            buff += " ";
        }
        buff += "Launch Command\n";
        return buff;  
    }

    /**
     * Prints the message, adds the help hint unless the text contains 'Completion status', and
     * always exits with status 1, so no caller continues after it.
     */
    public static final void error( String err ) {
        System.out.println( "\n" + err );
        if( err.indexOf( "Completion status" ) == -1 ) {
            System.out.println( "\nRun catitj -? for help" );
        }
        System.exit( 1 );
    }

    /**
     * Exits with status 0 after printing, so the System.exit calls that follow it are not reached.
     */
    public static final void printHelpInformation() {
        /**
         * Print help info.
         */

        System.out.println( "\nOutputs full information about a given Implementation Repository entry.\n" );
        System.out.println( "Command syntax:" );
        System.out.println( "   catitj [-v] [-h<hostname>] [-?] server\n" );
        System.out.println( "     -v\tDisplays version information." );
        System.out.println( "     -h\tOutputs information about an entry on a specific machine." );
        System.out.println( "     -?\tDisplays this help information." );

        System.exit( 0 );
    }  // printHelpInformation()

} // End of catit.java
