/*
 * Builds and parses tagged components whose data is a CDR encapsulation. The make methods write
 * into a fresh coder behind a byte-order octet of 0. The extract methods first check the tag, then
 * decode the data into SSL_port or InboundProxies_iors.
 */
package IE.Gallerel.OrbixWeb.IIOP;

import IE.Gallerel.OrbixWeb.CORBA.ORB;

/**
 * A tagged component of an IIOP 1.1 or multiple-components profile:
 * its tag and its data (an encapsulation).
 **/
public class TaggedComponent
{
	public static final int TAG_SSL_SEC_TRANS = 20;
	public static final int TAG_BIDIR = 3458;
	public static final int TAG_INBOUND_PROXIES = 3457;

	public int tag;
	public byte[] data;
	public int SSL_port;
	public IOR[] InboundProxies_iors;

	public TaggedComponent(int tag, byte[] data)
	{
		this.tag = tag;
		this.data = data;
	}

	public TaggedComponent(TaggedComponent comp)
	{
		// Clones the data bytes, so the copy and the original don't share an array.
		this(comp.tag, comp.data.clone());
	}

	/** Bytes it takes in a profile: tag, data length and data. */
	public int length()
	{
		// 8 counts the tag and the data length, four bytes each; 10 data bytes give 18.
		return 8 + data.length;
	}

	private static CDRcoder encap(ORB orb)
	{
		CDRcoder c = new CDRcoder(32, orb);
		c.write_octet((byte) 0);
		return c;
	}

	private static byte[] bytes(CDRcoder c)
	{
		// Copies only the written part of the coder's buffer.
		return java.util.Arrays.copyOf(c.buffer(), c.length());
	}

	private CDRcoder decode()
	{
		CDRcoder c = new CDRcoder(null);
		c.beginDecoding(data);
		c.setCoderSex(c.read_octet());
		return c;
	}

	/** The SSL component: supported and required options, then the SSL port. */
	public static TaggedComponent makeSSLTag(int port, ORB orb)
	{
		CDRcoder c = encap(orb);
		c.write_ushort((short) 0x66);
		c.write_ushort((short) 0);
		c.write_ushort((short) port);
		return new TaggedComponent(TAG_SSL_SEC_TRANS, bytes(c));
	}

	public static TaggedComponent makeBiDirConnTag()
	{
		// The bi-directional component's encapsulation holds only its byte-order octet.
		return new TaggedComponent(TAG_BIDIR, bytes(encap(null)));
	}

	public static TaggedComponent makeInboundProxiesTag(IOR[] proxies)
	{
		CDRcoder c = encap(null);
		c.write_long(proxies.length);
		for (int i = 0; i < proxies.length; i++)
			c.write_string(proxies[i].to_string(IE.Gallerel.OrbixWeb._CORBA.Orbix));
		return new TaggedComponent(TAG_INBOUND_PROXIES, bytes(c));
	}

	public boolean extractSSLTag()
	{
		if (tag != TAG_SSL_SEC_TRANS) return false;
		CDRcoder c = decode();
		c.read_short();
		c.read_short();
		// Skips the two option shorts; masking keeps ports above 32767 positive.
		SSL_port = c.read_short() & 0xffff;
		return true;
	}

	public boolean extractInboundProxiesTag()
	{
		if (tag != TAG_INBOUND_PROXIES) return false;
		CDRcoder c = decode();
		InboundProxies_iors = new IOR[c.read_long()];
		for (int i = 0; i < InboundProxies_iors.length; i++)
			InboundProxies_iors[i] = new IOR(c.read_string());
		return true;
	}
}
