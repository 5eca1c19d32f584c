/*
 * Command-line tool that grants or revokes launch and invoke rights for a user or group, either on
 * a named server or on a directory entry, through the activation daemon. main copies the arguments
 * into the static args array and walks them with the shared cursor argCnt. Arguments starting with
 * a dash are switches (-h host, -a directory, -v, -?), words starting with i+, i-, l+ or l- go to
 * handleInvokeRights or handleLaunchRights, and the first other word becomes the server name.
 * doChmodit then binds to the daemon on hostName, or on the ORB's own host, and makes at most one
 * launch call and one invoke call, using the directory variants when -a was given. Errors print a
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

public class chmodit {
 /*
  *  Script:          chmodit
  *  Parms:           -v                <none>
  *                   -h                <host>
  *                                     <server>
  *                   -a                <directory>
  *                 { i{+,-},l{+,-} }   <user>
  *                 { i{+,-},l{+,-} }   <group>
  *                 { -? }
  */

    static String hostName = null;
    static String serverName = null;
    /**
     * Set once an l+ or l- option is seen, and a second one is rejected; doChmodit chooses add or
     * remove from launchPlusFlag alone, so a set launchFlag without the plus flag means remove.
     */
    static boolean launchFlag = false;
    /**
     * Plays the same role as launchFlag, for i+ and i- options, with invokePlusFlag choosing add
     * or remove.
     */
    static boolean invokeFlag = false;
    static boolean launchMinusFlag = false;
    static boolean invokeMinusFlag = false;
    static boolean launchPlusFlag = false;
    static boolean invokePlusFlag = false;
    /**
     * Directory given with -a; once dirFlag is set, doChmodit uses the directory calls and ignores
     * serverName.
     */
    static String dirName = null;
    static boolean dirFlag = false;

    /**
     * Static copy of the arguments, with the cursor below, shared so the rights handlers read the
     * current option at args[argCnt].
     */
    static String [] args = null;
    static int argCnt = 0;
    /**
     * User or group text that follows the two-character i or l prefix.
     */
    static String launchUserGroup = null;
    static String invokeUserGroup = null;

    /**
     * Wrapped ORB created in doChmodit, used to find the local host name when -h was not given.
     */
    static ORB orb = null;

    /**
     * Walks the arguments once with argCnt, filling the static fields, then runs doChmodit if a
     * server or a directory was named.
     */
    public static void main( String [] notSoOrigArgs ) {
        /**
         * command line parameters.
         */
        org.omg.CORBA.ORB myOrb = null;

        args = new String[ notSoOrigArgs.length ];
        System.arraycopy( notSoOrigArgs, 0, args, 0, notSoOrigArgs.length );

        argCnt = 0;
        while( argCnt < args.length ) {

            // Arguments starting with '-' are switch groups; every other argument is a rights
            // option or the server name.
            if( args[argCnt].charAt( 0 ) == '-' ) {

                // We're talking switches!!
                StringTokenizer st = new StringTokenizer( args[argCnt], "-" ); 

                while( st.hasMoreTokens() ) {

                    String tmp = new String( st.nextToken() );
                    switch( tmp.charAt( 0 ) ) {

                        case 'h':
                            /**
                             * Modify an entry on a specific host.
                             */
                            if( tmp.length() == 1 ) {
                                try {
                                    argCnt++;
                                    // For a bare '-h' given as the last argument, the array index
                                    // exception is caught and reported.
                                    hostName = new String( args[argCnt] );
                                } catch( Exception e ) {
                                    error( "Error. No hostname supplied after '-h' switch." );
                                }
                            } else {
                                // A host glued to the switch, as in '-hbox', is taken from the
                                // rest of the argument, dashes included.
                                hostName = tmp.substring( 1 ) + ( st.hasMoreTokens() ? st.nextToken( "" ) : "" );
                            }
                            break;

                        case 'v':
                            /**
                             * Version information.
                             */
                            _CORBA.printVersionInformation();
                            // Unlike the other switches here, -v does not exit; parsing continues,
                            // and if no server or directory was given, the help is printed
                            // afterwards.
                            break;

                        case 'a':
                            /**
                             * Directory - change launch and invoke rights.
                             */
                            if( tmp.length() == 1 ) {
                                try {
                                    argCnt++;
                                    // The directory is taken from the next argument, with the same
                                    // catch as for '-h' when there is none.
                                    dirName = new String( args[argCnt] );
                                } catch( Exception e ) {
                                    error( "Error. No directory name supplied after '-a' switch.\n\n" + e.toString() );
                                }
                            } else {
                                dirName = tmp.substring( 1 ) + ( st.hasMoreTokens() ? st.nextToken( "" ) : "" );
                            }
                            // Marks the run as a directory change, whichever form supplied the
                            // name.
                            dirFlag = true;
                            break;

                        case '?':
                            /**
                             * Help Information.
                             */
                            printHelpInformation();
                            System.exit( 1 );
                            break;

                        // error exits, so an unknown switch letter ends parsing.
                        default:
                            error( "Error. Invalid switch : " + tmp );
                    }
                }

            } else {

            // Inspect arguments for options!!
                try {
                    // Only 'i' or 'l' followed by '+' or '-' is a rights option; e.g. 'l+staff'
                    // grants launch rights to staff, while 'logsrv' is taken as the server name,
                    // and a one-character word such as 'i' fails at charAt(1) and is handled by
                    // the catch below.
                    if( args[argCnt].charAt( 0 ) == 'i' && (args[argCnt].charAt( 1 ) == '-' || args[argCnt].charAt( 1 ) == '+') ) {
                        handleInvokeRights();
                    } else if( args[argCnt].charAt( 0 ) == 'l' && (args[argCnt].charAt( 1 ) == '+' || args[argCnt].charAt( 1 ) == '-') ) {
                        handleLaunchRights();
                    } else if( serverName == null ) {
                        // Only the first plain word becomes the server; any later one is rejected.
                        serverName = new String( args[argCnt] );
                    } else {
                        error( "Error. Unknown parameter : " + args[argCnt] );
                    }
                } catch( Exception e ) {
                    error( "Error. Chmodit command not complete." );
                }
            } // if..else
            // Moves past the current argument; a switch that took a separate value has already
            // moved argCnt onto that value.
            argCnt++;

        } // while


        /**
         * Do the work.
         */
        if( serverName == null && dirName == null ) {
            // printHelpInformation exits with status 0, so no daemon is contacted.
            printHelpInformation();
        } else {
            doChmodit( args );
        }

    } // main

    /**
     * Binds to the daemon and issues at most one launch-rights call and one invoke-rights call; if
     * neither option was given, it binds and does nothing more.
     */
    public static final void doChmodit( String [] args ) {
        // The ORB receives the full argument list, switches and rights options included.
        org.omg.CORBA.ORB myOrb = org.omg.CORBA.ORB.init(args, null);
        orb = _OrbixWeb.ORB( myOrb );

        // Access the daemon!!
        IT_daemon daemon = null;
    
        if( hostName == null ) {
            hostName = new String( orb.myHost() ); 
        }

        try {
            // error exits if the bind fails, so daemon is non-null below.
            daemon = IT_daemonHelper.bind( "0:IT_daemon", hostName );
        } catch( org.omg.CORBA.SystemException x ) {
            error( "Trying to contact daemon at " + hostName + " and it's not responding.\n\n" );
        }

        // When -a was given, the directory branch runs even if a server name was also supplied.
        if( dirFlag != true ) {
            if( launchFlag == true ) {
                if( launchPlusFlag ) {
                    try {
                        daemon.addLaunchRights( launchUserGroup, serverName );
                    } catch ( org.omg.CORBA.SystemException x ) {
                        error( "Error. Can't add launch rights to the '" + serverName + "' server.\n\n" + x.toString() );
                    }
                } else {
                    try {
                        daemon.removeLaunchRights( launchUserGroup, serverName );
                    } catch ( org.omg.CORBA.SystemException x ) {
                        error( "Error. Can't remove launch rights from the '" + serverName + "' server.\n\n" + x.toString() );
                    }
                }
            }
    
            if( invokeFlag == true ) {
                if( invokePlusFlag ) {
                    try {
                        daemon.addInvokeRights( invokeUserGroup, serverName );
                    } catch ( org.omg.CORBA.SystemException x ) {
                        error( "Error. Can't add invoke rights to the '" + serverName + "' server.\n\n" + x.toString() );
                    }
                } else {
                    try {
                        daemon.removeInvokeRights( invokeUserGroup, serverName );
                    } catch ( org.omg.CORBA.SystemException x ) {
                        error( "Error. Can't remove invoke rights from the '" + serverName + "' server.\n\n" + x.toString() );
                    }
                }
            }
        } else { // directory flag
// Prints a marker line before the directory calls.
System.out.println( "directory" );
            if( launchFlag == true ) {
                if( launchPlusFlag ) {
                    try {
                        daemon.addLaunchRightsDir( launchUserGroup, dirName );
                    } catch ( org.omg.CORBA.SystemException x ) {
                        error( "Error. Can't add launch rights to directory '" + dirName + "'.\n\n" + x.toString() );
                    }
                } else {
                    try {
                        daemon.removeLaunchRightsDir( launchUserGroup, dirName );
                    } catch ( org.omg.CORBA.SystemException x ) {
                        error( "Error. Can't remove launch rights from the directory '" + dirName + "'.\n\n" + x.toString() );
                    }
                }
            } // if
    
            if( invokeFlag == true ) {
                if( invokePlusFlag ) {
                    try {
                        daemon.addInvokeRightsDir( invokeUserGroup, dirName );
                    } catch ( org.omg.CORBA.SystemException x ) {
                        error( "Error. Can't add invoke rights to the directory '" + dirName + "'.\n\n" + x.toString() );
                    }
                } else {
                    try {
                        daemon.removeInvokeRightsDir( invokeUserGroup, dirName );
                    } catch ( org.omg.CORBA.SystemException x ) {
                        error( "Error. Can't remove invoke rights from the directory '" + dirName + "'.\n\n" + x.toString() );
                    }
                }
            }

        } // if (dir flag)

    }

    /**
     * Records the l+ or l- option at args[argCnt], rejecting a repeat before reading its name; for
     * 'l-ops' it sets launchMinusFlag and stores 'ops'.
     */
    public static final void handleLaunchRights() {
        if( launchFlag != true ) {
            launchFlag = true;
            if( args[argCnt].charAt( 1 ) == '+' ) {
                launchPlusFlag = true;
            } else {
                launchMinusFlag = true;
            }
        } else {
            error( "Error. You can only specify the 'l' (launch) flag once." );
        }

        try {
            // main already read charAt(1), so the argument has at least two characters and
            // substring(2) returns at worst an empty string, which the check below rejects.
            launchUserGroup = new String( args[argCnt].substring( 2 ) );
        } catch( Exception e ) {
            error( "Error. Can't read user / group." );
        }

        if( launchUserGroup.length() < 1 ) {
            error( "Error. No user or group name supplied." );
        }
    }

    /**
     * Mirrors handleLaunchRights for i+ and i- options; e.g. 'i+admins' sets invokePlusFlag and
     * stores 'admins'.
     */
    public static final void handleInvokeRights() {
        if( invokeFlag != true ) {
            invokeFlag = true;
            if( args[argCnt].charAt( 1 ) == '+' ) {
                invokePlusFlag = true;
            } else {
                invokeMinusFlag = true;
            }
        } else {
            error( "Error. You can only specify the 'i' (Invoke) flag once." );
        }

        try {
            invokeUserGroup = new String( args[argCnt].substring( 2 ) );
        } catch( Exception e ) {
            error( "Error. Can't read user / group." );
        }

        if( invokeUserGroup.length() < 1 ) {
            error( "Error. No user or group name supplied." );
        }
    }

    /**
     * Prints the message, adds the help hint unless the text contains 'Completion status', and
     * always exits with status 1.
     */
    public static final void error( String err ) {
        System.out.println( "\n" + err );

        if( err.indexOf( "Completion status" ) == -1 ) {
            System.out.println( "\nRun chmoditj -? for help" );
        }

        System.exit( 1 );

    }

    /**
     * Exits with status 0 after printing, so the caller's exit after it is not reached.
     */
    public static final void printHelpInformation() {
        /**
         * Print help info.
         */

        System.out.println( "\nAllows launch and invoke rights on a server to be granted to users other" );
        System.out.println( "than the servers owner.\n" );
        System.out.println( "Command syntax:" );
        System.out.println( "   chmoditj [-v] [-h<hostname>] { <server> | -a <dir> } [-?]" );
        System.out.println( "         { i{+,-}{user,group} | l{+,-}{user,group}  } \n" );
        System.out.println( "     -h       Modify an entry on a specific host." );  
        System.out.println( "     -a       Modify a directory entry." );
        System.out.println( "     i{+,-}   Add or remove invoke rights from a user or group." );
        System.out.println( "     l{+,-}   Add or remove launch rights from a user or group." );
        System.out.println( "     -?       Display this help information." );

        System.exit( 0 );

    }

} // End of chmodit.java
