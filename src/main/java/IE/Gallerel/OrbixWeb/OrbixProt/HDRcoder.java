package IE.Gallerel.OrbixWeb.OrbixProt;

import IE.Gallerel.OrbixWeb.CORBA.MarshalBuffer;
import IE.Gallerel.OrbixWeb.CORBA.ORB;

/**
 * The coder of the proprietary Orbix protocol. This runtime speaks
 * IIOP only, so it holds data with the common marshal buffer rules.
 **/
public class HDRcoder extends MarshalBuffer
{
    public HDRcoder(int size, ORB orb)
    {
        super(size, orb);
    }

    protected String tag() { return "HDR:"; }
}
