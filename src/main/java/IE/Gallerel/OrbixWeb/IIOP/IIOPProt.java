package IE.Gallerel.OrbixWeb.IIOP;

import IE.Gallerel.OrbixWeb.CORBA.Protocol;

/**
 * The IIOP protocol handler.
 **/
public class IIOPProt implements Protocol
{
	public IIOPProt()
	{
	}
}
