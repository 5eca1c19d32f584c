package IE.Gallerel.OrbixWeb.CORBA;

/**
 * A wire protocol (Orbix or IIOP).
 **/
public interface Protocol
{
}
