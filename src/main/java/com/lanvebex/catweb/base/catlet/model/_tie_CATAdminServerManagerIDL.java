/*
 * Tie object for the admin server manager interface, with m_impl as the single delegate. Each
 * constructor calls the skeleton constructor, stores the delegate, then connects, adding a marker,
 * a loader, or both when they are given. The forwarded operations pass arguments and results
 * through untouched, with no checks of their own. Any Reject the delegate raises propagates to the
 * caller, and getCredential's StringHolder goes to the delegate as the same holder. _deref returns
 * the delegate instead of the tie.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Cookie;
import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.EnvContext;
import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject;
import com.lanvebex.catweb.base.util.NlsString;

import org.omg.CORBA.StringHolder;

/*
 * Tie class for interface CATAdminServerManagerIDL. It connects the
 * skeleton class to an implementation object and forwards every call
 * to it, so the implementation class does not have to be derived from
 * the skeleton class directly.
 */
public class _tie_CATAdminServerManagerIDL extends com.lanvebex.catweb.base.catlet.model._CATAdminServerManagerIDLSkeleton
	implements com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDL 
{

	/**
	 * Receives every forwarded call. It is never checked for null, so a null impl surfaces as a
	 * NullPointerException on the first forwarded call, not at construction.
	 */
	protected com.lanvebex.catweb.base.catlet.model._CATAdminServerManagerIDLOperations m_impl;
	
	public _tie_CATAdminServerManagerIDL(com.lanvebex.catweb.base.catlet.model._CATAdminServerManagerIDLOperations impl )
	{
		// The skeleton constructor runs before the delegate is stored and before the object is
		// connected.
		super();
		m_impl = impl;
		_CORBA.Orbix.connect(this);
	}
	
	public _tie_CATAdminServerManagerIDL(com.lanvebex.catweb.base.catlet.model._CATAdminServerManagerIDLOperations impl,
							String marker )
	{
		super();
		m_impl = impl;
		_CORBA.Orbix.connect(this,marker);
	}
	
	public _tie_CATAdminServerManagerIDL(com.lanvebex.catweb.base.catlet.model._CATAdminServerManagerIDLOperations impl, 
							LoaderClass loader )
	{
		super();
		m_impl = impl;
		_CORBA.Orbix.connect(this,loader);
	}
							
	public _tie_CATAdminServerManagerIDL(com.lanvebex.catweb.base.catlet.model._CATAdminServerManagerIDLOperations impl,
							String marker, 
							LoaderClass loader)
	{
		super();
		m_impl = impl;
		_CORBA.Orbix.connect(this,marker,loader);
	}				 
							
	// Methods exposed in TIE
	public String authenticateWithPassword(String login, String encodedPwd) throws Reject 
	{
		// A Reject thrown by the delegate passes straight through, because the tie adds no
		// handling.
		return m_impl.authenticateWithPassword(login, encodedPwd);
	}

	public String authenticateWithoutPassword(int adminID, int sessionID) throws Reject 
	{
		// The admin and session IDs are ints here, while the other session-based methods take a
		// String session ID.
		return m_impl.authenticateWithoutPassword(adminID, sessionID);
	}
	public boolean isUserInUserList(String serverName, String client)
	{
		return m_impl.isUserInUserList(serverName, client);
	}

	public String startServer(String serverName, String client) throws Reject 
	{
		return m_impl.startServer(serverName, client);
	}
	
	public String startServerWithArguments(String serverName, String client, String arguments[]) throws Reject 
	{
		// The arguments array is passed on as the same array reference the tie received.
		return m_impl.startServerWithArguments(serverName, client, arguments);
	}

	public void stopAllServers(String sessionID)
	{
		 // Returns nothing, so only exceptions or the delegate's own effects signal the outcome.
		 m_impl.stopAllServers(sessionID);
	}

	public void stopServer(String serverName, String client)
	{
		m_impl.stopServer(serverName, client);
	}
	
	public ClientIDL[] getListOfServersPerClient()
	{
		return m_impl.getListOfServersPerClient();
	}
	
	public short  getCredential(String sessionID, StringHolder userID)
	{
	    // userID is an out-parameter holder passed through unchanged, so anything the delegate
	    // stores in it is visible to the caller through that same holder.
	    return m_impl.getCredential(sessionID, userID);
	}
        
    public boolean isServerRunnable(String sessionId, String serverClassIOR) throws Reject
    {
        return m_impl.isServerRunnable(sessionId, serverClassIOR);
    }

    public String getEnvironmentVariable(String variableName) 
    {
        return m_impl.getEnvironmentVariable(variableName);
    }
    
    /**
     * Declares Reject by its fully qualified name; it is the same type imported at the top.
     */
    public void interruptServer(String sessionId, String principalID)   throws com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject
    {
        m_impl.interruptServer(sessionId,principalID);
    }
    
    public SystemInfoIDL getSystemInfo()
    {
        return m_impl.getSystemInfo();
    }
    
    public boolean stopAllServersWWCompliant(String sessionId)
    {
        // Unlike stopAllServers, which returns void, this returns the delegate's boolean result.
        return m_impl.stopAllServersWWCompliant(sessionId);
    }
    
    public boolean stopServerWWCompliant(String sessionId, String clientId)
    {
        return m_impl.stopServerWWCompliant(sessionId,clientId);
    }
        
               public String authenticateWithPasswordNls(NlsString uid, NlsString pw) throws Reject {
        // Takes NlsString credentials instead of plain Strings and forwards them unchanged.
        return m_impl.authenticateWithPasswordNls(uid, pw);
    }
    
    public boolean isUserNlsInUserList(NlsString client, NlsString user){
        // Takes the client and user as NlsString values instead of the two Strings that
        // isUserInUserList takes.
        return m_impl.isUserNlsInUserList(client, user);
    }
        
    public String startServerWithInfos(String sessionId, String classId, NlsString[] arguments, Cookie[] production_credentials, EnvContext newEnv) throws Reject {
        // All five arguments, including the Cookie array and the EnvContext, are forwarded in the
        // same order.
        return m_impl.startServerWithInfos(sessionId, classId, arguments, production_credentials, newEnv);
    }
	
	// END Exposed methods

	public java.lang.Object _deref() {
		// Dereferencing yields the implementation object, not the tie.
		return m_impl;
	}
	
}
