package IE.Gallerel.OrbixWeb.CORBA;

/**
 * Information an ORB keeps about its base configuration.
 **/
public class BaseInfo
{
}
