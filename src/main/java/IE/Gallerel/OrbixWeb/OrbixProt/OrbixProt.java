package IE.Gallerel.OrbixWeb.OrbixProt;

import IE.Gallerel.OrbixWeb.CORBA.Protocol;

/**
 * The proprietary Orbix protocol handler; the shipped settings use IIOP.
 **/
public class OrbixProt implements Protocol
{
    public OrbixProt()
    {
    }
}
