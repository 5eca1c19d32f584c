package IE.Gallerel.OrbixWeb.Features;

/**
 * Adds and reads the service contexts of requests.
 **/
public class ServiceContextHandler
{
}
