/*
 * Unchecked exception naming where a request should go instead, given either as a host and port or
 * as a whole IOR.
 */
package IE.Gallerel.OrbixWeb.IIOP;

public class LOCATION_FORWARD extends RuntimeException
{
	public int port;
	public IOR ior;
	public String host;

	public LOCATION_FORWARD(String host, int port)
	{
		this.port = port;
		this.host = host;
	}

	public LOCATION_FORWARD(IOR i)
	{
		ior = i;
	}

}
