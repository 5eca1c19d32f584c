package IE.Gallerel.OrbixWeb.CORBA;

import IE.Gallerel.OrbixWeb.Activator.Activator;
import IE.Gallerel.OrbixWeb.Features.AuthenticationFilter;
import IE.Gallerel.OrbixWeb.Features.ConnectionManager;
import IE.Gallerel.OrbixWeb.Features.DiagnosticsLog;
import IE.Gallerel.OrbixWeb.Features.Filter;
import IE.Gallerel.OrbixWeb.Features.IT_reqTransformer;
import IE.Gallerel.OrbixWeb.Features.JvmSupport;
import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb.Features.LoaderListClass;
import IE.Gallerel.OrbixWeb.Features.NativeActivationHandler;
import IE.Gallerel.OrbixWeb.Features.OrbConfig;
import IE.Gallerel.OrbixWeb.Features.OrbInitialisor;
import IE.Gallerel.OrbixWeb.Features.SecurityPolicy;
import IE.Gallerel.OrbixWeb.Features.ServiceContextHandler;
import IE.Gallerel.OrbixWeb.Features.ServiceContextObjectList;
import IE.Gallerel.OrbixWeb.Features.ServiceContextRequestList;
import IE.Gallerel.OrbixWeb.Features.Stringable;
import IE.Gallerel.OrbixWeb.Features.ThreadFilter;
import IE.Gallerel.OrbixWeb.Features.ioCallback;
import IE.Gallerel.OrbixWeb.Features.locatorClass;
import IE.Gallerel.OrbixWeb.IIOP.IOR;
import IE.Gallerel.OrbixWeb.SSL.IT_SSL;
import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb._OrbixWeb;

import java.applet.Applet;
import java.net.InetAddress;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.Current;
import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.OperationDef;
import org.omg.CORBA.ParameterDescription;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * CORBA orb.
 *
 * <p> The ORB can be viewed as an emulation of the
 * remote object environment described in the
 * CORBA specificiation.
 * </p>
 * */

public class ORB extends singletonORB implements BOA, Stringable
{
    private OrbConfig _parameters;
    private BOA _boa;
    /**
     * Read outside the lock in both BOA_init overloads. Being volatile is what makes the unlocked
     * first test see a BOA assigned by another thread.
     */
    private volatile int _boa_is_initialized = 0;
    private org.omg.CORBA.Principal _user_name;
    private String _user_name_str;
    private int _myPid = -1;
    private String _myPidStr = null;
    private int _diag = 1;
    private DiagnosticsLog _diagLog;
    private int _tx_timeout = 0;
    boolean _reconnect_on_failure = true;
    IT_reqTransformer _transformer = null;
    private int _num_transformers = 0;
    private String _trans_server [] = null;
    private String _trans_host [] = null;
    private IT_reqTransformer _trans_object [] = null;
    private ioCallback _connection_callback = null;
    private ThreadFilter _threadFilter;
    private AuthenticationFilter _auth_filter;
    private Filter[] _process_filters;
    private locatorClass _locator;
    public URL codeBase = null;
    private boolean _collocated;
    private ConnectTable _connect_table;
    private FactoryTable _factory;
    protected ConnectionManager _connMgr;
    protected BaseInfo _baseInfo = new BaseInfo();

    private InitService _initService;
    private URL _codeBase;
    private SecurityPolicy _securityPolicy;
    private ThreadGroup _orbThreadGroup;
    private boolean _needPrivsToMakeThread = false;
    private BaseObject _iiopProxy;
    private String _iiopProxyKey;
    private IT_SSL _ssl = null;
    private HttpKeepAliveCache _keepalivecache = null;
    private String _http_proxy_host = null;
    private int _http_proxy_port = 0;
    /**
     * Host identity is static and shared by all ORB instances. setHostname() on one ORB changes
     * the host every ORB puts in IORs.
     */
    private static String _myHost = null;
    private static String _myHostIP = null;
    private static InetAddress _myHostAddress = null;
    private static boolean _unknownHost = true;

    protected Hashtable per_thread_conns;
    private static boolean _readSystemProperties = false;
    private ServiceContextRequestList perRequestSCL = null;
    private ServiceContextObjectList perObjectSCL = null;
    private boolean sclEnabled = false;

    private static singletonORB _singletonORB;
    private Vector initialisors = null;
    private boolean standAloneFlag = true;
    protected boolean _has_principal_changed = false;
    
    /**
     * Main constructor.
     * */
    public ORB()
    {
        // This constructor reads no configuration, so _parameters stays null until
        // set_parameters() is called. Methods that use config() need that call first.
        super();
        checkDefaultOrbInit(this);
        JvmSupport.printBanner(this);
    }

    /**
     * ORB constructor for applets.
     * <p>
     * @param applet The applet that started this ORB. (May be null if it is not known.)
     * @param args The command line args.
     * @param props A set of properties that will be consulted when reading configuration.
     * </p>
     * */
    protected ORB(Applet applet, String args[], Properties props)
    {
        _set_parameters(applet, args, props);
    }

    // Reads the IT_USE_ORBIX_COMP_OBJREF system property; null inside an applet.
    public static final String get_ORBIX_COMP_OBJREF_TYPEID() {
        // This is a JVM-wide applet check, independent of the ORB's applet-detection setting.
        if ( ! JvmSupport.runningInApplet() ) {
            return System.getProperty ( "IT_USE_ORBIX_COMP_OBJREF" );
        }
        else return null;
    }
    
    public String toShortString() {
        // The default ORB gets a fixed name, and other ORBs are told apart by hash code.
        if (_CORBA.Orbix == this) return "_CORBA.Orbix";
        return "ORB@" + this.hashCode();
    }
    public String toString() { return toShortString(); }
    
    /**
     * ConnectionManager mgmt.
     * */
    public void connectionMgr(ConnectionManager connMgr) {
        _connMgr = connMgr;
    }

    /**
     * ConnectionManager mgmt.
     * */
    public final ConnectionManager connectionMgr() {
        return _connMgr;
    }

    /**
     * Connection mgmt.
     * <p>
     * Close the connection associated with a CORBA::Object.
     * Returns false if the object has no key or its connection is still
     * referenced, true if there is no connection, otherwise the result of
     * closing the connection.
     * </p>
     * @param obj A CORBA::Object for which you would like the connection closed.
     * @return true if no connection remains open for the object.
     * @see #hasValidOpenChannel
     * */
    public boolean closeConnection(org.omg.CORBA.Object obj) {
        ObjectRef objRef = _OrbixWeb.Object(obj);
        String key = ((BaseObject) objRef)._get_key();
        // No key means the connection cannot be found, so it reports false.
        if (key == null) return false;
        ClientConnection cc = connect_table().get(key);
        if (cc == null) return true; // already closed
        // A connection still referenced by requests is left open and false is returned.
        if (cc.refcount > 0) return false; // still in use
        boolean didCloseIt = false;
        // Removal and close happen under the connection table's lock.
        synchronized (this.connect_table()) {
            didCloseIt = cc.remove_and_close(true,
                        "closing connection; removing conn table entry: " + cc);
        }
        return didCloseIt;
    }
    
    /**
     * Connection mgmt.
     * <p>
     * ConnectTable lookup via CORBA::Object.
     * </p>
     * @param obj A CORBA::Object for which you would like to tap the connection table for
     * connection state.
     * @return If you see TRUE, then a connection fits key/obj parameters. If false,
     * you have no guarantee anything about connection state.
     * @see #closeConnection
     * */
    public boolean hasValidOpenChannel(org.omg.CORBA.Object obj) {
        ObjectRef ref = _OrbixWeb.Object(obj);
        return hasValidOpenChannel(ref);
    }
    
    /**
     * Connection mgmt.
     * <p>
     * ConnectTable lookup.
     * </p>
     * @param obj The object reference whose key is looked up.
     * @return If you see TRUE, then a connection fits key/obj parameters. If false,
     * Then you have no guarantee anything about connection state.
     * @see #closeConnection
     * */
    public boolean hasValidOpenChannel(ObjectRef obj) {
        String key = ((BaseObject) obj)._get_key();
        // An unknown key is reported as not open.
        return connect_table().is_open(key); // invalid && closed -> not open
    }
    
    /**
     * Converts the passed string
     * object reference into an object reference.
     * <p>
     * @param str String to be converted
     * @return CORBA object reference
     * </p>
     * */
    public org.omg.CORBA.Object string_to_object(String str)
    {
        String key = str;
        // Only strings starting with "IOR:" are parsed. Any other string is itself used as the
        // lookup key.
        if (str.startsWith("IOR:")) {
            try {
            IOR ior = new IOR(str, this);
            key = new String(ior.objectKey());
            // With IT_KEYOBJECTTABLE_USINGPORT the key gets ":" and the port appended, which must
            // match how local objects were registered.
            if (_parameters.get_IT_KEYOBJECTTABLE_USINGPORT())
                key += ":" + ior._port();
            } catch (ArrayIndexOutOfBoundsException e) {
                // A malformed IOR gives null instead of an exception.
                if (diagOn())
                    log("Invalid Stringified IOR was passed",false);
                return null;
            }
        }

        // An object in this process is returned directly. Only a non-local key goes to the
        // factory, which is given the original string, not the derived key.
        org.omg.CORBA.Object obj = BaseObject._localObjectSearch(
                                        key, true, this);
        if (obj != null) return obj;

        // not a local object: let the factory build a reference
        return _factory.New(str);
    }

    public org.omg.CORBA.Object string_to_object(String id, String how, String type, String host, String path, String params) {
        // The arguments are passed to the assembler in a different order (id, type, host, how,
        // path, params) than this method's parameter list.
        String key = BaseObject._objref_assemble ( id, type, host, how, path, params );
        org.omg.CORBA.Object obj = BaseObject._localObjectSearch(key, true, this);
        if (obj != null) return obj;
        else {
            return _factory.New(id, how, type, host, path, params);
        }
    }

    /**
     * Converts the passed object reference
     * into a string.
     * <p>
     * @param op CORBA object reference
     * @return stringified object reference
     * </p>
     * */
    public String object_to_string(org.omg.CORBA.Object op)
    {
        if (op == null)
            throw new INV_OBJREF(ErrorMsgs.getMessage(10024, null),
                    10024, CompletionStatus.COMPLETED_NO);
        else {
            return _OrbixWeb.Object(op)._object_to_string();
        }
    }

    /**
     * Check for base interfaces support.
     * <p>
     * Checks for conformance of a given object to a specific type.
     * </p>
     * @param op an object
     * @param typeName (interface) to check if the object
     * supports or not - see _ids() in ObjectImpl Class.
     * @return true if 'typeName' is a base interface of 'op'
     * */
    public boolean isBaseInterfaceOf(org.omg.CORBA.Object op, String typeName)
    {
        if (op == null || typeName == null) {
            return false;
        }
        // op must be an ObjectImpl, or the cast throws ClassCastException.
        String ids[] = ((ObjectImpl) op)._ids(); 
        if (ids == null) return false;
        for (int i = 0; i < ids.length; i++)
            if (typeName.equals(ids[i]))
                return true;
        return false;
    }
    
    /**
     * convenience method
     * @return true if 'typeId' is a base interface of an instance of class 'fqcn'
     * */
    public boolean isBaseInterfaceOf(String fqcn, String typeId)
    {
        if (fqcn == null || typeId == null) {
            return false;
        }
        String ids[];
        try {
        // Builds a throwaway instance through the public no-arg constructor. Any failure, such as
        // a missing class, no such constructor or a wrong type, gives false.
        ids = ((ObjectImpl) Class.forName(fqcn).newInstance())._ids();
        } catch (Exception e) {
            return false;
        }
        if (ids == null) return false;
        for (int i = 0; i < ids.length; i++)
            if (typeId.equals(ids[i]))
                return true;
        return false;
    }
    
    /**
     * convenience method
     * @return ids array of base interfaces, or null if the class cannot be instantiated
     * */
    public String[] baseInterfacesOf(String fqcn)
    {
        try {
            return ((ObjectImpl) Class.forName(fqcn).newInstance())._ids();
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Reset the current diagnostic flags.
     * @param diag a Union of integers (bitfields)
     * @return previous diagnostic flags
     * */
    public int setDiagnostics(int diag)
    {
        int lastDiag = _diag;
        _diag = diag;
        // Stored under the same "setDiagnostics" key that _set_parameters reads. The null check
        // covers an ORB built with the no-arg constructor, which has no config yet.
        if (_parameters != null) _parameters.setConfigItem("setDiagnostics", String.valueOf(diag));
        return lastDiag;
    }
    public final int diag()
    {
        return _diag;
    }
    
    /**
     * Set the diagnostics log.
     * @param aLog a log to use
     * */
    public void setDiagnosticsLog(DiagnosticsLog aLog)
    {
        _diagLog = aLog;
    }
    
    /**
     * Get the diagnostics log.
     * @return current log, instantiates default if null
     * */
    public DiagnosticsLog log() {
        if (_diagLog == null) _diagLog = new DiagnosticsLog();
        return _diagLog;
    }

    /**
     * Log message.
     * @param message is the log message
     * @param isVerbose passed on to the log
     * */
    public void log(String message, boolean isVerbose) {
        log().orbEntry(this, message, isVerbose);
    }

    /**
     * Full diagnostics enabled ?.
     * */
    public boolean diagOn()
    {
        // Full diagnostics is bit 4. Other checks compare _diag numerically, for example _diag >=
        // 4.
        return (_diag & 4) != 0;
    }
    public boolean pingDuringBind(boolean do_ping)
    {
        boolean currentSetting = _parameters.getPingDuringBind();
        _parameters.setConfigItem("pingDuringBind", String.valueOf(do_ping));
        return currentSetting;
    }
    /**
     * Set default timeout for invocations made by the client.
     * @param timeout the new timeout
     * @return previous value
     * */
    public int defaultTxTimeout(int timeout)
    {
        int lastTimeout = _tx_timeout;
        _tx_timeout = timeout;
        return lastTimeout;
    }
    protected final int tx_timeout()
    {
        return _tx_timeout;
    }
    /**
     * Sets the maximum number of connection
     * retries.
     * <p>
     * @param retries number of connection retries before an exception
     * is thrown.
     * @return previous value of maximum number of connection retries.
     * </p>
     * */
    public int maxConnectRetries(int retries) {
        // Stored as a string in the configuration, so max_connect_retries() reads back the new
        // value.
        int lastRetries = _parameters.get_IT_CONNECT_ATTEMPTS();
        _parameters.setConfigItem( "IT_CONNECT_ATTEMPTS",
                                   String.valueOf(retries) );
        return lastRetries;
    }
    protected final int max_connect_retries() {
        return _parameters.get_IT_CONNECT_ATTEMPTS();
    }        
    /**
     * Switch off automatic reconnection to
     * a server upon failure.
     * <p>
     * @param flg true to switch reconnection off
     * @return last value
     * </p>
     * */
    public boolean noReconnectOnFailure(boolean flg)
    {
        boolean lastFlg = _reconnect_on_failure;
        // The field holds the inverse of flg. The return value is the previous "no reconnect"
        // setting, not the previous field value.
        _reconnect_on_failure = !flg;
        return !lastFlg;
    }
    protected boolean reconnect_on_failure()
    {
        return _reconnect_on_failure;
    }
    public void reSizeConnectionTable(int size)
    {
        connect_table().setMaxSize(size);
    }
    /**
     * Explicitly sets the principal of this process.
     * <p>
     * @param principal user name
     * </p>
     * */
    public void set_principal(String principal)
    {
        _user_name = new Principal(principal);
        _user_name_str = principal;
    }
    public void set_principal(org.omg.CORBA.Principal principal)
    {
        _user_name = principal;
        _user_name_str = _user_name.toString();
        
    }
    public org.omg.CORBA.Principal get_my_principal()
    {
        if (_user_name == null) {
            // Called for its side effect of setting the process principal on first use.
            get_principal_string();     // sets the principal of this process
        }
        return _user_name;
    }

    /**
     * Return the principal associated with the
     * current request (if it exists), or the
     * owner of the process
     * <p>
     * @return The current principal.
     * </p>
     * */
    public org.omg.CORBA.Principal get_principal()
    {   
    	org.omg.CORBA.Principal pri = null;
    	// The request principal is used only when a BOA exists and IT_USE_REQUEST_PRINCIPAL is
    	// set. Otherwise, or when it yields null, the process principal is used.
    	if ( _boa != null && config().get_IT_USE_REQUEST_PRINCIPAL() ){
    		pri =  _boa.get_principal();
        }
        if (pri == null) {
            pri = get_my_principal();
        }
        return pri;
    }
    
    public String get_principal_string()
    {
    	String requestPrincipal = null;
        if (_user_name == null)
        {
            boolean outsideApplet = false;
            // Inside an applet, user.name is never read and the principal becomes "nobody".
            if (!runningInApplet()) outsideApplet = true;
            if (outsideApplet == true) {
                try {
                    requestPrincipal = System.getProperty("user.name");
                } catch (Exception ex) {
                    log("[OrbixWeb: browser security policy denied access to user name, using 'nobody']", false);
                }
            }
            // A null or "?" user name becomes "nobody".
            if (requestPrincipal == null || requestPrincipal.equals("?"))
                requestPrincipal = "nobody";
            _user_name = new Principal(requestPrincipal);
            _user_name_str = requestPrincipal;
        }
    	// A request principal overrides the returned string but never replaces the stored process
    	// principal.
    	if ( _boa != null && config().get_IT_USE_REQUEST_PRINCIPAL())
    		requestPrincipal =  _boa.get_principal_string();
        if (requestPrincipal != null)
            return requestPrincipal;
        return _user_name_str;
    }   
    public org.omg.CORBA.NVList create_operation_list(OperationDef oper)
    {
        if (oper == null) return null;
        
        ParameterDescription params[] = oper.params();
        int count = params.length;
        org.omg.CORBA.NVList nvList = new NVList(count);
        
        for (int i = 0; i < count; i++){
            org.omg.CORBA.Any any = new Any(1, false, this);
            any.type(params[i].type);
            // ParameterMode values are 0, 1 and 2 for in, out and inout. Adding 1 gives the NVList
            // flags ARG_IN = 1, ARG_OUT = 2 and ARG_INOUT = 3.
            nvList.add_value(params[i].name, any, params[i].mode.value() + 1);
        }
        return nvList;
    }
    /**
     * Sends the specified requests to the server and returns
     * <br> immediately without waiting for any responses.
     * */    
    public void send_multiple_requests_deferred(org.omg.CORBA.Request [] req)
    {
        // A null array is rejected. Null elements are skipped.
        if (req == null) throw new BAD_PARAM();
        for (int i = 0; i < req.length; i++)
            if (req[i] != null)
                req[i].send_deferred();
    }
    /**
     * Sends the specified requests to the
     * server, without waiting for any
     * responses.
     * */    
    public void send_multiple_requests_oneway(org.omg.CORBA.Request [] req)
    {
        if (req == null) throw new BAD_PARAM();
        for (int i = 0; i < req.length; i++)
            if (req[i] != null)
                req[i].send_oneway();
    }
    /**
     * Return the next outstanding deferred request for
     * which a response has been received.
     * <p>
     * Blocks until a response is available.
     * </p>
     * 
     * */
    public org.omg.CORBA.Request get_next_response()
    {
        // Never returns null. It keeps scanning every connection until one has a response.
        for (;;) {
            Enumeration e = connect_table().elements();
            org.omg.CORBA.Request r;
            try {
                for (; ; ) {
                    // nextElement() throwing NoSuchElementException is how the end of the scan is
                    // detected.
                    ClientConnection cc = (ClientConnection) e.nextElement();
                    r = cc.get_any_response();
                    if (r != null) return r;
                } // end for(;;)
            } catch (NoSuchElementException ex) {
                // Waits up to 500 ms before rescanning. wait() needs this ORB's monitor, and a
                // notify on this ORB ends the wait early. An interrupt is swallowed and the loop
                // goes on.
                synchronized (this) {
                   try {
                        wait(500);
                   } catch (InterruptedException iex) { }
                }
            } // end catch NoSuchElementException
        } // for ( ; ; )
    }
    
    /**
     * Checks whether any outstanding
     * deferred request has received a response.
     * <p>
     * Does not block.
     * </p>
     * */
    public boolean poll_next_response()
    {
        // Returns true at the first connection with a ready response. Reaching the end of the
        // enumeration means none is ready.
        Enumeration e = connect_table().elements();
        try {
            for (; ; ) {
                ClientConnection cc = (ClientConnection) e.nextElement();
                if (cc.poll_any_response()) return true;
            } // for ( ; ; )
        } catch (NoSuchElementException ex) {
            return false;
        }
    }
    
    /**
     * Set the transformer used for all servers, returning the previous one.
     * */
    public synchronized IT_reqTransformer setMyReqTransformer(
                                                       IT_reqTransformer transformer)
    {
        IT_reqTransformer last_transformer = _transformer;
        _transformer = transformer;
        return last_transformer;
    }
    public final IT_reqTransformer getMyReqTransformer()
    {
        return _transformer;
    }
    
    public synchronized void setReqTransformer(IT_reqTransformer transformer,
                                               String filename, String hostname)
    {
        int i;
        // The parallel arrays start with 3 slots and grow by 3 when full: 3, 6, 9 and so on.
        int new_max = 3;

        // A null filename is silently ignored.
        if (filename == null) return;
        // Check if it has already been configured
        for (i = 0; i < _num_transformers; i++) {
            // An entry matches when the filenames are equal and either both hosts are null or
            // HostCompare accepts them. A match replaces the transformer in place, so there is at
            // most one entry per server and host pair.
            if ((filename.equals(_trans_server[i])) &&
                   (((hostname == null) && (_trans_host[i] == null)) ||
                    ((hostname != null) &&
                     (connect_table().HostCompare(hostname, _trans_host[i]))))) {
                _trans_object[i] = transformer;
                if (_diag >= 2)
                    log("-- Replacing transformer for server '" +
                           filename + "' on host '" + hostname + "'", false);
                return;
            }
        }
        // If no information, reset or extend the structures
        if (_trans_host == null || _num_transformers >= _trans_host.length) {
            if (_trans_host != null) {
                new_max = _trans_host.length + 3; // will grow by 3
            }
            String t_host [] = new String[new_max];
            String t_server [] = new String[new_max];
            IT_reqTransformer t_obj [] = new IT_reqTransformer[new_max];
            if (_num_transformers > 0) {
                System.arraycopy(_trans_host, 0, t_host, 0, _num_transformers);
                System.arraycopy(_trans_server, 0, t_server, 0,
                                 _num_transformers);
                System.arraycopy(_trans_object, 0, t_obj, 0, _num_transformers);
            }
            _trans_host = t_host;
            _trans_server = t_server;
            _trans_object = t_obj;
        }
        if (_diag >= 2)
            log("-- Adding transformer for server '" + filename + "' on host '"
                   + hostname + "'", false);
        _trans_server[_num_transformers] = filename;
        _trans_host[_num_transformers] = hostname;
        _trans_object[_num_transformers] = transformer;
        _num_transformers += 1;
    }
    public synchronized IT_reqTransformer getTransformer(String filename,
                                                  String hostname)
    {
        int i;
        IT_reqTransformer defT = null;
        // The transformer set for all servers takes precedence
        if (_transformer != null) return _transformer;

        // Lookup priority: an entry whose host matches is returned at once. An entry with a null
        // host is a fallback for any host, and if several exist the last one wins.
        for (i = 0; i < _num_transformers; i++) {
            if (filename.equals(_trans_server[i])) {
                if (_trans_host[i] != null &&
                    (connect_table().HostCompare(_trans_host[i], hostname))) {
                    return _trans_object[i];
                }
                if (_trans_host[i] == null)
                    defT = _trans_object[i];
            }
        }
        return defT;
    }
    public void setHostPort(String host, int port)
    {
        connect_table().setHostPort(host, port);
    }
    public int getHostPort(String host)
    {
        return connect_table().getHostPort(host);
    }
    public boolean unknownHost()
    {
        // _unknownHost is static, so it reflects host resolution done by any ORB in the JVM.
        if (_unknownHost) return true;

        if (_parameters.get_IORS_USE_DNS())
            return (_myHostIP == null);
        else
            return (_myHost == null);
    }
    public void myHost(String hostname)
    {
        _parameters.setConfigItem("IT_LOCAL_HOSTNAME", hostname);
    }

    public void setHostname(String hostname)
    {
        // A null or empty name clears the cached host, IP and address so they are looked up again.
        // _unknownHost is left as it was.
        if (hostname == null || hostname.equals("")) {
            _myHostAddress = null;
            _myHostIP = null;
            _myHost = null;
            return;
        }
        _myHost = hostname;
        try {
            _myHostAddress = InetAddress.getByName(_myHost);
            _myHostIP = _myHostAddress.getHostAddress();
            _unknownHost = false;
        } catch (Exception e) {
            log(
                "[OrbixWeb warning: not allowed to resolve IP address of " +
                _myHost + "]", false);
            // can't get the IP address, assume a loopback address and
            // switch to using hostname (not IP address) in iors
            _myHostAddress = null;
            // When the name cannot be resolved, the loopback IP is stored and IORs switch to the
            // DNS name. The configured hostname is published instead of 127.0.0.1. _unknownHost is
            // not changed here.
            _myHostIP = "127.0.0.1";
            _parameters.setConfigItem("IT_IORS_USE_DNS", "true");
        }
        return;
    }
    public String proxyHost()
    {
        if (_boa != null) return _boa.proxyHost();
        return null;
    }
    public int proxyPort()
    {
        if (_boa != null) return _boa.proxyPort();
        return 0;
    }
    public void setProxyServer(String host, int port)
    {
        BOA_init().setProxyServer(host, port);
    }
    public void enableProxyServer(boolean doit)
    {
            BOA_init().enableProxyServer(doit);
    }
    public DaemonMgr myDaemon() {
        return BOA_init().myDaemon();
    }
    
    /**
     * This is the 'safe' hostname to put in IORs
     * the DNS or IP address as dictated by IORS_USE_DNS config parameter
     * */
    public String myHost()
    {
        // A BOA proxy host overrides all local host detection, for both the IP and the DNS form.
        if (_boa != null && _boa.proxyHost() != null) {
            return _boa.proxyHost();
        }
        if (! _parameters.get_IORS_USE_DNS() ) return myHostIP();
        return myHostname(); // DNS name
    }
    
    public String myHostIP()
    {
        if (_boa != null && _boa.proxyHost() != null) {
            return _boa.proxyHost();
        }
        // Resolution order for the IP: the cached value, then the configured IT_LOCAL_HOSTNAME,
        // then the local host lookup.
        if (_myHostIP != null)
            return _myHostIP;

        // Check configuration
        String hostname = _parameters.get_LOCAL_HOSTNAME();
        if (!hostname.equals("")) {
            setHostname(hostname);
            return _myHostIP;
        }

        try {
            _myHostAddress = InetAddress.getLocalHost();
            _myHostIP = _myHostAddress.getHostAddress();
            _unknownHost = false;
        } catch (Exception e) {
            log(
                "[OrbixWeb warning: not allowed to get the local IP address: " +
                "callbacks are not possible in this browser]", false);
            // can't get the IP address, use loopback
            _myHostAddress = null;
            // The loopback fallback marks the host as unknown, so unknownHost() reports true even
            // though an IP is returned.
            _myHostIP = "127.0.0.1";
            _unknownHost = true;
        }
        return _myHostIP;
    }
    public String myHostname()
    {
        String proxyhostname = null;
        if (_boa != null) {
            proxyhostname = _boa.proxyHost();
        }
        if(proxyhostname != null)
            return proxyhostname;
        // Resolution order for the name: proxy host, cached name, configured IT_LOCAL_HOSTNAME,
        // then a reverse lookup of the local address.
        if (_myHost != null)
            return _myHost;

        // Check configuration
        String hostname = _parameters.get_LOCAL_HOSTNAME();
        if (!hostname.equals("")) {
            setHostname(hostname);
            return _myHost;
        }

        // Try to get local name if not already known
        myHostIP();
        // No local address could be found, so the name is fixed as "localhost".
        if (_myHostAddress == null) {
            _myHost = "localhost";
        } else {
            // Guess based upon IP address
            try {
                hostname = _myHostAddress.getHostName();
                // A name with no dot, or only a leading dot, counts as unqualified. The configured
                // domain is appended, so "build7" becomes "build7.<domain>".
                if (hostname.indexOf(".") <= 0) { // not fully qualified name yet
                    String domain;

                    // Check the configuration
                    domain = _parameters.get_LOCAL_DOMAIN();
                    if (!domain.equals("")) {
                        hostname += "." + domain;
                        // If the qualified name does not resolve, the IP address is published
                        // instead. The result is cached in _myHost either way.
                        try {
                            // check if name is now valid
                            if (InetAddress.getByName(hostname) == null)
                                hostname = myHostIP();
                        } catch (Exception ie) {
                            hostname = myHostIP();
                        }
                    }
                }
            } catch (SecurityException e) {
                log("[OrbixWeb warning: not allowed to resolve my hostname, using IP address instead]", false);
                hostname = myHostIP();
            }

            // Save value
            _myHost = hostname;

        }

        // Return value
        return _myHost;
    }
    public final int myPid()
    {
        if (_myPid == -1)
        {
        	// default to not using native call
        	boolean gotProcessPid = false;
        	// The native pid is tried only when USE_TRUE_PROCESS_PID is configured. A missing
        	// native library raises UnsatisfiedLinkError and falls back to the pseudo pid.
        	if (config().get_USE_TRUE_PROCESS_PID()){ // then try to use native call
        	try {
        		NativeActivationHandler nActHandler = new NativeActivationHandler();
        		_myPid = nActHandler.getServerPid();
        		gotProcessPid = true;
	            } catch (UnsatisfiedLinkError ex) {
	            	gotProcessPid = false;
	            }
        	}
            if ( ! gotProcessPid )
            {
            // pseudo pid: fixed base plus 16 random bits
            int pid = _CORBA.IT_PSEUDO_PID_BASE;
            int r;

            Random random = new Random();
            // Keeps the low 16 bits, so r is between 0 and 65535 and the pseudo pid lies between
            // IT_PSEUDO_PID_BASE and IT_PSEUDO_PID_BASE + 65535. The value is fixed after the
            // first call.
            r = random.nextInt() & 0x0000FFFF;
            pid += r;
            _myPid = pid;
            }
        }
        return _myPid;
    }
    public final void myPid(int anint)
    {
        // Clears the cached string so myPidStr() reflects the new pid.
        _myPid = anint;
        _myPidStr = null;
    }
    public String myServer()
    {
         if (_boa != null)
             return _boa.myServer();
        return myPidStr();
    }
    protected String myPidStr()
    {
        if (_myPidStr == null)
            _myPidStr = String.valueOf(myPid());
        return _myPidStr;
    }

    /**
     * Return a sequence of <tt>String</tt> whose elements are the
     * names of the initial references available from the ORB 
     * through <tt>resolve_initial_references()</tt>.
     * */
    public String[] list_initial_services()
    {
        return initService().list();
    }

    /**
     * Get a CORBA::Object reference for a particular service.
     * */
    public org.omg.CORBA.Object resolve_initial_references(String name)
        throws InvalidName
    {
        org.omg.CORBA.Object ref;

        // References are initialised again on every lookup. A name that resolves to null raises
        // InvalidName.
        initialise_references();
        ref = initService().resolve(name);
        if (ref == null)
            throw new InvalidName();
        return ref;
    }

    /**
     * Pre-init all references.
     * <p>
     * resolve_initial_references() also calls this.
     * </p>
     * */
    public void initialise_references() {
        initService().initialise ( this );
    }

    public InitService initService()
    {
        if (_initService == null)
            _initService = new InitService (this);
        return _initService;
    }

    public String makeIOR(String interfaceName, int requestType, String host,
                          String port, String target, String marker)
    {
        return initService().makeIOR(
            interfaceName, requestType, host, port, target, marker);
    }

    /**
     * Returns a stringified IOR built from the supplied properties.
     * @param interfaceId interfaceId of the CORBA.Object instance
     * @param requestType requestType is the protocol originator
     * @param host the host
     * @param objKey the object key
     * @return String that is the stringified IOR
     * */
    public String makeIOR ( String interfaceId, int requestType, byte[] host,
                            String objKey ) {
        return initService().makeIOR
            ( interfaceId, requestType, host, objKey );
    }
    
    public boolean collocated()
    {
        return _collocated;
    }
    public boolean collocated(boolean doit)
    {
        boolean lastFlg = _collocated;
        _collocated = doit;
        return lastFlg;
    }

    /**
    * Process the next event on behalf of this ORB's BOA.
    * */
    public int processNextEvent() {
        return BOA_init().processNextEvent();
    }
    public boolean processRequest ( ServerRequest sreq ) {
        return BOA_init().processRequest(sreq);
    }
    /**
    * Process the next event on behalf of this ORB's BOA,
    * with a timeout.
    * */
    public int processNextEvent(int watchDog) {
        return BOA_init().processNextEvent(watchDog);
    }

    /**
     * Process events in-context of this ORB's BOA.
     * */
    public int processEvents(int millisec) {
        return BOA_init().processEvents(millisec);
    }
    /**
     * Process events in-context of this ORB's BOA.
     * */
    public int processEvents() {
        return BOA_init().processEvents();
    }
    /**
     * Determines if an event is pending to be processed by
     * processNextEvent().
     **/
    public boolean isEventPending() {
        return BOA_init().isEventPending();
    }

    /**
    * Called to get objects to start waiting for requests.
    * @param serverName the server name under which object implementations
    * will be activated.
    * @param timeout the maximum time to wait for requests.
    * @see #BOA_init()
    * */
    public void impl_is_ready(String serverName, int timeout) {
        BOA_init().impl_is_ready(serverName, timeout);
    }

    public void impl_is_ready(int aPort) {
        BOA_init().impl_is_ready(aPort);
    }

    public void impl_is_ready(String serverName) {
        BOA_init().impl_is_ready(serverName);
    }

    public void impl_is_ready() {
        BOA_init().impl_is_ready();
    }

    /**
     * CORBA::BOA::deactivate_impl method.
     * */
    public void deactivate_impl(String serverName) {
        BOA_init().deactivate_impl(serverName);
    }
    
    public void obj_is_ready(org.omg.CORBA.Object obj, String markerName,
                             int port) {
        BOA_init().obj_is_ready ( obj, markerName, port );
    }

    public void obj_is_ready(org.omg.CORBA.Object obj, String markerName) {
        BOA_init().obj_is_ready ( obj, markerName );
    }
    
    public void deactivate_obj(org.omg.CORBA.Object obj) {
        BOA_init().deactivate_obj ( obj );
    }
    
    /**
     * Provides access to this ORB's BOA implementation name
     */
    public String myImplementationName() {
        return BOA_init().myImplementationName();
    }

    /**
     * Convenience method.
     */
    public String myMarkerName() {
        return BOA_init().myMarkerName();
    }
    
    /**
     * Convenience method.
     */
    public String myMarkerPattern() {
        return BOA_init().myMarkerPattern();
    }
    
    /**
     * Provides access to this ORB's BOA activation mode
     */
    public short myActivationMode() {
        return BOA_init().myActivationMode();
    }

    /**
     * <p>
     * Debugging method
     * returns local ServerObjectTable
     * entry
     * </p>
     * */
    public org.omg.CORBA.Object checkServerObjectTable(String key,
                                                       boolean ref_lookup) {
        if (_boa == null) return null;
        return _boa.checkServerObjectTable(key, ref_lookup);
    }
    public org.omg.CORBA.Object create(byte[] bid, String serverName,
                                       String interfaceId) {
        throw new NO_IMPLEMENT();
    }
    public byte[] get_id( org.omg.CORBA.Object ref)
    {
        throw new NO_IMPLEMENT();
    }
    public void dispose( org.omg.CORBA.Object obj) {
        BOA_init().dispose ( obj );
    }
    public void change_implementation(org.omg.CORBA.Object ref,
    		String targetServerName) {
    	BOA_init().change_implementation ( ref, targetServerName );
    }
    public boolean anyClientsConnected()
    {
        return BOA_init().anyClientsConnected();
    }    
    public int numClientsConnected()
    {
        return BOA_init().numClientsConnected();
    }
    public boolean setNoHangup(boolean wantToNotHangup) {
        return BOA_init().setNoHangup( wantToNotHangup );    
    }
    public boolean noHangup() {
        return BOA_init().noHangup();
    }

    public void setServerName(String procName)
    {
        BOA_init().setServerName(procName);
    }
    public void activator(Activator anActivator)
    {
        BOA_init().activator ( anActivator );
    }    
    public Activator activator()
    {
        // Returns null rather than creating a BOA just to ask for its activator.
        if (_boa == null) return null;
        return BOA_init().activator();
    }
    /**
     * Pass through to the BOA.
     * */
    public void continueThreadDispatch(org.omg.CORBA.Request req) {
        BOA_init().continueThreadDispatch(req);
    }
    public String myImpRepPath() {
        throw new NO_IMPLEMENT();
    }
    public String myIntRepPath() {
        throw new NO_IMPLEMENT();
    }
    public String myMethodName()
    {
        if ( _boa != null ) return _boa.myMethodName();
        return "";
    }    
    public boolean propagateTIEdelete ( boolean flag ) {
        throw new NO_IMPLEMENT();
    }
    public boolean filterBadConnectAttempts(boolean applySpecialRules){
        return BOA_init().filterBadConnectAttempts(applySpecialRules);
    }
    public boolean enableLoaders(boolean doEnable) {
        return BOA_init().enableLoaders(doEnable);
    }
    public boolean doUseLoaders() {
        return BOA_init().doUseLoaders();
    }
    public org.omg.CORBA.Object tryLoaders(String targetPOA, String targetId,
                                           boolean doFake) {
        return BOA_init().tryLoaders(targetPOA, targetId, doFake);
    }
    public short changeObjectMarker(String key, String orig, String chg) {
        if (_boa == null) return 0;
        return _boa.changeObjectMarker(key, orig, chg); 
    }
    public void finalize()
    {
        if (diagOn()) log("finalizing", false);
        // Finalization runs a full shutdown without waiting for completion.
        shutdown(false);
    }
    
    /**
     * Shutdown ORB.
     * */
    public void shutdown(boolean wait_for_completion)
    {
        if (diagOn()) log("shutdown called", false);
        // Shutdown order: initialisors first, while connections and the BOA still exist, then the
        // shared and per-thread connection tables, the keep-alive cache and finally the BOA.
        shutdownOrbInitialisors();
        if (_connect_table != null)
        {
            _connect_table.shutdown();
            _connect_table = null;
        }
        if (per_thread_conns != null)
        {
            for (Enumeration e = per_thread_conns.elements(); e.hasMoreElements(); )
                ((ConnectTable) e.nextElement()).shutdown();
            per_thread_conns = null;
        }
        if (_keepalivecache != null) _keepalivecache.emptyKeepAliveCache();
        if (_boa != null)
        {
            _boa.shutdown(wait_for_completion);        
        }
        // Cleared even when no BOA was ever created, so a later BOA_init() starts from scratch.
        _boa = null;
        _boa_is_initialized = 0;
        // A shut-down default ORB stops being _CORBA.Orbix, so the next ORB constructed becomes
        // the default.
        if (this == _CORBA.Orbix) _CORBA.Orbix = null;
        // Static flag, so this reset affects every ORB in the JVM, not just this one.
        _readSystemProperties = false;
        _has_principal_changed = false;
    }

    /**
     * Unregister I/O callback.
     * */
    public void unregisterIOCallback()
    {
        _connection_callback = null;
    }
    
    /**
     * Register I/O callback.
     * */
    public void registerIOCallback (ioCallback aCallback)
    {
        _connection_callback = aCallback;
    }
    protected final ioCallback connection_callback()
    {
        return _connection_callback;
    }
    public SecurityPolicy getSecurityPolicy()
    {
        return _securityPolicy;
    }

    public final ThreadFilter threadFilter()
    {
        return _threadFilter;
    }
    public final void threadFilter(ThreadFilter aThreadFilter)
    {
        _threadFilter = aThreadFilter;
    }
   
    // Authentication filter
    public final AuthenticationFilter auth_filter()
    {
        return _auth_filter;
    }
    public final void auth_filter(AuthenticationFilter aTwoWayFilter)
    {
        _auth_filter = aTwoWayFilter;
    }

    public final Filter[] process_filters()
    {
        return _process_filters;
    }
    public final void process_filters(Filter[] aOutFilter)
    {
        _process_filters = aOutFilter;
    }

    public Current get_current()
    {
        return BOA_init().get_current();
    }
    
    public void set_current(ServerRequest sreq)
    {
        BOA_init().set_current ( sreq );
    }

    /**
     * Connect Java object implementation.
     * @param servant the CORBA object to connect   
     * */
    public void connect(org.omg.CORBA.Object servant) {
       BOA_init().connect( servant );
    }

    /**
     * Connect Java object implementation with magic object key.
     * @param servant the CORBA object to connect
     * @param magicObjKey constant key for retrieving this object
     * on a re-activation.
     * */
    public void connect(org.omg.CORBA.Object servant, String magicObjKey) {
       BOA_init().connect( servant, magicObjKey );
    }

    /**
     * Connect Java object implementation with loader class or instance.
     * @param servant the CORBA object to connect
     * @param objLdr a LoaderClass or LoaderInstance.
     * */
    public void connect(org.omg.CORBA.Object servant, LoaderClass objLdr) {
       BOA_init().connect( servant, objLdr );
    }

    /**
     * Connect Java object implementation with both loader and magic object key.
     * @param servant the CORBA object to connect
     * @param magicObjKey constant key for retrieving this object
     * on a re-activation.
     * @param objLdr a LoaderClass or LoaderInstance.
     * */
    public void connect(
        org.omg.CORBA.Object servant, String magicObjKey, LoaderClass objLdr) 
    {
       BOA_init().connect( servant, magicObjKey, objLdr );
    }

    /**
     * Disconnect the servant implementation.
     * @param servant the CORBA object to disconnect 
     * */
    public void disconnect(org.omg.CORBA.Object servant) {
        BOA_init().disconnect( servant );
    }
    
    public Vector serverObjects(String key) {
        return BOA_init().serverObjects(key);
    }

    public Thread connectThread() {
        return BOA_init().connectThread();
    }

    public boolean sslEnabled() {
        // Reports false unless this is the Professional edition and an IT_SSL has been set.
        // hasSSL() also checks that SSL is installed.
        if ( ! _CORBA.isProfessional() ) {
            if ( diagOn() )
                log("SSL can be used only with OrbixWeb Professional", false);
            return false;
        } 
        else
            return ( _ssl != null );
    }

    public final IT_SSL SSL()
    {
        return _ssl;
    }
    public final void SSL(IT_SSL _sslV)
    {
        _ssl = _sslV;
    }
    public final boolean hasSSL()
    {
         if (_ssl == null) return false;
         return _ssl.SSLIsInstalled();
    }

    /**
     * Running in Applet sandbox.
     * @return true if applet detection is enabled and an applet code base
     * is known or the JVM runs an applet, false otherwise
		 */
    public boolean runningInApplet()
    {
        // With DETECT_APPLET_SANDBOX off, the ORB always behaves as an application, even inside a
        // browser.
        if (!config().get_DETECT_APPLET_SANDBOX())
            return false;
        if (_codeBase != null || JvmSupport.runningInApplet())
            return true;
        return false;
    }
    public final URL codeBase()
    {
        return _codeBase;
    }
    public ThreadGroup getOrbThreadGroup()
    {
        if (_orbThreadGroup != null) {
            return _orbThreadGroup;
        }
        // Computed once: after the first call the cached group is returned and this flag is never
        // recomputed.
        _needPrivsToMakeThread = false;
        boolean useGroup = true;
        if (! config().get_USE_ORB_THREADGROUP())
            useGroup = false;
        else if (runningInApplet()) {
            if (! config().get_USE_EXTENDED_CAPABILITIES()) useGroup = false;
            else if (! JvmSupport.hasNetscapeCapabilities()) useGroup = false;
        }
        if (! useGroup) {
            _orbThreadGroup = Thread.currentThread().getThreadGroup();
            return _orbThreadGroup;
        }
        try {
            ThreadGroup currThrdGrp = Thread.currentThread().getThreadGroup();
            ThreadGroup baseLevelThrdGrp = currThrdGrp;
            // Walks up the parent chain and stops at the first group named "main". If there is
            // none, it ends at the topmost ancestor.
            while (currThrdGrp != null) {
                String thisGroup = currThrdGrp.getName();
                if (thisGroup != null && thisGroup.equals("main")) {
                    baseLevelThrdGrp = currThrdGrp;
                    break;
                } else baseLevelThrdGrp = currThrdGrp;
                currThrdGrp = currThrdGrp.getParent();
            };
            // The ORB's group hangs off that base group, not off the caller's group, so ORB
            // threads do not belong to an applet's or worker's own group.
            _orbThreadGroup = new ThreadGroup(baseLevelThrdGrp,
                                              "OrbixWeb Thread Group");
// notify caller that we will need to get permission to make threads
            _needPrivsToMakeThread = true;
        }
        catch (Exception ex) {
            // If creating the group is refused, for example by a security manager, the caller's
            // group is used and no extra privileges are reported as needed.
            _orbThreadGroup = Thread.currentThread().getThreadGroup();
        }
        return _orbThreadGroup;
    }
    public boolean needPrivsToMakeThread()
    {
        // Forces the thread-group decision, which is what sets the flag.
        getOrbThreadGroup();
        return _needPrivsToMakeThread;
    }
    /**
     * Creates a new ORB for an applet.
     * @param app the java.applet.Applet instance making this call
     * @param props default property set
     * @return the new ORB, or _CORBA.Orbix in in-process mode
     * */
    public static synchronized org.omg.CORBA.ORB init (Applet app,
                                                       Properties props) {
        return _initialise (app, null, props);
    }
    /**
     * Creates a new ORB for an application.
     * @param args the command line arguments
     * @param props default property set
     * @return the new ORB, or _CORBA.Orbix in in-process mode
     * */
    public static synchronized org.omg.CORBA.ORB init (String[] args,
                                                       Properties props) {
        return _initialise (null, args, props);
    }
    
    /**
     * Creates a new ORB.
     * @param props default property set
     * @return the new ORB, or _CORBA.Orbix in in-process mode
     * */
    public static synchronized org.omg.CORBA.ORB init (Properties props) {
        return _initialise (null, null, props);
    }
    
    /** singleton getter, created on first use.
     * */
    public static org.omg.CORBA.ORB init() {
        // Unsynchronized lazy creation of the singleton. This returns a singletonORB, not a
        // configured ORB, and it is separate from _CORBA.Orbix.
        if ( _singletonORB == null ) {
            _singletonORB = new singletonORB();
        }
        return _singletonORB;
    }
    
    /**
     * Set the configuration parameters.
     * */
    public void set_parameters(String[] args, Properties props)
    throws INITIALIZE
    {
        _set_parameters (null, args, props);
    }
    
    /**
     * Set the configuration parameters.
     * */
    public void set_parameters(Applet app, Properties props)
    throws INITIALIZE 
    {
        _set_parameters (app, null, props);
    }
    
    /** Creates the ORB for the init methods and prints the banner.
     * */
    protected static org.omg.CORBA.ORB
    _initialise (Applet app, String[] args, Properties props) {
        ORB theOrb = _create_orb(app, args, props);
        JvmSupport.printBanner(theOrb);
        return theOrb;
    }
    
    /**
     * Accessor for configuration parameters.
     * <p>
     * A getter method was required for external subclasses of ORB.
     * </p>
     * @return Props the OrbConfig
     * */
    public final OrbConfig config() {
        return _parameters;
    }

    /**
     * Init the set parameters and run the Stage-ONE init stuff.
     * */
    synchronized protected void _set_parameters (Applet app, String[] args, Properties props) {
        // Configuration sources are applied in a fixed order: system properties, applet tags,
        // command-line arguments, then the supplied Properties, and only after them the iona.cfg
        // file found on the classpath.
        _parameters = new OrbConfig(this); 
        // System properties are read only for an application that passed args. A call with neither
        // applet nor args skips them.
        if(app == null && args != null) 
        {
            try{
                _parameters.readProperties(System.getProperties());
            }
            catch ( Exception e) {
                throw new INITIALIZE("Exception reading properties, probably " +
                                    "this is an applet but no applet parameter supplied to ORB.init");
            }
        }
        // A known applet code base also makes runningInApplet() true, as long as applet detection
        // is enabled.
        if (app != null) {
            _codeBase = app.getCodeBase();
            _parameters.readAppletTags(app);
        }
        if (args != null) _parameters.readCommandLineArguments(args);
        if (props != null) {
            _parameters.setConfiguration(props);
        }
        _factory = new FactoryTable(this);
        _securityPolicy = new SecurityPolicy(this);
        _parameters.findConfigFileOnClasspath("iona.cfg");

        _parameters.printWarningIfNecessary();
        // A non-integer setDiagnostics value makes Integer.parseInt throw NumberFormatException
        // out of this method. Initialisors run after this step so they see the complete
        // configuration and diagnostic level.
        String diagItem = _parameters.getConfigItem("setDiagnostics");
        if (diagItem != null) _diag = Integer.parseInt(diagItem.trim());

        // Initialise the ORB initialisors
        runOrbInitialisors();        
    }
    
    private static ORB _create_orb(Applet app, String[] args, Properties props) {
        // In-process mode: once the default ORB has an activator, every init() returns that same
        // ORB instead of building a new one.
        if (_CORBA.Orbix != null && _CORBA.Orbix.activator() != null) {
            if (_CORBA.Orbix.diag() > 0)
                _CORBA.Orbix.log(
                      "Warning: " + 
                      "in-process mode OrbixWeb ORB " +
                      "initialisation returning _CORBA.Orbix", false);
            return _CORBA.Orbix;
        }
        else {
            ORB aNewOrb = new ORB(app, args, props);

            // The first ORB created becomes _CORBA.Orbix. The protected constructor does not
            // register itself, so this call does it.
            checkDefaultOrbInit(aNewOrb);  // force init

            ( (TypeCode) _CORBA._tc_Object ).updateObjrefTC ( aNewOrb );

            return aNewOrb;
        }
    }

    /**
     * Synchronized on the class so two ORBs constructed at once cannot both become the default. A
     * new ORB created while the default has an activator fails with INITIALIZE 12257.
     */
    private static synchronized void checkDefaultOrbInit(ORB aNewOrb) {
        if (_CORBA.Orbix == null)
        {
            _CORBA.Orbix = aNewOrb;
            if (aNewOrb.diagOn()) aNewOrb.log("default ORB constructed", false);
        } 
        else {
            if (_CORBA.Orbix.activator() != null)
            {
                throw new INITIALIZE(ErrorMsgs.getMessage(12257, null),
                                    12257,
                                    CompletionStatus.COMPLETED_NO);
            }
        }
    }   
    
    public Properties getConfiguration()
    {
    	return _parameters.getConfiguration();
    }
    
    public Hashtable getConfigFile()
    {
    	return _parameters.getConfigFile();
    }
    
    public void setConfiguration(Properties props)
    {
        _parameters.setConfiguration(props);
    }
    
    public void setConfigItem(String key, String value)
    {
        _parameters.setConfigItem(key, value);
    }
    
    public String getConfigItem(String key)
    {
        return _parameters.getConfigItem(key);
    }

    public CurrentRequest current_request() {
        return BOA_init().current_request();
    }
    public LoaderListClass loaders() {
        return BOA_init().loaders();
    }
    public ServerRequestCache requestCache() {
        return BOA_init().requestCache();
    }

    public Object getLock () {
        return BOA_init().getLock();
    }

    public ServerObjectTable objectTable() {
        return BOA_init().objectTable();
    }
    
    public EventHandler eventHandler()
    {
        return BOA_init().eventHandler();
    }
    
public int getIIOPListenPort() {
    return BOA_init().getIIOPListenPort();
}

public ConnectTable connect_table()
{
	// a separate connection table per thread name, if so configured
	String use_per_thread_conns = getConfigItem("IT_CONNECTION_TABLE_PER_THREAD");
	// The config item is read on every call, so switching IT_CONNECTION_TABLE_PER_THREAD at run
	// time changes which table later callers get. Tables are keyed by thread name, so threads that
	// share a name share one table.
	if (use_per_thread_conns.equalsIgnoreCase("true"))
	{
		synchronized (this)
		{
			if (per_thread_conns == null)
			{
				per_thread_conns = new Hashtable();
			}
			if (per_thread_conns.containsKey(java.lang.Thread.currentThread().getName()))
			{
				_connect_table = (ConnectTable)per_thread_conns.get(java.lang.Thread.currentThread().getName());	
			}
			else //each thread gets its own connection table
			{
				_connect_table = new ConnectTable(this);
				per_thread_conns.put(java.lang.Thread.currentThread().getName(), _connect_table);       				
			}
			return _connect_table;	// this thread's, before another thread assigns its own
		}
	}
	else
	{
    // Shared-table mode: the table is created lazily under the ORB lock, with the null test
    // repeated inside the lock so only one table is ever built.
    if ( _connect_table == null )
    {
        synchronized (this)
        {
            if (_connect_table == null)
                _connect_table = new ConnectTable(this);
        }
    }
	}
    return _connect_table;
}

public final DaemonMgr[] getDaemonConnections () {
    return _connect_table.getDaemonConnections();
}
    
protected BaseObject iiopProxyRef() {
    // A found proxy reference is cached. When none is found, the lookup is tried again on the next
    // call.
    if ( _iiopProxy != null ) return _iiopProxy;
    org.omg.CORBA.Object ref = 
        initService().resolve("IIOPProxy");
    if ( ref != null ) _iiopProxy = (BaseObject) _OrbixWeb.Object(ref);
    else _iiopProxy = null;
    return _iiopProxy;
}
protected String iiopProxyKey() {
    String temp = _iiopProxyKey;
    if (temp == null) {
    // Example: server key "S" on host "h" gives "S@h::_iiop_:". The key is built once and cached.
    temp = iiopProxyRef()._serverKey ( 0 ) + "@" +
           iiopProxyRef()._host () + ":" + 
           ":_iiop_:";
        _iiopProxyKey = temp;
    }
    return temp;
}

/**
 * Create the BOA on first use.
 */
public final BOA BOA_init() {
    // Double-checked creation: the volatile flag lets later calls skip the lock, and the second
    // test inside the lock stops two threads from each building a BOAImpl. The flag is set to 1
    // only after _boa is assigned, so a reader that sees 1 also sees the BOA. shutdown() resets
    // the flag, so the next call builds a new BOA.
    if (_boa_is_initialized == 0) {
        synchronized (this) {
            if (_boa_is_initialized == 0) {
                _boa = new BOAImpl(this);
            }
            _boa_is_initialized = 1;
        }
    }
    return _boa;
}
/**
 * Create the BOA with the given name on first use.
 */
public final BOA BOA_init(String orbName)
{
    // The name is used only by the call that creates the BOA. Once a BOA exists, from either
    // overload, orbName is ignored and the existing BOA is returned.
    if (_boa_is_initialized == 0) {
        synchronized (this) {
            if (_boa_is_initialized == 0) {
                _boa = new BOAImpl(this, orbName);
            }
            _boa_is_initialized = 1;
        }
    }
    return _boa;
}
public final BOA boa() {
    return _boa;   
}
public final FactoryTable factoryTable()
{
    return _factory;
}
public final BaseInfo baseInfo()
{
    return _baseInfo;
}
public final locatorClass locator()
{
    return _locator;
}
public final void locator(locatorClass locator)
{
   _locator = locator;
}
public final ORB orb()
{
    return this;
}
    public void registerPerRequestServiceContextHandler(ServiceContextHandler handler){
        // Handlers are registered only while service context lists are enabled, and each list is
        // created on first registration.
        if(sclEnabled()){
            if(perRequestSCL == null)
                perRequestSCL = new ServiceContextRequestList();
            perRequestSCL.register(handler);
        }
    }
    public void unregisterPerRequestServiceContextHandler(int id){
        if(sclEnabled())
            perRequestSCL.unregister(id);
    }
    public void registerPerObjectServiceContextHandler(ServiceContextHandler handler, org.omg.CORBA.Object obj){
        if(sclEnabled()){
            if(perObjectSCL == null)
                perObjectSCL = new ServiceContextObjectList();
            perObjectSCL.register(handler, obj);
        }
    }
    public void unregisterPerObjectServiceContextHandler(int id){
        if(sclEnabled())
            perObjectSCL.unregister(id);
    }
    public ServiceContextRequestList getPerRequestList(){
        return this.perRequestSCL;
    }
    public ServiceContextObjectList getPerObjectList(){
        return this.perObjectSCL;
    }
    /**
     * Disabling discards both lists and their handlers, so re-enabling starts empty.
     */
    public void enableServiceContextList(boolean b){
        if (b)
        	sclEnabled = b;
        else   
        {
        	sclEnabled = b;
        	this.perRequestSCL = null;
        	this.perObjectSCL = null;
        }
    }
    public boolean sclEnabled(){
        return this.sclEnabled;
    }
    
    /**
     * The keep alive cache is ORB wide.
     * */
    protected HttpKeepAliveCache getKeepAliveCache() {

        // One cache is shared by every connection of this ORB, created on first use.
        if( _keepalivecache==null ){
            _keepalivecache = new HttpKeepAliveCache(this);
        }

        return _keepalivecache;
    }
    
    public void setHttpProxy(String host, int port)
    {
        _http_proxy_host = host;
        _http_proxy_port = port;
    }
    public String getHttpProxyHost() {
        return _http_proxy_host;
    }
    public int getHttpProxyPort() {
        return _http_proxy_port;
    }
    public org.omg.CORBA.Any create_any() { return new Any(1, false, this); };

    // Orb initialisors
    public Enumeration initialisors()
    {
        // Returns null, not an empty enumeration, when no initialisor has been kept.
        if (initialisors != null)
            return initialisors.elements();
        return null;
    }

    private void addInitialisor(OrbInitialisor initialisor)
    {
        if (initialisors == null)
            initialisors = new Vector();
        initialisors.addElement(initialisor);
    }

    private void runOrbInitialisors()
    {
        String classList = config().getConfigItem("IT_ORB_INITIALISORS");

        if (classList == null)
            return;

        // Class names are separated by whitespace, using the StringTokenizer defaults of space,
        // tab, newline, carriage return and form feed. An empty value runs nothing.
        StringTokenizer st = new StringTokenizer(classList);
        while (st.hasMoreTokens())
            runOrbInitialisor(st.nextToken());
    }

    private void runOrbInitialisor(String className)
    {
        OrbInitialisor initialisor;
        String versionInfo = null;
        boolean running = true;

        if (_diag >= 4)
            log("About to run initialisor " + className, false);

        try {
            Class cls = Class.forName(className);
            initialisor = (OrbInitialisor)cls.newInstance();
            versionInfo = initialisor.getVersionInfo(this);
            // Only initialisors whose init() returns true are kept, and only kept ones get
            // shutdown() later. Each class needs a public no-arg constructor. A failure in one is
            // logged at diag level 4 and does not stop the rest.
            if (!initialisor.init(this))
                running = false;
            else
            {
                addInitialisor(initialisor);
            }
        } catch (Exception e) {
            running = false;
            if (_diag >= 4)
            {
                e.printStackTrace();
                log(e.toString(), false);
            }
        }

        if (_diag >= 4)
            if (!running)
                log("failed to run initialisor " + className, false);
            else
                if (versionInfo != null)
                    log("init() complete: " + versionInfo, false);
    }

    private void shutdownOrbInitialisors()
    {
        if (initialisors == null)
            return;
        // iterate over a copy, since elements are removed below
        Enumeration e = ((Vector) initialisors.clone()).elements();
        while (e.hasMoreElements())
        {
            OrbInitialisor oi = (OrbInitialisor) e.nextElement();
            if (oi.shutdown(this))
                log("shutdown() complete: " +
                        oi.getVersionInfo(this), false);
            else
                log("shutdown() failed: " +
                        oi.getVersionInfo(this), false);
            // Every initialisor is dropped whether its shutdown() succeeded or failed, so a second
            // shutdown does not call it again. The loop walks a clone because removing from the
            // Vector while enumerating it directly would skip elements.
            initialisors.removeElement(oi);
        }
    }

    public void setStandAloneFlag(boolean standAlonePar)
    {
        this.standAloneFlag = standAlonePar;
    }

    public boolean getStandAloneFlag()
    {
        return this.standAloneFlag;
    }

    public int getSSLPort() {
        return BOA_init().getSSLPort();
    }
}
