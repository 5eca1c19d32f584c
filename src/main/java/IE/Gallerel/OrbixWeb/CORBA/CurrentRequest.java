package IE.Gallerel.OrbixWeb.CORBA;

/**
 * The request a server thread is processing, as the Orbix protocol sees it.
 **/
public class CurrentRequest
{
}
