package IE.Gallerel.OrbixWeb.Features;

import IE.Gallerel.OrbixWeb.CORBA.ORB;

/**
 * The ORB's diagnostics log: writes entries to standard output;
 * verbose entries only at diagnostics level 2 and above.
 **/
public class DiagnosticsLog
{
    public DiagnosticsLog()
    {
    }

    public void orbEntry(ORB orb, String message, boolean isVerbose)
    {
        if (isVerbose && orb.diag() < 2)
            return;
        System.out.println(message);
    }
}
