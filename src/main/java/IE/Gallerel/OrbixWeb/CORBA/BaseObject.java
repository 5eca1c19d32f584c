package IE.Gallerel.OrbixWeb.CORBA;

import IE.Gallerel.OrbixWeb.IIOP.CDRcoder;
import IE.Gallerel.OrbixWeb.IIOP.IOR;
import IE.Gallerel.OrbixWeb._CORBA;

import java.io.IOException;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UnknownUserException;

/**
 * An Orbix object reference and the delegate of the stubs and
 * servants that use it.
 *
 * <p> On the client side it holds the object's IOR (updated when a
 * server forwards the reference) and makes GIOP 1.0 requests on it.
 * On the server side it belongs to a connected servant: its key is
 * <tt>:\host:server:marker::IR:interface</tt>, and its IOR names this
 * server's IIOP port. </p>
 **/
public class BaseObject extends org.omg.CORBA.portable.Delegate implements ObjectRef
{
    /** the repository ids the object is known to support */
    public String[] _idlist;

    protected ORB _orb;
    private IOR _ior;
    /** the IOR a forward replaced, gone back to when the forwarded server can't be reached */
    private IOR _forwardedFrom;
    /** server side: the servant, its marker and its BOA */
    org.omg.CORBA.Object _servant;
    String _marker;
    private BOAImpl _boa;

    /** A reference to the object the IOR names. */
    public BaseObject(ORB orb, IOR ior)
    {
        _orb = orb;
        _ior = ior;
    }

    /** The delegate of a servant connected to a BOA with a marker. */
    BaseObject(ORB orb, BOAImpl boa, org.omg.CORBA.Object servant, String marker)
    {
        _orb = orb;
        _boa = boa;
        _servant = servant;
        _marker = marker;
        _idlist = ((org.omg.CORBA.portable.ObjectImpl) servant)._ids();
    }

    /** The IOR: a servant's is made when first asked for. */
    public synchronized IOR ior()
    {
        if (_ior == null)
        {
            // A servant whose ids list is empty or missing is published with the generic Object
            // repository id.
            String iface = _idlist != null && _idlist.length > 0 ? _idlist[0] : "IDL:omg.org/CORBA/Object:1.0";
            String host = _orb.myHost();
            // The BOA's listening port goes into the IOR, which is why a servant's IOR is built on
            // first use rather than in the constructor.
            int port = _boa.listen();
            // The id passes the marker and server as "marker:server". For example, marker m1 on
            // server srv gives the key ":\h:srv:m1::IR:" followed by the Orbix type.
            String key = _objref_assemble(_marker + ":" + _boa.myServer(), IOR.toOrbixType(iface), host, "", "", "");
            _ior = new IOR(iface, host, port, key.getBytes(), false, _orb);
        }
        return _ior;
    }

    // ----------------------------------------------------------------
    // Orbix keys
    // ----------------------------------------------------------------

    /**
     * The Orbix key of an object: <tt>:\host:server:marker::IR:interface</tt>,
     * where id is "marker:server" (or a server name alone).
     **/
    public static String _objref_assemble(String id, String type, String host, String how,
                                          String path, String params)
    {
        // Only the last colon splits the id, so the marker may contain colons. An id without a
        // colon is a server name alone, with an empty marker.
        int colon = id.lastIndexOf(':');
        String marker = colon < 0 ? "" : id.substring(0, colon);
        String server = id.substring(colon + 1);
        return ":\\" + host + ":" + server + ":" + marker + "::IR:" + type;
    }

    /** The fields of an Orbix key (host, server, marker, IR host, IR server, interface), or null. */
    public static String[] keyFields(String key)
    {
        if (key == null || !key.startsWith(":\\"))
            return null;
        // The limit of 6 keeps any further colons inside the last field. ":\h:srv:m1::IR:T" splits
        // into h, srv, m1, "", IR, T.
        String[] f = key.substring(2).split(":", 6);
        return f.length == 6 ? f : null;
    }

    /** The servant of this server (by name, on this host) that has this key, or null. */
    public static org.omg.CORBA.Object _localObjectSearch(String key, boolean refLookup, ORB orb)
    {
        BOA boa = orb.boa();
        if (!(boa instanceof BOAImpl))
            return null;
        String[] f = keyFields(key);
        // A key is only resolved locally when its server field names this BOA's server and its
        // host field matches this host.
        if (f == null || !f[1].equals(boa.myServer()) || !orb.connect_table().HostCompare(f[0], orb.myHost()))
            return null;
        BaseObject b = ((BOAImpl) boa).find(key);
        return b == null ? null : b._servant;
    }

    /** The object key the IOR carries. */
    public byte[] _getBytes()
    {
        return ior().objectKey();
    }

    /** The key of the connection to the object: "host:port". */
    public String _get_key()
    {
        IOR ior = ior();
        return ior.host() + ":" + ior._port();
    }

    /** A field of the Orbix key: 0 is the server name. */
    public String _serverKey(int field)
    {
        String[] f = keyFields(new String(_getBytes()));
        // Field 0 of the key is the host, so the caller's field index is shifted by one.
        return f == null ? null : f[field + 1];
    }

    public String _host()
    {
        return ior().host();
    }

    public String _object_to_string()
    {
        return ior().to_string(_orb);
    }

    public String _id()
    {
        return _idlist != null && _idlist.length > 0 ? _idlist[0] : ior().typeID();
    }

    public String _name()
    {
        return IOR.toOrbixType(_id());
    }

    public String toString()
    {
        return ior().toString();
    }

    // ----------------------------------------------------------------
    // GIOP requests
    // ----------------------------------------------------------------

    /** Sends the request, following forwards, and returns the reply status. */
    private int exchange(Request req, boolean response, CDRcoder[] replyOut, String[] text)
    {
        // At least one connection attempt is made, even when the ORB is configured with zero or
        // negative retries.
        int connectAttempts = Math.max(1, _orb.max_connect_retries());
        boolean retried = false;
        hop:
        for (int hops = 0; hops <= _CORBA._MAX_LOCATOR_HOPS; hops++)
        {
            IOR ior = ior();
            ClientConnection cc = null;
            for (int attempt = 0; cc == null; attempt++)
            {
                try
                {
                    cc = _orb.connect_table().open(ior.host(), ior._port());
                }
                catch (IOException e)
                {
                    // Once the attempts are used up on a forwarded IOR, the original IOR is
                    // restored and the request starts again there, so the first server can forward
                    // it anew.
                    if (attempt + 1 >= connectAttempts && _forwardedFrom != null)
                    {
                        // The check is repeated under the lock because another thread may already
                        // have restored the IOR.
                        synchronized (this) { if (_forwardedFrom != null) _ior = _forwardedFrom; _forwardedFrom = null; }
                        continue hop;   // the server forwarded to is gone: ask where it is now
                    }
                    if (attempt + 1 >= connectAttempts)
                        throw new COMM_FAILURE("cannot connect to " + ior.host() + ":" + ior._port()
                                               + ": " + e.getMessage(), 0, CompletionStatus.COMPLETED_NO);
                }
            }
            CDRcoder reply;
            int id = cc.nextRequestId();
            CDRcoder msg = ClientConnection.newMessage(ClientConnection.REQUEST, _orb);
            OutputCoder out = new OutputCoder(msg);
            // These follow the GIOP 1.0 request header order: service contexts, request id,
            // response_expected, object key, operation, principal, then the arguments. The order
            // must not change.
            msg.write_long(0);          // no service contexts
            msg.write_long(id);
            out.write_boolean(response);
            msg.write_octets(ior.objectKey());
            msg.write_string(req.operation());
            msg.write_octets(_orb.get_my_principal().name());
            req.writeArguments(out);
            // The call counts as a user of the connection while it is in flight. The finally block
            // undoes the count on every path.
            cc.refcount++;
            try
            {
                reply = cc.call(msg, id, response, _orb, text);
            }
            catch (IOException e)
            {
                cc.remove_and_close(true, e.toString());
                // The first I/O failure is retried once on a new connection when the ORB allows
                // it. Hops is decremented so that retry does not use up a forward hop.
                if (!retried && _orb.reconnect_on_failure())
                {
                    retried = true;     // the server may have closed an idle connection
                    hops--;
                    continue;
                }
                if (_forwardedFrom != null)
                {
                    synchronized (this) { if (_forwardedFrom != null) _ior = _forwardedFrom; _forwardedFrom = null; }
                    continue;   // the server forwarded to went away: ask where it is now
                }
                // Once the request may have been sent, a failure is reported as COMPLETED_MAYBE.
                throw new COMM_FAILURE(e.toString(), 0, CompletionStatus.COMPLETED_MAYBE);
            }
            finally
            {
                cc.refcount--;
            }
            // A oneway request reads no reply, and replyOut stays empty.
            if (!response)
                return 0;
            int status = reply.read_long();
            if (status == BOAImpl.LOCATION_FORWARD)
            {
                IOR next = new IOR();
                reply.extractIOR(next, true);
                // Only the first forward records the IOR it replaced. A later failure therefore
                // returns to the original reference, not to an intermediate one.
                synchronized (this) { if (_forwardedFrom == null) _forwardedFrom = _ior; _ior = next; }
                continue;
            }
            replyOut[0] = reply;
            return status;
        }
        // Reached only when every hop was spent on forwards or reverts.
        throw new TRANSIENT("too many forwards", 0, CompletionStatus.COMPLETED_NO);
    }

    /** Contacts the object; throws if it can't be reached or doesn't exist. */
    public void ping()
    {
        if (non_existent(this))
            throw new OBJECT_NOT_EXIST("no such object: " + new String(ior().objectKey()),
                                       0, CompletionStatus.COMPLETED_NO);
    }

    /** Makes the request: marshals it, sends it and reads the reply into it. */
    void invoke(Request req, boolean response)
    {
        CDRcoder[] replyOut = new CDRcoder[1];
        String[] text = { "" };
        int status = exchange(req, response, replyOut, text);
        if (!response)
            return;
        InputCoder in = new InputCoder(replyOut[0]);
        switch (status)
        {
            case BOAImpl.NO_EXCEPTION:
                req.readResults(in);
                return;
            case BOAImpl.USER_EXCEPTION:
            {
                // The repository id is peeked at and the position rewound, so that the Any reads
                // the whole exception, id included.
                int start = replyOut[0].position();
                String id = in.read_string();
                replyOut[0].position(start);
                org.omg.CORBA.ExceptionList exl = req.exceptions();
                // Only exceptions declared on the request are matched. Any other id becomes
                // UNKNOWN with COMPLETED_YES, since the server did run the operation.
                for (int i = 0; i < exl.count(); i++)
                {
                    try
                    {
                        org.omg.CORBA.TypeCode tc = exl.item(i);
                        if (tc.id().equals(id))
                        {
                            Any any = new Any(1, false, _orb);
                            any.read_value(in, tc);
                            req.env().exception(new UnknownUserException(any));
                            return;
                        }
                    }
                    catch (Exception e) { }
                }
                throw new UNKNOWN("unexpected user exception " + id, 0, CompletionStatus.COMPLETED_YES);
            }
            default:
                // Any other reply status is read as a system exception, and the text recorded by
                // the call is used as its message.
                throw readSystemException(in, text[0]);
        }
    }

    /** Reads a system exception (repository id, minor code, completion status) with its text. */
    static SystemException readSystemException(InputCoder in, String text)
    {
        String id = in.read_string();
        int minor = in.read_ulong();
        CompletionStatus completed = CompletionStatus.from_int(in.read_ulong());
        // Maps "IDL:omg.org/CORBA/TRANSIENT:1.0" to "org.omg.CORBA.TRANSIENT". The 12 skipped
        // characters are "IDL:omg.org/". Any other id leaves name null, so Class.forName throws
        // and the result is UNKNOWN.
        String name = id.startsWith("IDL:omg.org/") && id.endsWith(":1.0")
            ? "org.omg." + id.substring(12, id.length() - 4).replace('/', '.') : null;
        try
        {
            return (SystemException) Class.forName(name)
                .getConstructor(new Class[] { String.class, int.class, CompletionStatus.class })
                .newInstance(new Object[] { text, minor, completed });
        }
        catch (Exception e)
        {
            return new UNKNOWN(id, minor, completed);
        }
    }

    /** The repository id of a system exception. */
    static String systemExceptionId(SystemException e)
    {
        // This is the inverse of readSystemException's mapping. Dropping the 8 characters
        // "org.omg." turns org.omg.CORBA.TRANSIENT into "IDL:omg.org/CORBA/TRANSIENT:1.0".
        return "IDL:omg.org/" + e.getClass().getName().substring(8).replace('.', '/') + ":1.0";
    }

    // ----------------------------------------------------------------
    // Delegate
    // ----------------------------------------------------------------
    public org.omg.CORBA.ORB orb(org.omg.CORBA.Object self) { return _orb; }
    public org.omg.CORBA.Object get_interface_def(org.omg.CORBA.Object self) { throw new NO_IMPLEMENT(); }
    /**
     * References are not counted. Duplicate returns the same object, and release does nothing.
     */
    public org.omg.CORBA.Object duplicate(org.omg.CORBA.Object self) { return self; }
    public void release(org.omg.CORBA.Object self) { }

    public boolean is_a(org.omg.CORBA.Object self, String id)
    {
        // The known ids and the IOR's type are answered locally, and so is the base Object id. A
        // servant's own delegate never makes a remote call.
        for (int i = 0; _idlist != null && i < _idlist.length; i++)
            if (_idlist[i].equals(id)) return true;
        if (id.equals(ior().typeID()) || id.equals("IDL:omg.org/CORBA/Object:1.0"))
            return true;
        if (_servant != null)
            return false;
        Request r = new Request(_orb, self, this, "_is_a");
        r.add_in_arg().insert_string(id);
        r.set_return_type(_CORBA._tc_boolean);
        r.invoke();
        return r.return_value().extract_boolean();
    }

    public boolean non_existent(org.omg.CORBA.Object self)
    {
        // A servant connected in this process exists by definition.
        if (_servant != null)
            return false;
        Request r = new Request(_orb, self, this, "_non_existent");
        r.set_return_type(_CORBA._tc_boolean);
        r.invoke();
        return r.return_value().extract_boolean();
    }

    public boolean is_equivalent(org.omg.CORBA.Object self, org.omg.CORBA.Object other)
    {
        if (other == null) return false;
        if (other == self) return true;
        try
        {
            BaseObject b = (BaseObject) _OrbixWeb_Object(other);
            // Two references are equivalent when they have the same host:port and the same object
            // key. Any reference that cannot be read as a BaseObject compares unequal.
            return b._get_key().equals(_get_key()) && java.util.Arrays.equals(b._getBytes(), _getBytes());
        }
        catch (RuntimeException e)
        {
            return false;
        }
    }

    private static ObjectRef _OrbixWeb_Object(org.omg.CORBA.Object obj)
    {
        return IE.Gallerel.OrbixWeb._OrbixWeb.Object(obj);
    }

    public int hash(org.omg.CORBA.Object self, int max)
    {
        // Masking the sign bit keeps the remainder non-negative, so the result lies in 0..max.
        return (new String(_getBytes()).hashCode() & 0x7fffffff) % (max + 1);
    }

    public org.omg.CORBA.Request request(org.omg.CORBA.Object self, String op)
    {
        return new Request(_orb, self, this, op);
    }

    public org.omg.CORBA.Request create_request(org.omg.CORBA.Object self, org.omg.CORBA.Context ctx,
        String op, org.omg.CORBA.NVList args, org.omg.CORBA.NamedValue result)
    {
        return create_request(self, ctx, op, args, result, null, null);
    }

    public org.omg.CORBA.Request create_request(org.omg.CORBA.Object self, org.omg.CORBA.Context ctx,
        String op, org.omg.CORBA.NVList args, org.omg.CORBA.NamedValue result,
        org.omg.CORBA.ExceptionList exceptions, org.omg.CORBA.ContextList contexts)
    {
        Request r = new Request(_orb, self, this, op);
        r.set(ctx, args, result, exceptions, contexts);
        return r;
    }

    // ----------------------------------------------------------------
    // org.omg.CORBA.Object, for direct use of the reference
    // ----------------------------------------------------------------
    public boolean _is_a(String id) { return is_a(this, id); }
    public boolean _is_equivalent(org.omg.CORBA.Object other) { return is_equivalent(this, other); }
    public boolean _non_existent() { return non_existent(this); }
    public int _hash(int max) { return hash(this, max); }
    public org.omg.CORBA.Object _duplicate() { return this; }
    public void _release() { }
    public org.omg.CORBA.Object _get_interface_def() { return get_interface_def(this); }
    public org.omg.CORBA.Request _request(String op) { return request(this, op); }

    public org.omg.CORBA.Request _create_request(org.omg.CORBA.Context ctx, String op,
        org.omg.CORBA.NVList args, org.omg.CORBA.NamedValue result)
    {
        return create_request(this, ctx, op, args, result);
    }

    public org.omg.CORBA.Request _create_request(org.omg.CORBA.Context ctx, String op,
        org.omg.CORBA.NVList args, org.omg.CORBA.NamedValue result,
        org.omg.CORBA.ExceptionList exceptions, org.omg.CORBA.ContextList contexts)
    {
        return create_request(this, ctx, op, args, result, exceptions, contexts);
    }

    public org.omg.CORBA.Policy _get_policy(int type) { throw new NO_IMPLEMENT(); }
    public org.omg.CORBA.DomainManager[] _get_domain_managers() { throw new NO_IMPLEMENT(); }

    public org.omg.CORBA.Object _set_policy_override(org.omg.CORBA.Policy[] policies,
                                                     org.omg.CORBA.SetOverrideType how)
    {
        throw new NO_IMPLEMENT();
    }
}
