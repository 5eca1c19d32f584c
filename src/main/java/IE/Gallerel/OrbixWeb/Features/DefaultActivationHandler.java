package IE.Gallerel.OrbixWeb.Features;

import IE.Gallerel.OrbixWeb.CORBA.ORB;

/**
 * The activation handler an ORB uses when none is set.
 **/
public class DefaultActivationHandler implements ActivationHandler
{
    protected ORB _orb;

    public DefaultActivationHandler(ORB orb)
    {
        _orb = orb;
    }
}
