package IE.Gallerel.OrbixWeb.Features;

/**
 * Manages the connections an ORB opens and accepts.
 **/
public class ConnectionManager
{
}
