/*
 * Declares the Basic Object Adapter contract: connecting and disconnecting servants and markers,
 * readiness and deactivation of implementations and objects, the server's event loop, request and
 * principal access, proxy settings, loaders, and accessors for the adapter's internal
 * collaborators. Its imports tie it to the Activator and loader types, so an implementation can be
 * linked to the Activator that launched it.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import IE.Gallerel.OrbixWeb.Activator.Activator;
import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb.Features.LoaderListClass;

import java.util.Vector;

/**
 * The Basic Object Adapter: connects servants, serves their requests
 * and runs the server's event loop.
 **/
public interface BOA
{
    org.omg.CORBA.Principal get_principal();
    String get_principal_string();
    String proxyHost();
    int proxyPort();
    void setProxyServer(String host, int port);
    void enableProxyServer(boolean doit);
    DaemonMgr myDaemon();
    String myServer();
    /**
     * The event calls come in variants that differ only by an int argument (a watchdog, a time in
     * milliseconds, or none); all but one return an int and isEventPending reports whether one is
     * waiting.
     */
    int processNextEvent();
    boolean processRequest(ServerRequest sreq);
    int processNextEvent(int watchDog);
    int processEvents(int millisec);
    int processEvents();
    boolean isEventPending();
    /**
     * The impl_is_ready overloads take a server name with a timeout, a port, a server name alone,
     * or nothing.
     */
    void impl_is_ready(String serverName, int timeout);
    void impl_is_ready(int aPort);
    void impl_is_ready(String serverName);
    void impl_is_ready();
    void deactivate_impl(String serverName);
    void obj_is_ready(org.omg.CORBA.Object obj, String markerName, int port);
    void obj_is_ready(org.omg.CORBA.Object obj, String markerName);
    void deactivate_obj(org.omg.CORBA.Object obj);
    String myImplementationName();
    String myMarkerName();
    String myMarkerPattern();
    short myActivationMode();
    org.omg.CORBA.Object checkServerObjectTable(String key, boolean ref_lookup);
    void dispose(org.omg.CORBA.Object obj);
    void change_implementation(org.omg.CORBA.Object ref, String targetServerName);
    boolean anyClientsConnected();
    int numClientsConnected();
    boolean setNoHangup(boolean wantToNotHangup);
    boolean noHangup();
    void setServerName(String procName);
    /**
     * Setter and getter of the Activator linked with this adapter.
     */
    void activator(Activator anActivator);
    Activator activator();
    void continueThreadDispatch(org.omg.CORBA.Request req);
    String myMethodName();
    boolean filterBadConnectAttempts(boolean applySpecialRules);
    boolean enableLoaders(boolean doEnable);
    boolean doUseLoaders();
    org.omg.CORBA.Object tryLoaders(String targetPOA, String targetId, boolean doFake);
    short changeObjectMarker(String key, String orig, String chg);
    void shutdown(boolean wait_for_completion);
    org.omg.CORBA.Current get_current();
    void set_current(ServerRequest sreq);
    /**
     * The connect overloads add an optional marker key string, an optional LoaderClass, or both,
     * to the servant.
     */
    void connect(org.omg.CORBA.Object servant);
    void connect(org.omg.CORBA.Object servant, String magicObjKey);
    void connect(org.omg.CORBA.Object servant, LoaderClass objLdr);
    void connect(org.omg.CORBA.Object servant, String magicObjKey, LoaderClass objLdr);
    void disconnect(org.omg.CORBA.Object servant);
    Vector serverObjects(String key);
    /**
     * From here on, accessors expose the adapter's connect thread, current request, loaders,
     * request cache, lock object, object table, event handler and listening ports.
     */
    Thread connectThread();
    CurrentRequest current_request();
    LoaderListClass loaders();
    ServerRequestCache requestCache();
    Object getLock();
    ServerObjectTable objectTable();
    EventHandler eventHandler();
    int getIIOPListenPort();
    int getSSLPort();
}
