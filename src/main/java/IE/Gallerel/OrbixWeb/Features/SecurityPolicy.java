package IE.Gallerel.OrbixWeb.Features;

import IE.Gallerel.OrbixWeb.CORBA.ORB;

/**
 * The security policy of an ORB.
 **/
public class SecurityPolicy
{
    private final ORB _orb;

    public SecurityPolicy(ORB orb)
    {
        _orb = orb;
    }

    /** Whether this ORB can accept secure (SSL) connections. */
    public boolean getCanSecureAccept()
    {
        return _orb.hasSSL();
    }
}
