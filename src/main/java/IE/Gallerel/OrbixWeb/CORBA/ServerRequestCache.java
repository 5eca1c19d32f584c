package IE.Gallerel.OrbixWeb.CORBA;

/**
 * Caches replies of server requests for retransmission.
 **/
public class ServerRequestCache
{
}
