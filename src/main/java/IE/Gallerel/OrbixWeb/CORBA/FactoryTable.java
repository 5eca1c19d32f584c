package IE.Gallerel.OrbixWeb.CORBA;

import IE.Gallerel.OrbixWeb.IIOP.IOR;

import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Builds the proxies of remote objects: a plain object reference whose
 * delegate is a BaseObject; typed Helpers narrow it to their stubs.
 **/
public class FactoryTable
{
    private final ORB _orb;

    public FactoryTable(ORB orb)
    {
        _orb = orb;
    }

    private static org.omg.CORBA.Object proxy(final BaseObject ref)
    {
        ObjectImpl proxy = new ObjectImpl()
        {
            public String[] _ids()
            {
                return ref._idlist != null ? ref._idlist : new String[] { ref.ior().typeID() };
            }
        };
        proxy._set_delegate(ref);
        return proxy;
    }

    /** The proxy of a stringified reference: an IOR: string or an Orbix key. */
    public org.omg.CORBA.Object New(String str)
    {
        if (str.startsWith("IOR:"))
            return proxy(new BaseObject(_orb, new IOR(str, _orb)));
        String[] f = BaseObject.keyFields(str);
        if (f == null)
            throw new INV_OBJREF("not an object reference: " + str);
        return New(f[2] + ":" + f[1], "", f[5], f[0], "", "");
    }

    /**
     * The proxy of the object "marker:server" of the given interface on
     * the host, reached through the host's port (setHostPort) or the
     * daemon's IIOP port; contacted at once if pingDuringBind is set.
     **/
    public org.omg.CORBA.Object New(String id, String how, String type, String host, String path, String params)
    {
        String key = BaseObject._objref_assemble(id, type, host, how, path, params);
        int port = _orb.getHostPort(host);
        if (port == 0)
            port = Integer.parseInt(_orb.getConfigItem("IT_ORBIXD_IIOP_PORT").trim());
        String typeId = type.length() == 0 ? "IDL:omg.org/CORBA/Object:1.0" : "IDL:" + type + ":1.0";
        BaseObject ref = new BaseObject(_orb, new IOR(typeId, host, port, key.getBytes(), true, _orb));
        if (_orb.config().getPingDuringBind())
            ref.ping();
        return proxy(ref);
    }
}
