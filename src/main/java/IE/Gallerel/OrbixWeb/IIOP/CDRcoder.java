/*
 * Marshals IORs on top of the shared marshal buffer. insertIOR writes the type id, the profile
 * count and each profile, and extractIOR reads the same layout back. IIOP and multiple-components
 * profiles are built or parsed as encapsulations in a separate CDRcoder whose first octet gives
 * the byte order. Other profiles travel as raw octets kept in the profile's data.
 */
package IE.Gallerel.OrbixWeb.IIOP;

import IE.Gallerel.OrbixWeb.CORBA.MarshalBuffer;
import IE.Gallerel.OrbixWeb.CORBA.ORB;

/**
 * The CDR coder of IIOP, with the encoding of IORs.
 **/
public class CDRcoder extends MarshalBuffer
{
	public CDRcoder(int size, ORB orb)
	{
		super(size, orb);
	}

	public CDRcoder(ORB orb)
	{
		super(64, orb);
	}

	protected String tag() { return "CDR:"; }

	/**
	 * Writes the IOR: type id, then each profile as its tag and an
	 * encapsulation (IIOP: version, host, port, object key and, from
	 * IIOP 1.1, the components).
	 **/
	public void insertIOR(IOR ior, boolean withProfiles, boolean with11, ORB orb)
	{
		write_string(ior.m_typeID);
		write_long(ior.numProfiles);
		for (int p = 0; p < ior.numProfiles; p++)
		{
			TaggedProfile prof = ior.profiles[p];
			write_long(prof.profileID);
			// A profile with neither a parsed body nor components is written back as its raw
			// bytes, or as an empty sequence when it has none.
			if (prof.profileBody == null && prof.components == null)
			{
				write_octets(prof.data == null ? new byte[0] : prof.data);
				continue;
			}
			CDRcoder body = new CDRcoder(64, orb);
			// Byte-order octet of the encapsulation; 0 marks big-endian in CDR.
			body.write_octet((byte) 0);
			TaggedComponent[] comps = prof.components;
			if (prof.profileBody != null)
			{
				iiopBody b = prof.profileBody;
				body.write_octet(b.major);
				body.write_octet(b.minor);
				body.write_string(b.host);
				body.write_ushort((short) b.port);
				body.write_octets(b.objectKey);
				// IIOP 1.0 bodies carry no components, so any are dropped. From 1.1, a missing
				// list is written as a count of 0.
				comps = b.minor < 1 ? null : b.components;
				if (b.minor >= 1 && comps == null) comps = new TaggedComponent[0];
			}
			if (comps != null)
			{
				body.write_long(comps.length);
				for (int c = 0; c < comps.length; c++)
				{
					body.write_long(comps[c].tag);
					body.write_octets(comps[c].data);
				}
			}
			// The encapsulation goes out as a length-prefixed octet sequence of exactly the bytes
			// written.
			write_long(body.length());
			write_octet_array(body.buffer(), 0, body.length());
		}
	}

	/** Reads an IOR written by insertIOR (or any other ORB). */
	public void extractIOR(IOR ior, boolean withProfiles)
	{
		ior.m_typeID = read_string();
		ior.numProfiles = read_long();
		ior.profiles = new TaggedProfile[ior.numProfiles];
		for (int p = 0; p < ior.numProfiles; p++)
		{
			TaggedProfile prof = ior.profiles[p] = new TaggedProfile();
			prof.profileID = read_long();
			byte[] data = read_octets();
			prof.profileLen = data.length;
			// Profiles of any other tag are kept undecoded so they can be written back unchanged.
			if (prof.profileID != IOR.TAG_INTERNET_IOP && prof.profileID != IOR.TAG_MULTIPLE_COMPONENTS)
			{
				prof.data = data;
				continue;
			}
			CDRcoder body = new CDRcoder(orb());
			body.beginDecoding(data);
			// Each encapsulation decodes with its own byte order, read from its first octet,
			// whatever the outer stream uses.
			body.setCoderSex(body.read_octet());
			TaggedComponent[] comps = null;
			boolean hasComps = true;
			if (prof.profileID == IOR.TAG_INTERNET_IOP)
			{
				byte major = body.read_octet();
				byte minor = body.read_octet();
				String host = body.read_string();
				// Masking turns the signed short back into the range 0 to 65535, e.g. -1 becomes
				// 65535.
				int port = body.read_short() & 0xffff;
				prof.profileBody = new iiopBody(major, minor, host, port, body.read_octets(), null);
				// For IIOP, components are read only from version 1.1 and only when bytes remain
				// after the object key. Multiple-components profiles always hold a list.
				hasComps = minor >= 1 && body.position() < body.length();
			}
			if (hasComps)
			{
				comps = new TaggedComponent[body.read_long()];
				for (int c = 0; c < comps.length; c++)
				{
					int tag = body.read_long();
					comps[c] = new TaggedComponent(tag, body.read_octets());
				}
				if (prof.profileBody != null) prof.profileBody.components = comps;
				else prof.components = comps;
			}
		}
	}
}
