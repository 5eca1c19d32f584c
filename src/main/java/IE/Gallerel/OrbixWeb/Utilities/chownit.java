/*
 * Command-line tool that changes the owner of a server, or adds or removes a user or group in a
 * directory's rights, through the activation daemon. main checks that each argument at its cursor
 * starts with '-' and parses -s <server> <user>, -d <dir> {+,-}<user>, -h <host>, -v and -?,
 * moving the shared cursor argCnt past every value it consumes. doChownit rejects -s and -d given
 * together, binds to the daemon on hostName or on the ORB's own host, and then calls
 * changeOwnerServer, addDirRights or removeDirRights. Errors print a message and exit with status
 * 1.
 */
package IE.Gallerel.OrbixWeb.Utilities;

import IE.Gallerel.OrbixWeb.Activator.IT_daemon;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonHelper;
import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb._OrbixWeb;

import java.util.StringTokenizer;

import org.omg.CORBA.SystemException;

public class chownit {
    /**
     *  Script:          chownit
     *  Parms:           -v    <none>
     *                   -s    <server>   <user>
     *                   -h    <host>
     *                   -d    <directory> { +user, -user, +group, -group }
     */

    static String hostName = null;

    static String serverName = null;
    static String dirName = null;
    /**
     * dirFlag and serverFlag record which of -d and -s was given; doChownit rejects the two
     * together.
     */
    static boolean dirFlag = false;
    static boolean serverFlag = false;
    /**
     * Sign in front of the user or group after -d; doChownit adds rights when plusFlag is set and
     * removes them otherwise.
     */
    static boolean minusFlag = false;
    static boolean plusFlag = false;
    /**
     * Holds the new owner for -s, or the user or group for -d.
     */
    static String userGroup = null;

    static String [] args = null;
    static int argCnt = 0;

    static ORB orb = null;

    /**
     * Parses the switches with the shared cursor argCnt, each switch consuming its own values,
     * then calls doChownit if a server or directory was named.
     */
    public static void main( String [] notSoOrigArgs ) {
        /**
         * Handle Command Line Stuff
         */
        org.omg.CORBA.ORB myOrb = null;
        
        args = new String[ notSoOrigArgs.length ];
        System.arraycopy( notSoOrigArgs, 0, args, 0, notSoOrigArgs.length );

        argCnt = 0;
        while( argCnt < args.length ) {
            // The argument at the cursor must be a switch; the values taken by -s, -h and -d are
            // never checked here because argCnt has already moved past them.
            if( args[argCnt].charAt( 0 ) != '-' ) {
                error( "Error. Unknown parameters." );
            }

            StringTokenizer st = new StringTokenizer( args[argCnt], "-" );

            while( st.hasMoreTokens() ) {
                String tmp = new String( st.nextToken() );

                switch( tmp.charAt( 0 ) ) {
                    case 's':
                        // For '-s srv ops', srv is read from the next argument and ops from the
                        // one after, which leaves argCnt on ops for the increment at the end of
                        // the loop.
                        if( tmp.length() == 1 ) {
                            try {
                                argCnt++;
                                serverName = new String( args[argCnt] );
                            } catch( Exception e ){
                                error( "Error. No server name supplied after the '-s' switch." );
                            }        
                        } else {
                            // A name glued to the switch, as in '-ssrv ops', takes the rest of the
                            // argument, and the user still comes from the next argument.
                            serverName = new String( tmp.substring( 1 ) + ( st.hasMoreTokens() ? st.nextToken( "" ) : "" ) );
                        }
                        argCnt++;
                        try {
                            // If no argument is left for the user, the array index exception is
                            // caught and reported.
                            userGroup = new String( args[argCnt] );
                        } catch( Exception e ) {
                            error( "Error. No user / group supplied after the '-s' switch." );
                        }
                        serverFlag = true;
                        break;

                    case 'h':
                        if( tmp.length() == 1 ) {
                            try {
                                argCnt++;
                                hostName = new String( args[argCnt] );
                            } catch( Exception e ) {
                                error( "Error. No hostname supplied after '-h' switch." );
                            }
                        } else {
                            hostName = tmp.substring( 1 ) + ( st.hasMoreTokens() ? st.nextToken( "" ) : "" );
                        }
                        break;

                    case 'd':
                        if( tmp.length() == 1 ) {
                            try {
                                argCnt++;
                                dirName = new String( args[argCnt] );
                            } catch( Exception e ) {
                                error( "Error. No directory name supplied after '-a' switch." );
                            }
                        } else {
                            dirName = new String( tmp.substring( 1 ) + ( st.hasMoreTokens() ? st.nextToken( "" ) : "" ) );
                        }

                        argCnt++;
                        // The explicit bound check is needed because charAt is called on this
                        // argument next.
                        if( argCnt >= args.length ) {
                            error( "Error. No user / group supplied after '-d <dir name>'." );
                        }

                        // For '-d /srv +staff' the sign sets plusFlag and userGroup becomes
                        // 'staff'; a separate sign, as in '-d /srv - staff', takes the following
                        // argument as the name.
                        switch( args[argCnt].charAt( 0 ) ) {
                            case '-':
                                minusFlag = true;
                                break;

                            case '+':
                                plusFlag = true;
                                break;

                            default:
                                error( "Error. Unknown switch '" + args[argCnt].charAt( 0 ) + "' after '-d <dir name>'." );
                        }
                        dirFlag = true;

                        if( args[argCnt].length() == 1 ) {
                            // Space declared between sign & name
                            argCnt++;
                            try {
                                userGroup = new String( args[argCnt] );
                            } catch( Exception e ) {
                                error( "Error. No user / group supplied after '-d <dir name> +' ." );
                            }
                        } else {
                            userGroup = new String( args[argCnt].substring( 1 ) );
                        }
                        break;

                    case 'v':
                        _CORBA.printVersionInformation();
                        // Prints version details and exits with status 1 before any daemon is
                        // contacted.
                        System.exit( 1 );
                        break;

                    case '?':
                        printHelpInformation();
                        // Help returns normally in this tool, so this exit with status 1 ends the
                        // run.
                        System.exit( 1 );
                        break;

                    default:
                        error( "Error. Invalid switch : " + tmp + "." );
                }
            }
            argCnt++;
        }

        // At least one of -s or -d must have named a target before the daemon is contacted.
        if( serverName == null && dirName == null ) {
            error( "Error. No server name supplied." );
        } else {
            doChownit( args );    
        }

    }

    /**
     * Binds to the daemon and applies the server or directory change that main selected.
     */
    public static final void doChownit( String [] args ) {
        org.omg.CORBA.ORB myOrb = org.omg.CORBA.ORB.init(args, null);
        orb = _OrbixWeb.ORB( myOrb );

        IT_daemon daemon = null;

        // Checked before any daemon is contacted, so at most one of the two branches below runs.
        if( dirFlag == true && serverFlag == true ) {
            error( "Error. You can only supply the '-d' _or_ the '-s' switch." );
        }    

        if( hostName == null ) {
            hostName = new String( orb.myHost() );
        }

        try {
            daemon = IT_daemonHelper.bind( "0:IT_daemon", hostName );
        } catch( org.omg.CORBA.SystemException x ) {
            error( "Trying to contact daemon at " + hostName + " and it's not responding.\n\n" );
        }

        // Now do the work
        if( serverFlag == true ) {
            try {
                daemon.changeOwnerServer( userGroup, serverName );
            } catch( org.omg.CORBA.SystemException x ) {
                error( "Error. Can't change the ownership of server '" + serverName + "'.\n\n" + x.toString() );
            }
        }

        if( dirFlag == true ) {
            // Adds the rights when the sign was '+', and removes them otherwise.
            if( plusFlag == true ) {
                try {
                    daemon.addDirRights( userGroup, dirName );
                } catch( org.omg.CORBA.SystemException x ) {
                    error( "Error. Can't add rights to directory '" + dirName + "'." + x.toString() ); 
                }
            } else {
                try {
                    daemon.removeDirRights( userGroup, dirName );
                } catch( org.omg.CORBA.SystemException x ) {
                    error( "Error. Can't remove rights to directory '" + dirName + "'." + x.toString() ); 
                }
            }
        }

    } // doChownit()


    public static final void error( String err ) {
        System.out.println( "\n" + err );
        if( err.indexOf( "Completion status" ) == -1 ) {
            System.out.println( "\nRun chownitj -? for help" ); 
        }

        System.exit( 1 );
    }

    /**
     * Unlike the help in catit and chmodit, this one does not exit; its caller in main exits
     * afterwards.
     */
    public static final void printHelpInformation() {
        /**
         * Print help info.
         */

        System.out.println( "\nAllows ownership rights on a server to be granted to users other" );
        System.out.println( "than the servers owner.\n" );
        System.out.println( "Command syntax:" );
        System.out.println( "    chownitj [-v] [-h<host>] { -s <server> <user> " );
        System.out.println( "           | -d <directory> {+,-}{user,group} }\n" );

    }

} // End chownit.java
