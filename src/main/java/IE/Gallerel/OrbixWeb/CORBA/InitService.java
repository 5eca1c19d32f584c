package IE.Gallerel.OrbixWeb.CORBA;

import IE.Gallerel.OrbixWeb.IIOP.IOR;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * The initial references of an ORB, from IT_INITIAL_REFERENCES
 * ("Name:IOR:... Name2:IOR:..."), and the building of IORs.
 **/
public class InitService
{
    private final ORB _orb;
    private final Hashtable _refs = new Hashtable();

    public InitService(ORB orb)
    {
        _orb = orb;
    }

    /** Reads the initial references from the configuration. */
    public void initialise(ORB orb)
    {
        String refs = orb.getConfigItem("IT_INITIAL_REFERENCES");
        if (refs == null)
            return;
        for (StringTokenizer st = new StringTokenizer(refs); st.hasMoreTokens(); )
        {
            String item = st.nextToken();
            int colon = item.indexOf(':');
            if (colon > 0)
                _refs.put(item.substring(0, colon), item.substring(colon + 1));
        }
    }

    public String[] list()
    {
        initialise(_orb);
        String[] names = new String[_refs.size()];
        int i = 0;
        for (java.util.Enumeration e = _refs.keys(); e.hasMoreElements(); )
            names[i++] = (String) e.nextElement();
        return names;
    }

    /** The initial reference of that name, or null. */
    public org.omg.CORBA.Object resolve(String name)
    {
        String ref = (String) _refs.get(name);
        return ref == null ? null : _orb.string_to_object(ref);
    }

    /** An IOR for the object "marker" of the server "target", of the interface, at host:port. */
    public String makeIOR(String interfaceName, int requestType, String host, String port,
                          String target, String marker)
    {
        String key = BaseObject._objref_assemble(marker + ":" + target, interfaceName, host, "", "", "");
        return new IOR("IDL:" + interfaceName + ":1.0", host, Integer.parseInt(port), key.getBytes(), true, _orb)
            .to_string(_orb);
    }

    /** An IOR with the given type, host (its name's bytes) and object key, at the daemon's IIOP port. */
    public String makeIOR(String interfaceId, int requestType, byte[] host, String objKey)
    {
        int port = Integer.parseInt(_orb.getConfigItem("IT_ORBIXD_IIOP_PORT").trim());
        return new IOR(interfaceId, new String(host), port, objKey.getBytes(), true, _orb).to_string(_orb);
    }
}
