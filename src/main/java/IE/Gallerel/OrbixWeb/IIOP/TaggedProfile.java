package IE.Gallerel.OrbixWeb.IIOP;

/**
 * A tagged profile of an IOR: an IIOP profile (profileID 0) with its
 * body, or another profile (e.g. multiple components, profileID 1).
 **/
public class TaggedProfile
{
	public int profileID;
	public int profileLen;
	public iiopBody profileBody;
	/** the components of a multiple-components profile */
	public TaggedComponent[] components;
	/** the data of a profile of another kind */
	public byte[] data;

	public TaggedProfile()
	{
	}

	/** A deep copy. */
	public TaggedProfile(TaggedProfile prof)
	{
		profileID = prof.profileID;
		profileLen = prof.profileLen;
		if (prof.profileBody != null) profileBody = new iiopBody(prof.profileBody);
		if (prof.components != null)
		{
			components = new TaggedComponent[prof.components.length];
			for (int c=0 ; c<components.length ; c++)
				components[c] = new TaggedComponent(prof.components[c]);
		}
		if (prof.data != null) data = prof.data.clone();
	}

	public void makeMultiComponentBody(TaggedComponent[] comps)
	{
		components = comps;
		// Adds only 4 to profileLen, not the size of comps, so calling it twice adds 8.
		profileLen += 4;
	}

	/** Takes the host, port and object key of another IIOP profile. */
	public void copyLocation(TaggedProfile ref)
	{
		// Both profiles need a profileBody, else this throws. keyLen is taken together with
		// objectKey so the two stay in step.
		profileBody.host = ref.profileBody.host;
		profileBody.port = ref.profileBody.port;
		profileBody.objectKey = ref.profileBody.objectKey;
		profileBody.keyLen = ref.profileBody.keyLen;
	}
}
