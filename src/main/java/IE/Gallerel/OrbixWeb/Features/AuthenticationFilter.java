package IE.Gallerel.OrbixWeb.Features;

/**
 * A filter that authenticates incoming requests; subclasses register it with <tt>ORB.auth_filter</tt>.
 **/
public class AuthenticationFilter
{
}
