/*
 * Represents a CORBA interoperable object reference: a repository type id plus an array of tagged
 * profiles, where IIOP profiles (tag 0) carry a version, host, port and object key, and from
 * version 1.1 also tagged components. A reference is built either from an "IOR:" hex string, which
 * from_string decodes through a CDRcoder, or by _init, which uses the ORB's SSL, bidirectional and
 * firewall settings to decide how many profiles and components to create. to_string reverses the
 * decoding. Accessors and setters walk the profiles and act only on those tagged TAG_INTERNET_IOP.
 * Setters that change the host or key also adjust profileLen, so the stored length stays in step
 * with the body, and numProfiles, the loop bound, is reset to profiles.length whenever the array
 * is replaced.
 */
package IE.Gallerel.OrbixWeb.IIOP;

import IE.Gallerel.OrbixWeb.CORBA.BaseObject;
import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb.CORBA.ObjectRef;
import IE.Gallerel.OrbixWeb._CORBA;

import java.util.Vector;

public class IOR
{
	public TaggedProfile[] profiles;
	public String m_typeID;
	public int numProfiles;

	/**
	 * Standard IOP profile tags: 0 marks an IIOP profile whose body is an iiopBody, and 1 marks a
	 * multiple-components profile.
	 */
	public static final byte TAG_INTERNET_IOP =	  0;
	public static final byte TAG_MULTIPLE_COMPONENTS =	1;

	public static final byte IIOP_MAJOR = 1;

	public IOR()
	{
		_orb = _CORBA.Orbix;
		numProfiles = 0;
	}

	/**
	 * Decodes with the default Orbix ORB; a string without the "IOR:" prefix leaves the reference
	 * with no profiles.
	 */
	public IOR(String ior)
	{
		_orb = _CORBA.Orbix;
		numProfiles = 0;
		from_string(ior);
	}

	public IOR(String ior, ORB o)
	{
		_orb = o;
		numProfiles = 0;
		from_string(ior);
	}

	/**
	 * Deep copies each profile through the TaggedProfile copy constructor; a null source gives an
	 * empty reference with no type id.
	 */
	public IOR(IOR ior)
	{
		if (ior == null)
		{
			numProfiles = 0;
		}
		else
		{
			m_typeID = ior.m_typeID;
			numProfiles = ior.numProfiles;
			profiles = new TaggedProfile[numProfiles];
			for (int p=0 ; p<numProfiles ; p++)
			{
				profiles[p] = new TaggedProfile(ior.profiles[p]);
			}
		}
	}

	/**
	 *  Constructs a new IOR containing an IIOP profile.
	 */
	public IOR(String typeID, String host, int port, byte[] object)
	{
		_init(typeID, host, port,
			_CORBA.Orbix.config().get_SSL_IIOP_LISTEN_PORT(),
			object, false, _CORBA.Orbix);
	}

	/**
	 *  Constructs a new IOR containing an IIOP profile.
	 */
	public IOR(String typeID, String host, int port, byte[] object,
		boolean v10profile, ORB o)
	{
		_init(typeID, host, port, o.config().get_SSL_IIOP_LISTEN_PORT(),
			object, v10profile, o);
	}

	public IOR(String typeID, String host, int port, int sslPort, byte[] object, ORB o)
	{
		_init(typeID, host, port, sslPort, object, false, o);
	}



	/**
	 * Builds profile 0 as a plain IIOP profile. It adds an IIOP 1.1 profile holding tagged
	 * components when SSL, bidirectional IIOP or firewall proxies are in use, and a
	 * multiple-components profile when SSL is in use. Counts are fixed first so each array is
	 * sized once; e.g. with SSL and bidir but no proxies, numComponents is 2 and numProfiles is 3:
	 * standard, 1.1 with bidir and SSL tags, and multi-component with the SSL tag.
	 */
	private void _init(String typeID, String host, int port, int sslPort,
		byte[] object, boolean v10profile, ORB o)
	{
		numProfiles = 1;
		boolean first11Profile = false;

		boolean multiComponent = false;

		int numComponents = 0;

		_orb = o;

		boolean bidir = o.config().get_USE_BIDIR_IIOP();

		// SSL is advertised only when a port was given, the ORB has SSL and its security policy
		// can accept secure connections; otherwise sslPort is forced to 0, which the later steps
		// test instead of repeating this check.
		if ((sslPort != 0)  &&  o.hasSSL()  &&  o.getSecurityPolicy().getCanSecureAccept())
		{
			// We have a working SSL security service.
			// Include the SSL component in the IOR and setup the
			// appropriate number of profiles.

			numComponents++;

			// These flags make each extra profile count once, however many features need it.
			if (!first11Profile)  {
				numProfiles++;
				first11Profile = true;
			}

			if (!multiComponent)  {
				numProfiles++;
				multiComponent = true;
			}
		}
		else {
			sslPort = 0;
		}

		if (bidir)  {
			// Include bi-directional IIOP information.

			numComponents++;

			if (!first11Profile)  {
				numProfiles++;
				first11Profile = true;
			}
		}

		IOR[] inboundProxies = FirewallProfile.inboundProxies();
		if (inboundProxies != null)
		{
			// Include firewall information
			numComponents++;

			if (!first11Profile)  {
				numProfiles++;
				first11Profile = true;
			}
		}

		// Asking for a v1.0 profile pins the standard profile's minor version at 0; otherwise the
		// minor version comes from the configured IIOP minor.
		byte minorVersion = 0;
		if (!v10profile)  {
			minorVersion = o.config().get_IIOP_MINOR();
		}

		if (o.diagOn())
		{
			o.log("building an IOR using...", true);
			o.log("  number of IIOP profiles: " + numProfiles, true);
			o.log("  profile[0] (standard), version = 1." +
				minorVersion + ", zero components", true);
			if (first11Profile)
				o.log("  profile[1] (extended), version = 1.1, " +
					numComponents + "component(s)", true);
		}

		m_typeID = typeID;
		profiles = new TaggedProfile[numProfiles];
		profiles[0] = new TaggedProfile();	// Standard profile
		profiles[0].profileID = TAG_INTERNET_IOP;
		profiles[0].profileLen = 0;
		// The key is copied so the profile does not share the caller's array.
		byte[] copyObject = new byte[object.length];
		System.arraycopy(object, 0, copyObject, 0, object.length);
		profiles[0].profileBody = new iiopBody(IIOP_MAJOR, minorVersion, host, port, copyObject, null);
		// The length counts two version octets, the host characters, two port octets and the key
		// octets; e.g. host "node1" with a 10-byte key gives 19.
		profiles[0].profileLen += 2 + host.length() + 2 + object.length;
		if (minorVersion > 0)
		{
			// Tagged components array requires a 4-byte prefix of zero.
			// To calculate IOP profile length we must add 4 bytes.
			profiles[0].profileLen += 4;
		}

		TaggedProfile va11profile = null;

		// n11 is the next free slot in the 1.1 profile's components and m the next free profile
		// slot. Components are filled in the order bidir, SSL, firewall, which matches the order
		// in which they were counted.
		int n11 = 0;
		int m = 1;
		if (first11Profile)
		{
			// Create the extended v1.1 profile:
			// first make a duplicate of the first profile
			profiles[m++] = va11profile = new TaggedProfile(profiles[0]);
			va11profile.profileBody.minor = 1;
			if (numComponents>0)
			{
			   	// Allocate memory for the components array
			   	va11profile.profileBody.components = new TaggedComponent[numComponents];
			   	// Adds 4 bytes for the count prefix that a non-empty components array brings.
			   	va11profile.profileLen += 4;
			}
		}

		if (multiComponent)
		{
			// Create the multi-component profile
			if (o.diagOn())
				o.log("  Building multi-component profile for IOR", true);

			int numMultiCompTags = 0;
			int multiCompTagNum = 0;
			if (sslPort != 0)
				numMultiCompTags++;
			// The multi-component profile holds only the SSL tag, and its length is the sum of its
			// components' lengths.
			TaggedComponent[] multiCompBody = new TaggedComponent[numMultiCompTags];
			TaggedProfile mcProfile = profiles[m++] = new TaggedProfile();	// MC profile
			mcProfile.profileID = TAG_MULTIPLE_COMPONENTS;
			if (sslPort != 0)
			{
				multiCompBody[multiCompTagNum] = TaggedComponent.makeSSLTag(sslPort, o);
				mcProfile.profileLen += multiCompBody[multiCompTagNum].length();
				multiCompTagNum++;
			}
			mcProfile.makeMultiComponentBody(multiCompBody);
		}

		if (bidir)
		{
			if (o.diagOn())
				o.log("  building bidirectional IIOP tagged component for IOR", true);
			va11profile.profileBody.components[n11] = TaggedComponent.makeBiDirConnTag();
			va11profile.profileLen += va11profile.profileBody.components[n11].length();
			n11++;
		}

		if (sslPort != 0)
		{
			if (o.diagOn())
				o.log("  building SSL-IIOP tagged component for IOR", true);
			va11profile.profileBody.components[n11] = TaggedComponent.makeSSLTag(sslPort, o);
			va11profile.profileLen += va11profile.profileBody.components[n11].length();
			n11++;
		}

		if (inboundProxies != null)
		{
			if (o.diagOn()) o.log("  building firewall proxy tagged "
				+ "component for IOR", true);
			va11profile.profileBody.components[n11] = TaggedComponent.makeInboundProxiesTag(inboundProxies);
			va11profile.profileLen += va11profile.profileBody.components[n11].length();
			n11++;
		}

	}

	/**
	 * Keeps the caller's array itself rather than a copy, so later changes through either
	 * reference are seen by both; a null array leaves profiles null and numProfiles 0.
	 */
	public IOR(String typeID, TaggedProfile[] prof)
	{
		m_typeID = typeID;
		if (prof != null)
		{
			numProfiles = prof.length;
			profiles = prof;
		}
	}

	public TaggedProfile[] getProfiles()
	{
		return profiles;
	}

	public byte[] objectKey()
	{
		for (int p=0 ; p<numProfiles ; p++)
		{
			if (profiles[p].profileID == TAG_INTERNET_IOP)
				return profiles[p].profileBody.objectKey;
 		}
 		return null;
	}

	public String host()
	{
		for (int p=0 ; p<numProfiles ; p++)
		{
			if (profiles[p].profileID == TAG_INTERNET_IOP)
				return profiles[p].profileBody.host;
 		}
 		return null;
	}

	public String typeID()
	{
		return m_typeID;
	}

	/**
	 * For every IIOP profile, moves profileLen by the change in host length before setting the
	 * host; e.g. "a" to "abc" adds 2.
	 */
	public void _host(String h)
	{
		for (int p=0 ; p<numProfiles ; p++)
		{
			if (profiles[p].profileID == TAG_INTERNET_IOP)
			{
				profiles[p].profileLen += h.length() - profiles[p].profileBody.host.length();
				profiles[p].profileBody.host = h;
			}
 		}
	}

	/**
	 * Returns a new reference for strings with the "IOR:" prefix and null for any other; this
	 * instance is not changed.
	 */
	public IOR string_to_ior(String str)
	{
		if (str.startsWith("IOR:"))
			return new IOR(str);
		return null;
	}

	/**
	 * Writes a leading zero octet as the byte-order flag, then the reference through insertIOR,
	 * and hex-encodes the buffer after an "IOR:" prefix; any exception during encoding makes the
	 * result null.
	 */
	public String to_string(ORB o)
	{
		try {
			CDRcoder cdr = new CDRcoder(512, o);
			cdr.write_octet((byte) 0);
			cdr.insertIOR(this, true, true, o);

			return "IOR:" + be2ae(cdr.buffer(), cdr.length());
		}
		catch (Exception e) { }
		return null;
	}


	/**
	 * Lowercase hex digits used by be2ae, indexed by nybble value.
	 */
	protected static char hexchars[] = {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};

/**
 * Only the first IIOP profile is examined. Its key is returned as a string when it starts with ':'
 * followed by a backslash; otherwise, including keys shorter than two bytes, the result is null.
 */
public String getOrbixObjectKey()
{
	for (int p=0 ; p<numProfiles ; p++)
	{
		if (profiles[p].profileID != TAG_INTERNET_IOP)
			continue;

		if (profiles[p].profileBody.objectKey.length < 2)
			return null;	// a foreign object key
		char c1 = (char) profiles[p].profileBody.objectKey[0];
		char c2 = (char) profiles[p].profileBody.objectKey[1];
		if (c1 == ':'  &&  c2 == '\\')
		{
			// It's an Orbix object key
			return new String(profiles[p].profileBody.objectKey);
		}
		else
		{
			// It's a foreign object key
			return null;

		}
	}		// for
	return null;
}


public int _port()
{
	for (int p=0 ; p<numProfiles ; p++)
	{
		if (profiles[p].profileID == TAG_INTERNET_IOP)
			return profiles[p].profileBody.port;
	}
	return 0;
}

/**
 * Returns the first positive SSL port among IIOP profiles; since getSSLPort falls back to the
 * plain port, a profile without an SSL tag yields its ordinary port.
 */
public int _sslPort()
{
	for (int p=0 ; p<numProfiles ; p++)
	{
		if (profiles[p].profileID != TAG_INTERNET_IOP)
			continue;

		int sslPort = profiles[p].profileBody.getSSLPort();
		if (sslPort > 0)
			return sslPort;
	}		// for
	return 0;
}

/**
 * Sets the port on every IIOP profile, whereas _port() reads only the first; profileLen stays the
 * same because the port always counts as two octets.
 */
public void _port(int port)
{
	for (int p=0 ; p<numProfiles ; p++)
	{
		if (profiles[p].profileID == TAG_INTERNET_IOP)
			profiles[p].profileBody.port = port;
	}
}

/**
 * Builds an Orbix-style key from the first IIOP profile's host and port and the converted type id;
 * e.g. host "h", port 2000 and type "IDL:Foo/Bar:1.0" give :\h:2000:::IR:Foo_Bar.
 */
public String createOrbixObjectKey()
{
	for (int p=0 ; p<numProfiles ; p++)
	{
		if (profiles[p].profileID == TAG_INTERNET_IOP)
		{
			String oktype = toOrbixType(m_typeID);
			if (oktype == null)
				return null;
			return ":\\" + profiles[p].profileBody.host + ":" +
				  profiles[p].profileBody.port + ":" +
				  ":" + ":IR:" + oktype;
		}
	}
	return null;
}

/**
 *		Converts a repository id to an Orbix type name: the part between the
 *		first and the last ':' (skipping "omg.org/" for OMG ids), with '/'
 *		replaced by '_'. Falls back to "CORBA_Object".
 */
public static String toOrbixType(String typeID)
{
	if (typeID == null)
		return "CORBA_Object";

	int firstColon = typeID.indexOf(':');
	int lastColon = typeID.lastIndexOf(':');
	int start = firstColon + 1;
	// For "IDL:omg.org/CosNaming/NamingContext:1.0", start moves from 4 past the 8 characters of
	// "omg.org/" to 12, which gives "CosNaming_NamingContext".
	if (typeID.startsWith("IDL:omg.org/"))
		start += 8;
	// An id with no colon gives start 0, and an id with a single colon puts start past lastColon;
	// both fall back to CORBA_Object.
	if ((start>0)  &&  (start<=lastColon))
		return typeID.substring(start, lastColon).replace('/','_');
	else  {
		return "CORBA_Object";
	}		
}


/**
 * This is a method to set the correct object key into all the IOPProfiles during binding.
 * We presume that there's only one object key in all the profiles.
 */
public void syncObject(ObjectRef ref)
{
	byte[] newObjectKey = ((BaseObject)ref)._getBytes();
	// profileLen moves by the difference between the new and old key lengths, e.g. a 10-byte key
	// replaced by a 14-byte one adds 4; every IIOP profile receives the same array, not a copy.
	for (int p=0 ; p<numProfiles ; p++)
	{
		if (profiles[p].profileID == TAG_INTERNET_IOP)
		{
			profiles[p].profileLen += newObjectKey.length - profiles[p].profileBody.keyLen;
			profiles[p].profileBody.objectKey = newObjectKey;
			profiles[p].profileBody.keyLen = newObjectKey.length;
		}
	}
}

	private ORB _orb;

/**
 * A string without the "IOR:" prefix, or with nothing after it, leaves the reference unchanged.
 * Otherwise the hex text becomes bytes whose first octet sets the decoder's byte order before
 * extractIOR fills in this reference's fields.
 */
public void from_string(String str)
{
	if (str.startsWith("IOR:"))
	{
		// The coder is built with _orb, which is why the string constructors assign _orb before
		// calling from_string.
		CDRcoder cdr = new CDRcoder(_orb);

		byte[] ior_buffer = ae2be(str.substring(4));
		if (ior_buffer != null)
		{
			cdr.beginDecoding(ior_buffer);

			// First octet gives the byte order
			cdr.setCoderSex(cdr.read_octet());
			cdr.extractIOR(this, true);
		}
	}
}

/**
 * Turns each pair of hex digits into one byte, high nybble first, so "4f" gives 0x4f; an empty
 * string gives null.
 */
public static byte[] ae2be(String ae)
{
	if (ae.length() == 0)
		return null;

	int i=0;
	byte[] buffer = new byte[ae.length() / 2];
	char[] chars = ae.toCharArray();

	for (int b=0 ; b<ae.length() ; b+=2)  {
		byte nyb1 = hex2nybble(chars[b]);
		buffer[i] |= (nyb1 << 4);
		byte nyb2 = hex2nybble(chars[b+1]);
		buffer[i] |= nyb2;
		i++;
	}

	return buffer;
}


/**
 * Accepts both upper- and lowercase digits; any other character maps to 0.
 */
protected static byte hex2nybble(char ae)
{
	switch (ae)
	{
	case '0':
	case '1':
	case '2':
	case '3':
	case '4':
	case '5':
	case '6':
	case '7':
	case '8':
	case '9':
		return (byte) (ae - '0');
	case 'a':
	case 'b':
	case 'c':
	case 'd':
	case 'e':
	case 'f':
		return (byte) ((ae - 'a') + 10);
	case 'A':
	case 'B':
	case 'C':
	case 'D':
	case 'E':
	case 'F':
		return (byte) ((ae - 'A') + 10);
	default:
		return 0;
	}
}

/**
 * Writes two lowercase hex digits for each of the first len bytes, high nybble first; masking with
 * 0x0f keeps negative bytes in range, so 0xff gives "ff".
 */
public static String be2ae(byte[] buffer, int len)
{
	int a = 0;
	char[] hex_string = new char[len * 2];

	for (int b=0 ; b<len ; b++) {
		hex_string[a++] = hexchars[(char) buffer[b] >> 4 & 0x0f];
		hex_string[a++] = hexchars[(char) buffer[b] & 0x0f];
	}

	return new String(hex_string);
}

	/**
	 * Index of the profile most recently returned by iterateIopProfiles; it stays -1 until a call
	 * finds one.
	 */
	public int activeProfileIndex = -1;
	public int lastActiveProfileIndex = 0;

	/**
	 * Returns the next or first iiopbody in the IOR.
	 * Maintains the 'activeProfileIndex' state.
	 * Returns 'null' if there are no iiopbodies
	 * or there are none left.
	 */
public iiopBody iterateIopProfiles(iiopBody lastIp)
{
	// Start looking for next iiopbody.
	boolean gotConfirmation = false;
	// With null there is no previous body, so the first non-null IIOP profile is returned.
	// Otherwise profiles are skipped until the one whose body is lastIp, compared by identity, and
	// the next IIOP profile after it is returned.
	if (lastIp == null) gotConfirmation = true;

	for (int i=0; i<profiles.length; i++)
	{
		if (profiles[i] == null  ||
			profiles[i].profileID != TAG_INTERNET_IOP)
		{
			continue;
		}
		if (gotConfirmation)
		{
			// Found good profile.
			activeProfileIndex = i;
			return profiles[i].profileBody;
		}
		if (lastIp == profiles[i].profileBody)
		{
			gotConfirmation = true;
		}
	}		// for examine each profile

	// No more iiopbodies.
	return null;
}		// iterateIopProfiles

/**
 * Returns the first iiopbody in the IOR.
 * Returns 'null' if there are none.
 */
public iiopBody iterateIopProfiles()
{
	return iterateIopProfiles(null);
}		// iterateIopProfiles;



@Override
public String toString()
{
	String prettyIOR = "IOR[type=\"" + m_typeID + "\" ";
	// Walks profiles.length, showing null entries and non-IIOP tags as placeholders and IIOP
	// profiles through iiopBody.toString.
	for (int p=0 ; p<profiles.length ; p++)
	{
		if (p > 0) prettyIOR += ", ";
		if (profiles[p] == null)
		{
			prettyIOR += "Profile[null]";
		}
		else if (profiles[p].profileID != TAG_INTERNET_IOP)
		{
			prettyIOR += "Profile[ID=" + profiles[p].profileID + "]";
		}
		else
		{
			prettyIOR += profiles[p].profileBody.toString();
		}
	}		// for profiles
	return prettyIOR + "]";
}

/**
 * Copies the firewall inbound proxies tagged component from
 * sourceIOR to current IOR.
 * @param sourceIOR
 * @return true if component was copied
 */
public boolean copyInboundProxiesTag(IOR sourceIOR)
{
	TaggedProfile destProfile = null;

	// If we already have an IIOP1.1 profile which
	// has a firewall component, return without changing
	// the IOR.
	for (int p=0 ; p<profiles.length ; p++)  {
		if (profiles[p] == null  ||  profiles[p].profileID != TAG_INTERNET_IOP)
			continue;
		// destProfile ends up as the last IIOP 1.1+ profile, and any such profile that already
		// holds a firewall component makes the call change nothing.
		if (profiles[p].profileBody.major >= 1  &&
			profiles[p].profileBody.minor >= 1)  {

			destProfile = profiles[p];
			if (profiles[p].profileBody.isFirewallProfile())  {
				return false;
			}
		}
	}

	// Find the existing firewall component in sourceIOR
	TaggedComponent firewallComponent = null;
	// Takes the first inbound-proxies component from the first source IIOP profile that has one.
	for (int p=0 ; p<sourceIOR.profiles.length ; p++)  {
		if (firewallComponent != null)  break;
		if (sourceIOR.profiles[p] == null  ||  sourceIOR.profiles[p].profileID != TAG_INTERNET_IOP)
			continue;
		if (sourceIOR.profiles[p].profileBody.isFirewallProfile())  {
			for (int comp=0 ; comp<sourceIOR.profiles[p].profileBody.components.length ; comp++)  {
				if (sourceIOR.profiles[p].profileBody.components[comp].tag == TaggedComponent.TAG_INBOUND_PROXIES)  {
					firewallComponent = sourceIOR.profiles[p].profileBody.components[comp];
					break;
				}
			}
		}
	}		// for p
	if (firewallComponent == null)
		return false;

	// Create an IIOP1.1 profile, or extend the existing one
	int componentIndex = 0;
	// With no 1.1 profile, the array grows by one and its new last slot gets a copy of profile 0
	// raised to minor 1.
	if (destProfile == null)  {
		numProfiles++;
		TaggedProfile[] new_profiles = new TaggedProfile[numProfiles];
		for (int p=0 ; p<numProfiles-1 ; p++)
			new_profiles[p] = profiles[p];
		profiles = new_profiles;
		profiles[numProfiles-1] = destProfile = new TaggedProfile(profiles[0]);
		destProfile.profileBody.minor = 1;
	}

	// Extend the components
	if (destProfile.profileBody.components == null)  {
		destProfile.profileBody.components = new TaggedComponent[1];
		destProfile.profileLen += 4;
	}
	else  {
		TaggedComponent[] new_component = new TaggedComponent[destProfile.profileBody.components.length + 1];
		System.arraycopy(destProfile.profileBody.components, 0, new_component, 0, new_component.length-1);
		componentIndex = new_component.length-1;
		destProfile.profileBody.components = new_component;
	}

	// Add the firewall tagged component
	destProfile.profileBody.components[componentIndex] = new TaggedComponent(firewallComponent);
	destProfile.profileLen += destProfile.profileBody.components[componentIndex].length();

	return true;
}


	/**
	 *  Copies IIOP 1.1 profiles (except for location information) from fromIOR.
	 * The location information is taken from this IOR's first IIOP profile.
	 */
	public void copy11Profiles(IOR fromIOR, ORB orb)
	{
		Vector profVector = new Vector(1, 1);

		TaggedProfile refProfile = getProfileWithTag(TAG_INTERNET_IOP);
		// Without an IIOP profile to supply location, nothing is copied.
		if (refProfile == null)  return;

		if (orb.diagOn()) orb.log("-- copying IIOP 1.1 profiles from " +
			fromIOR.toString() + " into " + toString(), false);
		// Non-IIOP profiles and IIOP 1.1+ profiles are copied, and the IIOP copies take their
		// location from refProfile through copyLocation. IIOP 1.0 profiles are skipped, and the
		// copies are appended after this reference's own profiles.
		for (int p=0; p<fromIOR.profiles.length; p++)
		{
			TaggedProfile newProf = fromIOR.profiles[p];
			if (newProf == null) continue;
			boolean isIiopProfile = (newProf.profileID == TAG_INTERNET_IOP);
			boolean isV11plus = isIiopProfile &&
				newProf.profileBody.major >= 1   &&   newProf.profileBody.minor >= 1;

			if (!isIiopProfile || isV11plus)
			{
				newProf = new TaggedProfile(newProf);

				if (isIiopProfile  &&  isV11plus)  {
					newProf.copyLocation(refProfile);
				}

				profVector.addElement(newProf);
			}
		}

		TaggedProfile[] profToBeAdded = new TaggedProfile[profVector.size()];
		profVector.copyInto(profToBeAdded);
		addProfiles(profToBeAdded);
		if (orb.diagOn()) orb.log("-- copied, result is " + toString(), false);
	}		// copy11Profiles


	/**
	 * Returns the first non-null profile with the given tag, or null.
	 */
	private TaggedProfile getProfileWithTag(byte tag)
	{
		for (int p=0; p<profiles.length; p++)
		{
			TaggedProfile prof = profiles[p];
			if (prof == null)  continue;

			if (prof.profileID == tag)  {
				return prof;
			}
		}
		return null;
	}		// getProfileWithTag


	/**
	 * Appends by building a new array, so anyone holding the old array does not see the additions;
	 * setProfiles then brings numProfiles in step.
	 */
	private void addProfiles(TaggedProfile[] newProfiles)
	{
		TaggedProfile[] allProfs = new TaggedProfile[profiles.length + newProfiles.length];
		System.arraycopy(profiles, 0,
			allProfs,  0, profiles.length);
		System.arraycopy(newProfiles, 0,
			allProfs,  profiles.length, newProfiles.length);

		setProfiles(allProfs);
	}		// addProfiles


	private void setProfiles(TaggedProfile[] newProfiles)
	{
		profiles = newProfiles;
		numProfiles = profiles.length;
	}		// setProfiles


}
