package IE.Gallerel.OrbixWeb.IIOP;

/**
 * The firewall (inbound proxy) settings that go into IORs.
 **/
public class FirewallProfile
{
	private static IOR[] _inboundProxies = null;

	private FirewallProfile() { }

	/** The inbound proxies to advertise, or null when none is set. */
	public static IOR[] inboundProxies()
	{
		return _inboundProxies;
	}
}
