/*
 * Holds one IIOP profile body: version, host, port, object key and, for version 1.1 and later,
 * tagged components. The SSL port and the firewall inbound-proxies component are found by scanning
 * the components on first request and are cached in fields. Once a cache is set, later changes to
 * components are not reflected in it. iterateInboundProxies walks the proxy references held in
 * that firewall component one at a time, using the previously returned reference to find the next.
 */
package IE.Gallerel.OrbixWeb.IIOP;

public class iiopBody {
public byte major;
public byte minor;
public String host;
public int port;
public int keyLen;
public byte[] objectKey;
public TaggedComponent[] components;

/**
 * Cache for getSSLPort, where 0 means not yet found; setSSLPort overrides it directly.
 */
protected int sslport = 0;

private IOR[] inboundProxies;
private TaggedComponent firewallComp = null;

public iiopBody() {}

/**
 * Deep copies the key and components; the SSL-port and firewall caches start empty in the copy.
 */
public iiopBody(iiopBody iop)
{
	major = iop.major;
	minor = iop.minor;
	host = iop.host;
	port = iop.port;
	keyLen = iop.keyLen;
	objectKey = new byte[iop.objectKey.length];
	System.arraycopy(iop.objectKey, 0, objectKey, 0, iop.objectKey.length);

	// If the new profile has components, copy them too.
	if (iop.components != null) {
		components = new TaggedComponent[iop.components.length];
		for (int i=0;  i<components.length;  i++)
			components[i] = new TaggedComponent(iop.components[i]);
	}
}


/**
 * Keeps okey itself rather than a copy and sets keyLen from its length.
 */
public iiopBody(byte major, byte minor, String host, int port, byte[] okey, TaggedComponent[] components) {
	this.major = major;
	this.minor = minor;
	this.host = host;
	this.port = port;
	this.objectKey = okey;
	this.keyLen = objectKey.length;
	this.components = components;
}


public byte[] object() {
	return objectKey;
}

/**
 * Profiles before 1.1, or without components, return the plain port without caching it. Otherwise
 * the scan keeps the last SSL tag found and falls back to the plain port; e.g. a 1.1 profile on
 * port 2000 with no SSL tag caches and returns 2000.
 */
public synchronized int getSSLPort()
{
	if (sslport != 0)
	{
		return sslport;
	}
	// Only IIOP 1.1+ profiles carry tagged components.

	if (components==null || major < 1 || minor < 1)  {
		return port;
	}

	for (int i=0;  i<components.length;  i++)  {
		if (components[i].extractSSLTag())  {
			sslport = components[i].SSL_port;
		}
	}
	if (sslport == 0)  sslport = port;

	return sslport;
}


	public boolean isFirewallProfile()
	{
		if (firewallComp != null)
			return true;

		if (components==null || major < 1 || minor < 1)  {
			return false;
		}

		// Caches the first inbound-proxies component, so later calls return true without scanning.
		for (int i=0;  i<components.length;  i++)  {
			if (components[i].tag == TaggedComponent.TAG_INBOUND_PROXIES)  {
				firewallComp = components[i];
				return true;
			}
		}
		return false;
	}		// isFirewallProfile



	public IOR iterateInboundProxies(IOR lastIOR)
	{
		if (!isFirewallProfile())  return null;
		if (!firewallComp.extractInboundProxiesTag())  return null;

		if (firewallComp.InboundProxies_iors == null)
			return null;

		// Null starts at the first proxy. Otherwise the entry after lastIOR, matched by identity,
		// is returned, and null comes back when lastIOR is last or absent.
		if (lastIOR == null)
			return firewallComp.InboundProxies_iors[0];

		for (int i=0; i<firewallComp.InboundProxies_iors.length; i++)
		{
			if (firewallComp.InboundProxies_iors[i] == lastIOR)
				if (i+1 < firewallComp.InboundProxies_iors.length)
					return firewallComp.InboundProxies_iors[i+1];
		}		// for
		return null;
	}		// iterateInboundProxies


	public IOR iterateInboundProxies()
	{
		return iterateInboundProxies(null);
	}		// iterateInboundProxies






	public void removeComponent(TaggedComponent comp)
	{
		int compIndex = -1;
		for (int i=0; i<components.length; i++)  {
			if (components[i] == comp)  {
				compIndex = i;
				break;
			}
		}		// for

		if (compIndex < 0)
			return;

		// Removing the only component leaves components null rather than empty.
		if (components.length == 1)  {
			components = null;
			return;
		}

		try {
			TaggedComponent[] newComponents = new TaggedComponent[components.length - 1];

			// Copy beginning components
			System.arraycopy(components, 0, newComponents, 0, compIndex);

			// Copy remaining components if we have any
			int remainder = components.length-1 - compIndex;
			System.arraycopy(components,  compIndex + 1, newComponents, compIndex, remainder);
			components = newComponents;

		}  catch (ArrayIndexOutOfBoundsException aioobe)  {
			System.out.println("-- Error!");
			aioobe.printStackTrace();
		}
	}		// removeComponent



@Override
public String toString() {
	// The key is turned into text with the platform's default charset.
	return "IOPProfile[" + "IIOP" + major + "." + minor + " " +
		"host=" + host + " " +
		"port=" + port + " " +
		"" + new String(objectKey) +
		((major >= 1 && minor >= 1 && components != null) ? (", " + components.length + " components") : "") +
		"]";
}

protected void setHost(String host) {
	this.host = host;
}

protected void setPort(int p)
{
	port = p;
}

/**
 * Keeps keyLen in step with the new key.
 */
protected void setObjectKey(byte[] newKey) {
	keyLen = newKey.length;
	objectKey = newKey;
}

protected void setSSLPort(int newsslport)
{
	sslport = newsslport;
}

}
