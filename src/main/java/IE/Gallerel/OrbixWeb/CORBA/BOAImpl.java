/*
 * Serves the objects of one server process over IIOP. Servants are connected into a
 * ServerObjectTable under a marker, and listen() opens the server socket on first need. An
 * acceptor thread starts one thread per client connection, and that thread reads GIOP messages,
 * dispatches requests to servants through find(), and writes the replies. Each handled message
 * bumps a counter under _lock, which wakes the event loop in await() used by processEvents and
 * impl_is_ready. When an Activator is set (in the daemon), keys not found here are forwarded to
 * the server that holds them.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import IE.Gallerel.OrbixWeb.Activator.Activator;
import IE.Gallerel.OrbixWeb.Activator.IT_daemon;
import IE.Gallerel.OrbixWeb.Activator.IT_daemonHelper;
import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb.Features.LoaderListClass;
import IE.Gallerel.OrbixWeb.IIOP.CDRcoder;
import IE.Gallerel.OrbixWeb.IIOP.IOR;
import IE.Gallerel.OrbixWeb.IIOP.LOCATION_FORWARD;
import IE.Gallerel.OrbixWeb._CORBA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * The BOA of an ORB.
 *
 * <p> Servants connect with a marker (one is made up if none is
 * given). The BOA listens on IT_IIOP_LISTEN_PORT (any free port if
 * 0) from the first time a reference to one of its objects is made
 * or the server declares itself ready; each client connection has a
 * thread that reads GIOP messages and dispatches their requests to
 * the servants (one at a time unless IT_MULTI_THREADED_SERVER is
 * true). The event loop (impl_is_ready, processEvents) returns when
 * no request came for the timeout, or when the implementation is
 * deactivated. </p>
 **/
public class BOAImpl implements BOA
{
    /** Reply statuses of GIOP 1.0 */
    static final int NO_EXCEPTION = 0, USER_EXCEPTION = 1, SYSTEM_EXCEPTION = 2, LOCATION_FORWARD = 3;

    protected final ORB _orb;
    private String _serverName;
    /**
     * Servants keyed by marker; it is read by every connection thread and changed by connect,
     * disconnect and changeObjectMarker.
     */
    private final ServerObjectTable _table = new ServerObjectTable();
    /**
     * Guards _events and _deactivated; connection threads notify it after each message, and
     * await() waits on it.
     */
    private final Object _lock = new Object();
    /**
     * Shared by all connections so that, unless IT_MULTI_THREADED_SERVER is "true", only one
     * request is dispatched at a time in the whole server.
     */
    private final Object _dispatchLock = new Object();
    /**
     * Open client sockets; serve() removes each one when its connection ends, and shutdown()
     * closes whatever remains.
     */
    private final Vector _clients = new Vector();
    /**
     * The request being dispatched on this thread, so that get_principal and the marker and method
     * queries answer for it.
     */
    private final ThreadLocal _current = new ThreadLocal();
    private ServerSocket _listener;
    private Thread _acceptor;
    /**
     * Set only when the BOA runs inside the daemon; while non-null it turns on forwarding and the
     * serves() filter, and impl_is_ready keeps the server name.
     */
    private Activator _activator;
    private EventHandler _eventHandler;
    /**
     * Count of messages handled since creation; it only grows, and await() measures activity
     * against snapshots of it.
     */
    private long _events;
    private boolean _deactivated;
    private boolean _noHangup;
    private boolean _filterBadConnects;
    private boolean _useLoaders;
    private String _proxyHost;
    private int _proxyPort;
    private boolean _proxyEnabled;

    public BOAImpl(ORB orb)
    {
        _orb = orb;
    }

    public BOAImpl(ORB orb, String serverName)
    {
        _orb = orb;
        _serverName = serverName;
    }

    // ----------------------------------------------------------------
    // objects
    // ----------------------------------------------------------------
    public void connect(org.omg.CORBA.Object servant) { connect(servant, (String) null); }
    /**
     * The loader argument is ignored, and in the next overload the key is used as the marker.
     */
    public void connect(org.omg.CORBA.Object servant, LoaderClass objLdr) { connect(servant, (String) null); }
    public void connect(org.omg.CORBA.Object servant, String key, LoaderClass objLdr) { connect(servant, key); }

    /** Connects the servant with the given marker, or with a new one if null. */
    public void connect(org.omg.CORBA.Object servant, String marker)
    {
        BaseObject b = new BaseObject(_orb, this, servant, marker == null ? _table.newMarker() : marker);
        ((ObjectImpl) servant)._set_delegate(b);
        _table.put(b);
    }

    public void disconnect(org.omg.CORBA.Object servant)
    {
        try
        {
            // Any RuntimeException, such as from a servant whose delegate is not a BaseObject, is
            // swallowed, so disconnecting an unconnected servant does nothing.
            _table.remove((BaseObject) ((ObjectImpl) servant)._get_delegate());
        }
        catch (RuntimeException e) { }
    }

    public void obj_is_ready(org.omg.CORBA.Object obj, String markerName, int port) { obj_is_ready(obj, markerName); }

    public void obj_is_ready(org.omg.CORBA.Object obj, String markerName)
    {
        // Reconnecting drops any earlier marker, so the object is known only under markerName
        // afterwards; listening starts so the object can be reached.
        disconnect(obj);
        connect(obj, markerName);
        listen();
    }

    public void deactivate_obj(org.omg.CORBA.Object obj) { disconnect(obj); }
    public void dispose(org.omg.CORBA.Object obj) { disconnect(obj); }

    public void change_implementation(org.omg.CORBA.Object ref, String targetServerName)
    {
        throw new NO_IMPLEMENT();
    }

    /** The connected object that an Orbix key names, or null. */
    BaseObject find(String key)
    {
        // Of the key fields, index 1 is the server name checked by serves(), index 2 the marker
        // and index 5 the interface type; a key that does not parse matches nothing.
        String[] f = BaseObject.keyFields(key);
        if (f == null)
            return null;
        if (f[2].length() > 0)
        {
            BaseObject b = _table.get(f[2]);
            return b != null && supports(b, f[5]) && serves(f[1], b) ? b : null;
        }
        // With an empty marker the first connected object in table order that has the type and
        // belongs to the server is taken.
        for (Enumeration e = _table.elements(); e.hasMoreElements(); )
        {
            BaseObject b = (BaseObject) e.nextElement();
            if (supports(b, f[5]) && serves(f[1], b))
                return b;
        }
        return null;
    }

    /** In orbixd -inProcess, an object belongs to one of the servers run in the daemon. */
    private boolean serves(String server, BaseObject b)
    {
        return _activator == null || _activator.serves(server, b._servant);
    }

    private static boolean supports(BaseObject b, String type)
    {
        // An empty type or CORBA_Object accepts any servant; otherwise one of its repository ids,
        // converted to Orbix form, must equal the type.
        if (type.length() == 0 || type.equals("CORBA_Object"))
            return true;
        for (int i = 0; b._idlist != null && i < b._idlist.length; i++)
            if (IOR.toOrbixType(b._idlist[i]).equals(type))
                return true;
        return false;
    }

    public org.omg.CORBA.Object checkServerObjectTable(String key, boolean ref_lookup)
    {
        BaseObject b = find(key);
        return b == null ? null : b._servant;
    }

    public short changeObjectMarker(String key, String orig, String chg)
    {
        BaseObject b = _table.get(orig);
        // Returns 0 when the old marker is unknown or the new one is already taken, so two objects
        // never share a marker.
        if (b == null || _table.get(chg) != null)
            return 0;
        // Removed before the marker changes, because the table is keyed by marker and would
        // otherwise lose track of the entry.
        _table.remove(b);
        b._marker = chg;
        _table.put(b);
        return 1;
    }

    /** The servants connected, or those of the given interface. */
    public Vector serverObjects(String key)
    {
        Vector v = new Vector();
        for (Enumeration e = _table.elements(); e.hasMoreElements(); )
        {
            BaseObject b = (BaseObject) e.nextElement();
            if (key == null || supports(b, key))
                v.addElement(b._servant);
        }
        return v;
    }

    public ServerObjectTable objectTable() { return _table; }

    // ----------------------------------------------------------------
    // listening and dispatching
    // ----------------------------------------------------------------

    /** Starts listening, if not yet, and returns the IIOP port. */
    synchronized int listen()
    {
        if (_listener == null)
        {
            // An unset port binds to 0, which lets the system pick a free port; the chosen port is
            // what this method returns.
            String port = _orb.getConfigItem("IT_IIOP_LISTEN_PORT");
            try
            {
                _listener = new ServerSocket();
                // Set before bind so a restarted server can take back a port whose old connections
                // are still closing.
                _listener.setReuseAddress(true);
                _listener.bind(new InetSocketAddress(InetAddress.getByName(_orb.myHost()),
                                                     port == null ? 0 : Integer.parseInt(port.trim())));
            }
            catch (IOException e)
            {
                // Cleared so that a later call tries to listen again instead of using a half-made
                // socket.
                _listener = null;
                throw new org.omg.CORBA.COMM_FAILURE("cannot listen on IIOP port " + port + ": " + e.getMessage(),
                                                     0, CompletionStatus.COMPLETED_NO);
            }
            _acceptor = new Thread(_orb.getOrbThreadGroup(), "OrbixWeb IIOP listener")
            {
                public void run() { accept(); }
            };
            // A daemon thread does not keep the JVM alive once the server's own threads end.
            _acceptor.setDaemon(true);
            _acceptor.start();
            if (_orb.diagOn())
                _orb.log("[" + myServer() + ": listening on IIOP port " + _listener.getLocalPort() + "]", false);
        }
        return _listener.getLocalPort();
    }

    private void accept()
    {
        // The loop ends after shutdown closes this socket: the blocked accept fails and isClosed()
        // then reports true.
        ServerSocket listener = _listener;
        while (listener != null && !listener.isClosed())
        {
            try
            {
                final Socket s = listener.accept();
                // Disables Nagle's delay so small GIOP replies go out at once.
                s.setTcpNoDelay(true);
                _clients.addElement(s);
                Thread t = new Thread(_acceptor.getThreadGroup(), "OrbixWeb IIOP connection")
                {
                    public void run() { serve(s); }
                };
                t.setDaemon(true);
                t.start();
            }
            catch (IOException e)
            {
                // a failed accept leaves the listener open: go on until it is closed
            }
        }
    }

    /** Reads and handles the messages of one client connection. */
    private void serve(Socket s)
    {
        try
        {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            for (;;)
            {
                // A null message means the client closed the stream, which ends this connection.
                CDRcoder msg = ClientConnection.readMessage(in, _orb);
                if (msg == null)
                    break;
                byte type = ClientConnection.messageType(msg);
                if (type == ClientConnection.REQUEST)
                    processRequest(new ServerRequest(msg, out));
                else if (type == ClientConnection.LOCATE_REQUEST)
                    locate(msg, out);
                else if (type == ClientConnection.CLOSE_CONNECTION || type == ClientConnection.MESSAGE_ERROR)
                    break;
                // Every message handled, whatever its type, counts as an event and wakes await(),
                // which resets the idle timeout.
                event();
            }
        }
        catch (IOException e)
        {
            if (_orb.diagOn()) _orb.log("[connection closed: " + e + "]", false);
        }
        catch (SystemException e)
        {
            if (_orb.diagOn()) _orb.log("[connection closed: " + e + "]", false);
        }
        finally
        {
            // Done in finally so the client count drops however the connection ended.
            _clients.removeElement(s);
            try { s.close(); } catch (IOException e) { }
        }
    }

    private void event()
    {
        synchronized (_lock)
        {
            _events++;
            _lock.notifyAll();
        }
    }

    /**
     * Where a request for an object that is not here must go: the
     * Activator (in orbixd) forwards it to the server that has it.
     **/
    private IOR forwardFor(String key, ServerRequest sreq)
    {
        if (_activator == null)
            return null;
        try
        {
            // The Activator answers by throwing LOCATION_FORWARD when it knows where the key
            // lives; a normal return means no forward, so null is returned.
            _activator.locate(key, sreq == null ? null : sreq.principal().toString());
        }
        catch (LOCATION_FORWARD fwd)
        {
            // Without a full IOR, one is built from the forwarded host and port with the request's
            // key as object key.
            return fwd.ior != null ? fwd.ior : new IOR("", fwd.host, fwd.port, key.getBytes(), true, _orb);
        }
        return null;
    }

    private void locate(CDRcoder msg, OutputStream out) throws IOException
    {
        int id = msg.read_long();
        String key = new String(msg.read_octets());
        boolean here = find(key) != null;
        IOR fwd = here ? null : forwardFor(key, null);
        CDRcoder reply = ClientConnection.newMessage(ClientConnection.LOCATE_REPLY, _orb);
        reply.write_long(id);
        // GIOP LocateStatus: 1 means the object is here, 2 means forward (an object reference
        // follows), and 0 means unknown.
        reply.write_long(here ? 1 : fwd != null ? 2 : 0);
        if (fwd != null)
            new OutputCoder(reply).write_Object(new BaseObject(_orb, fwd));
        // Locks the stream so that two messages written to this connection never interleave.
        synchronized (out)
        {
            ClientConnection.send(out, reply);
        }
    }

    /** Dispatches the request to its servant and sends the reply. */
    public boolean processRequest(ServerRequest sreq)
    {
        // Any value other than "true", including an unset item, makes dispatches from all
        // connections run one at a time.
        if (!"true".equalsIgnoreCase(_orb.getConfigItem("IT_MULTI_THREADED_SERVER")))
            synchronized (_dispatchLock)
            {
                return dispatch(sreq);
            }
        return dispatch(sreq);
    }

    private boolean dispatch(ServerRequest sreq)
    {
        // Reply header: a service-context count of 0, the request id, then the status, whose
        // offset is kept in statusAt so status() can rewrite it once the outcome is known.
        CDRcoder reply = ClientConnection.newMessage(ClientConnection.REPLY, _orb);
        OutputCoder out = new OutputCoder(reply);
        reply.write_long(0);
        reply.write_long(sreq._requestId);
        int statusAt = reply.length();
        reply.write_long(NO_EXCEPTION);
        BaseObject target = find(sreq.key());
        // Set before the servant runs so it can ask who is calling; cleared in finally even when
        // the dispatch throws.
        set_current(sreq);
        try
        {
            if (target == null)
            {
                IOR fwd = forwardFor(sreq.key(), sreq);
                if (fwd == null)
                    throw new OBJECT_NOT_EXIST(sreq.key(), 0, CompletionStatus.COMPLETED_NO);
                // The status is rewritten before anything follows it, and only then is the forward
                // reference written.
                status(reply, statusAt, LOCATION_FORWARD);
                out.write_Object(new BaseObject(_orb, fwd));
            }
            else if (sreq.operation().equals("_is_a"))
                out.write_boolean(target.is_a(target._servant, sreq.input().read_string()));
            else if (sreq.operation().equals("_non_existent"))
                out.write_boolean(false);
            else
            {
                DSIServerRequest dsi = new DSIServerRequest(sreq);
                ((DynamicImplementation) target._servant).invoke(dsi);
                if (dsi.hasException())
                    status(reply, statusAt, USER_EXCEPTION);
                dsi.writeReply(out);
            }
        }
        catch (SystemException e)
        {
            systemException(reply, sreq._requestId, e);
        }
        catch (RuntimeException e)
        {
            if (_orb.diagOn()) _orb.log("[exception in " + sreq.operation() + ": " + e + "]", false);
            // Any other runtime failure in the servant reaches the client as UNKNOWN with
            // COMPLETED_MAYBE, because the operation may have partly run.
            systemException(reply, sreq._requestId, new UNKNOWN(e.toString(), 0, CompletionStatus.COMPLETED_MAYBE));
        }
        finally
        {
            set_current(null);
        }
        // For a oneway request the reply is built but never sent.
        if (sreq._responseExpected)
        {
            try
            {
                synchronized (sreq._reply)
                {
                    ClientConnection.send(sreq._reply, reply);
                }
            }
            catch (IOException e)
            {
                // False tells the caller that the reply could not be written to the client.
                return false;
            }
        }
        return true;
    }

    private static void status(CDRcoder reply, int at, int status)
    {
        // Cuts the reply back to the status offset and writes the new status there, which discards
        // anything written after it.
        reply.length(at);
        reply.write_long(status);
    }

    /** Rewrites the reply as a system exception, its text in a service context. */
    private static void systemException(CDRcoder reply, int requestId, SystemException e)
    {
        // An encapsulation of the message text, whose first octet 0 is the byte-order flag.
        CDRcoder text = new CDRcoder(64, null);
        text.write_octet((byte) 0);
        text.write_string(e.getMessage());
        // Keeps only the 12-byte GIOP message header (magic 4, version 2, flags 1, type 1, size 4)
        // and rebuilds the whole reply header after it, now with one service context holding the
        // text.
        reply.length(12);
        reply.write_long(1);
        reply.write_long(ClientConnection.EXCEPTION_TEXT);
        // The text buffer is trimmed to its written length so no unused bytes are sent.
        reply.write_octets(java.util.Arrays.copyOf(text.buffer(), text.length()));
        reply.write_long(requestId);
        reply.write_long(SYSTEM_EXCEPTION);
        reply.write_string(BaseObject.systemExceptionId(e));
        reply.write_long(e.minor);
        reply.write_long(e.completed.value());
    }

    // ----------------------------------------------------------------
    // event loop
    // ----------------------------------------------------------------

    /**
     * Serves requests until none comes for the given time (ms; -1 is
     * forever) or the implementation is deactivated; returns the
     * number of events handled.
     **/
    public int processEvents(int millisec) { return await(millisec, false); }
    public int processEvents() { return processEvents(_CORBA.IT_INFINITE_TIMEOUT); }
    public int processNextEvent() { return processNextEvent(_CORBA.IT_INFINITE_TIMEOUT); }

    /** Waits for the next event, at most watchDog ms (-1: no limit). */
    public int processNextEvent(int watchDog) { return await(watchDog, true); }

    /** Waits for the next event (untilEvent), or until no event came for ms; -1 ms is no limit. */
    private int await(int ms, boolean untilEvent)
    {
        // Listening comes first, so a loop always has a socket whose traffic can end its wait.
        listen();
        synchronized (_lock)
        {
            // Only the timed loops clear an earlier deactivation; processNextEvent keeps it, so
            // after deactivate_impl it returns at once.
            if (!untilEvent)
                _deactivated = false;
            long start = _events;
            long seen = _events;
            long since = System.currentTimeMillis();
            while (!_deactivated && _listener != null && !(untilEvent && _events != start))
            {
                if (_events != seen)
                {
                    seen = _events;
                    // The timeout counts from the latest event, so it measures idle time: with ms
                    // 5000 and an event after 3 s, the loop runs until 8 s if nothing else
                    // arrives.
                    since = System.currentTimeMillis();
                }
                // For ms below 0, left is 0, and wait(0) blocks until a notify from an event, a
                // deactivation or a shutdown.
                long left = ms < 0 ? 0 : since + ms - System.currentTimeMillis();
                if (ms >= 0 && left <= 0)
                    break;
                try
                {
                    // Waiting releases _lock, letting connection threads record their events.
                    _lock.wait(left);
                }
                catch (InterruptedException e)
                {
                    break;
                }
            }
            // The number of messages handled while this call waited.
            return (int) (_events - start);
        }
    }

    /** Requests are dispatched as they arrive: none waits. */
    public boolean isEventPending() { return false; }

    public void impl_is_ready(String serverName, int timeout)
    {
        // Inside the daemon the BOA's name is kept, so each launched server name does not replace
        // it.
        if (serverName != null && serverName.length() > 0 && _activator == null)
            setServerName(serverName);
        listen();
        // The daemon's own object is not reported to itself.
        if (serverName != null && serverName.length() > 0 && !serverName.equals("IT_daemon"))
            reportReady(serverName);
        if (_orb.diagOn())
            _orb.log("[" + myServer() + ": Server \"" + myServer() + "\" is now available to the network ]", false);
        processEvents(timeout);
    }

    /**
     * Tells the daemon of this host that the server is ready on its IIOP
     * port; a server the daemon did not launch registers first. Without
     * a daemon there is no one to tell.
     **/
    private void reportReady(String serverName)
    {
        IT_daemon daemon;
        try
        {
            // Failing to bind means no daemon runs on this host, so there is nothing to report.
            daemon = IT_daemonHelper.bind("0:IT_daemon", _orb.myHost());
        }
        catch (SystemException e)
        {
            return;
        }
        String port = String.valueOf(listen());
        StringHolder a = new StringHolder(), b = new StringHolder(), c = new StringHolder();
        try
        {
            daemon.getIIOPDetails(serverName, _orb.myHost(), port, a, b);
        }
        catch (BAD_INV_ORDER e)
        {
            // BAD_INV_ORDER is taken as the daemon not knowing this server, which then registers
            // and reports again; the returned holder values are not used.
            daemon.registerPersistentServer(serverName, _orb.config().get_IIOP_MINOR(), a, b, c);
            daemon.getIIOPDetails(serverName, _orb.myHost(), port, a, b);
        }
    }

    public void impl_is_ready(int aPort)
    {
        // The port setting takes effect only while no listener is open; after that the existing
        // port is kept.
        if (_listener == null)
            _orb.setConfigItem("IT_IIOP_LISTEN_PORT", String.valueOf(aPort));
        impl_is_ready(_serverName, _CORBA.IT_DEFAULT_TIMEOUT);
    }

    public void impl_is_ready(String serverName) { impl_is_ready(serverName, _CORBA.IT_DEFAULT_TIMEOUT); }
    public void impl_is_ready() { impl_is_ready(_serverName, _CORBA.IT_DEFAULT_TIMEOUT); }

    /** Makes the event loops return. */
    public void deactivate_impl(String serverName)
    {
        synchronized (_lock)
        {
            _deactivated = true;
            _lock.notifyAll();
        }
    }

    /** Stops listening and closes the client connections. */
    public void shutdown(boolean wait_for_completion)
    {
        // The same monitor as listen(), so shutdown cannot run while the socket is being opened.
        synchronized (this)
        {
            try
            {
                if (_listener != null) _listener.close();
            }
            catch (IOException e) { }
            // A null listener also ends every await() loop at its next check.
            _listener = null;
        }
        // Iterates over a copy because serve() threads remove their sockets as the closes make
        // them end.
        for (Enumeration e = ((Vector) _clients.clone()).elements(); e.hasMoreElements(); )
        {
            try
            {
                ((Socket) e.nextElement()).close();
            }
            catch (IOException ex) { }
        }
        // Wakes any event loop so impl_is_ready and processEvents return.
        deactivate_impl(_serverName);
    }

    // ----------------------------------------------------------------
    // the current request
    // ----------------------------------------------------------------
    ServerRequest currentRequest() { return (ServerRequest) _current.get(); }

    public void set_current(ServerRequest sreq) { _current.set(sreq); }
    public org.omg.CORBA.Current get_current() { return new OrbCurrent(this); }
    public CurrentRequest current_request() { return null; }

    public org.omg.CORBA.Principal get_principal()
    {
        ServerRequest r = currentRequest();
        // Outside a dispatched request there is no principal, so null.
        return r == null ? null : r.principal();
    }

    public String get_principal_string()
    {
        ServerRequest r = currentRequest();
        return r == null ? null : r.principal().toString();
    }

    public String myMethodName()
    {
        ServerRequest r = currentRequest();
        return r == null ? "" : r.operation();
    }

    public String myMarkerName()
    {
        ServerRequest r = currentRequest();
        // The marker is field 2 of the request's key, or "" when there is no request or the key
        // does not parse.
        String[] f = r == null ? null : BaseObject.keyFields(r.key());
        return f == null ? "" : f[2];
    }

    // ----------------------------------------------------------------
    // server facts and settings
    // ----------------------------------------------------------------
    public String myServer() { return _serverName != null ? _serverName : _orb.myPidStr(); }
    public String myImplementationName() { return myServer(); }
    public void setServerName(String procName) { _serverName = procName; }
    /** The marker the daemon launched this server for, or "*". */
    public String myMarkerPattern()
    {
        // Inside the daemon the Activator supplies the pattern; otherwise the IT_MARKER_PATTERN
        // config item is used, and "*" when neither gives one.
        String m = _activator != null ? _activator.markerPattern() : _orb.getConfigItem("IT_MARKER_PATTERN");
        return m != null ? m : "*";
    }

    public short myActivationMode() { return 0; }
    public DaemonMgr myDaemon() { return null; }
    public void activator(Activator anActivator) { _activator = anActivator; }
    public Activator activator() { return _activator; }

    public boolean anyClientsConnected() { return !_clients.isEmpty(); }
    public int numClientsConnected() { return _clients.size(); }

    public boolean setNoHangup(boolean wantToNotHangup)
    {
        // Like the other setters below, it returns the previous setting.
        boolean last = _noHangup;
        _noHangup = wantToNotHangup;
        return last;
    }

    public boolean noHangup() { return _noHangup; }

    public boolean filterBadConnectAttempts(boolean applySpecialRules)
    {
        boolean last = _filterBadConnects;
        _filterBadConnects = applySpecialRules;
        return last;
    }

    public boolean enableLoaders(boolean doEnable)
    {
        boolean last = _useLoaders;
        _useLoaders = doEnable;
        return last;
    }

    public boolean doUseLoaders() { return _useLoaders; }

    /** No loader is registered: nothing to load. */
    public org.omg.CORBA.Object tryLoaders(String targetPOA, String targetId, boolean doFake) { return null; }

    /**
     * Proxy values are hidden until enableProxyServer(true); setting them alone does not enable
     * them.
     */
    public String proxyHost() { return _proxyEnabled ? _proxyHost : null; }
    public int proxyPort() { return _proxyEnabled ? _proxyPort : 0; }

    public void setProxyServer(String host, int port)
    {
        _proxyHost = host;
        _proxyPort = port;
    }

    public void enableProxyServer(boolean doit) { _proxyEnabled = doit; }

    /** Requests are dispatched where they are read; there is no thread filter to continue. */
    public void continueThreadDispatch(org.omg.CORBA.Request req) { }

    public Thread connectThread() { return _acceptor; }
    public LoaderListClass loaders() { return null; }
    public ServerRequestCache requestCache() { return null; }
    public Object getLock() { return _lock; }

    public synchronized EventHandler eventHandler()
    {
        // Created on first request; the method is synchronized so that only one handler is made.
        if (_eventHandler == null) _eventHandler = new EventHandler();
        return _eventHandler;
    }

    /**
     * Asking for the port opens the listener if it is not open yet.
     */
    public int getIIOPListenPort() { return listen(); }
    public int getSSLPort() { return 0; }
}
