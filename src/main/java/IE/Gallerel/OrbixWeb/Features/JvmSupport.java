package IE.Gallerel.OrbixWeb.Features;

import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb._CORBA;

/**
 * Facts about the Java VM the ORB runs in.
 **/
public class JvmSupport
{
    private JvmSupport() { }

    /** Prints the version banner when full diagnostics are on. */
    public static void printBanner(ORB orb)
    {
        if (orb.diagOn())
            orb.log("[" + _CORBA._ORBIX_VERSION + _CORBA._ORBIX_JDK_VERSION + "]", false);
    }

    /** Applets no longer exist on this Java. */
    public static boolean runningInApplet()
    {
        return false;
    }

    /** Netscape's capabilities API exists only in its browser VM. */
    public static boolean hasNetscapeCapabilities()
    {
        try
        {
            Class.forName("netscape.security.PrivilegeManager");
            return System.getProperty("java.vendor", "").indexOf("Netscape") != -1;
        }
        catch (ClassNotFoundException e)
        {
            return false;
        }
    }
}
