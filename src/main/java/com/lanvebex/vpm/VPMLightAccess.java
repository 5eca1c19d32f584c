package com.lanvebex.vpm;

import com.lanvebex.catweb.base.util.CommonSupport;
import com.lanvebex.catweb.tools.browser.BrowserServices;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This is the VPM Light Access entry point. 
 */
public class VPMLightAccess implements VPMLightAccessListenerIF,V4ListenerIF
{
	private String server = null;
	private String port = null;
	private String vpmUser = null;
	private String vpmPwd = null;
	private String unixUser = null;
	private String unixPwd = null;
	private boolean autoConnect = false;
    
    /**
     * launch only echoes these to the console; the settings themselves come from system
     * properties.
     */
    private String[] args = null;
    /** 
     * Instance related to the server.
     */
    private  VPMLightAccessServices   accessService = null;
   /** 
    * Main Frame which represents the VPM Light Access interface.
    */
    private VPMLightAccessDialog mainFrame = null;
    

    /**
     * VPMLightAccess constructor
     */
    private VPMLightAccess() {
	}
	
    /**
     * VPMLightAccess constructor
     * @param String[] args - list of string sent in option
     * @param String server - server name or IP adress
     * @param String port - server port number
     * @param String unixUser - user name to authenticate on unix environment
     * @param String unixPwd - Password to authenticate on unix environment
     * @param String vpmUser - user name to authenticate on VPM environment
     * @param String vpmPwd - Password to authenticate on VPM environment
     * @param boolean autoConnect - autologon option 
     */
	private VPMLightAccess(String[] args,String server,String port,String unixUser,String unixPwd,String vpmUser,String vpmPwd,boolean autoConnect) {

		System.out.println("VPM Light Access started ...");

		this.server = server;
		this.port = port;
		this.vpmUser = vpmUser;
		this.vpmPwd = vpmPwd;
		this.unixUser = unixUser;
		this.unixPwd = unixPwd;
		this.autoConnect = autoConnect;
		this.args = args;
	    
	    // A codebase property overrides BrowserServices.codeBase; without one, the existing value
	    // is kept.
	    String codebase = System.getProperty("codebase");
	    System.out.println("codebase set by option = "+codebase);
	    if (codebase != null)
	    	BrowserServices.codeBase = codebase;
	}

    /** 
     * Method TO CREATES AND INITIALIZE the interface. 
     */
    public void launch(){
		System.out.println("VPM Light Access started ...");

    	// args must be non-null. main passes the JVM argument array.
    	for (int i=0;i<args.length;i++)
    	{
    		System.out.println(args[i]);
    	}    	
        VPMLightAccessDialog mainFrame = new VPMLightAccessDialog();
        mainFrame.setListener(this);
                
   		// Each dialog field is filled only when its value was given, so unset properties keep the
   		// dialog defaults.
   		if (unixUser != null)
   			mainFrame.setUnixUser(unixUser);
   		if (unixPwd != null)
   			mainFrame.setUnixPwd(unixPwd);
   		// vpmPwd is passed as is, so it may be null while vpmUser is set.
   		if (vpmUser != null)
   			mainFrame.setVpmUser(vpmUser,vpmPwd);
   		// Server and port are applied only as a pair.
   		if ((port != null) && (server != null))
   		{
   			mainFrame.setPort(port);
   			mainFrame.setServer(server);
   		}   		
   		// Runs after the setters so that the panel shows the preset values.
   		mainFrame.updatePanel();

        mainFrame.pack();
        mainFrame.setVisible(true);

        // Auto logon submits only after the dialog is visible.
        if (autoConnect)
        	mainFrame.submit();

        CommonSupport.getLocalDomainName();
    }

    /**
     * main VPMLightAccess method
     * @param String[] args - list of string sent in option
     */
    public static void main(String[] args){
    	
    	// Settings come from -D system properties, not from args.
    	String server = System.getProperty("server");
    	String port = System.getProperty("port");
    	String unixUser = System.getProperty("unixUser");
    	String unixPwd = System.getProperty("unixPwd");
    	String vpmUser = System.getProperty("vpmUser");
    	String vpmPwd = System.getProperty("vpmPwd");    	
    	String auto = System.getProperty("autoConnect");
    	boolean autoConnect = false;
    	if (auto != null)
    	{
    		// This is an exact, case-sensitive match: "true" enables auto logon, but "TRUE" or
    		// "yes" do not.
    		autoConnect = auto.equals("true");
    	}
		// Passwords are read but never printed here.
		System.out.println("Server    = "+server);
		System.out.println("Port      = "+port);
		System.out.println("Unix User = "+unixUser);
		System.out.println("VPM  User = "+vpmUser);
		VPMLightAccess access = new VPMLightAccess(args,server,port,unixUser,unixPwd,vpmUser,vpmPwd,autoConnect);
        access.launch();
    }
    
    /** 
     * Set unix user name and password
     * @param String server - server name or IP adress
     * @param String port - server port number
     * @param String unixUser - user name to authenticate on unix environment
     * @param String unixPwd - Password to authenticate on unix environment
     * @return int - return error code 
     */
    public int setUnixUser(String server,String port,String unixUser,String unixPwd)
    {
		System.out.println("Server    = "+server);
		System.out.println("Port      = "+port);
		System.out.println("Unix User = "+unixUser);
		// Logs a mask instead of the password, or null when none was given.
		System.out.println("Unix Pwd  = "+(unixPwd != null ? "********" : null));
		// Always replaces any earlier service object.
		accessService = new VPMLightAccessServices(server, port, unixUser, unixPwd);
        return accessService.logonUnix();
    }

    /** 
     * Get list of user rolls for VPM user name
     * @param String user - user name to authenticate on VPM environment
     * @param String password - Password to authenticate on VPM environment
     * @param Vector roles - vector of roles specify by VPM user 
     * @return int - return error code 
     */
    public int getRoleList(String user,String password,Vector roles)
	{
	   // Needs accessService from setUnixUser or the five-argument getRoleList. If called before
	   // either, this throws NullPointerException.
	   return accessService.logon(user, password, roles);
	}
	
    /**
     * Set current user role
     * @param String role - current user role 
     * @return 0 - No error code is returned. 
     */
    public int setRole(String role)
    {
        // Has the same precondition as getRoleList and always returns 0.
        accessService.setRole(role);
        return 0;
    }

    /**
     * Get VPM authentication requiered flag
     * @return boolean - true if authentication requiered for VPM user
     */
    public boolean getVPMAuthenticationRequired()
    {
    	return accessService.getVPMAuthenticationRequired(); 
    }

    /**
     * Get Error Message for an error code
     * @param int errorMsg - error code
     * @return String error associated to the code 
     */
    public String getErrorMessage(int errorMsg)
    {
    	return accessService.getErrorMessage(errorMsg);
    }


    /**
     * Disconnect from the VPM Light View application 
     * @return int - return error code
     */
    public int logout()
    {
        // Does nothing before a service exists and always returns 0.
        if (accessService != null)
        {
            accessService.logoff();
        }
        return 0;
    }
    
    /** 
     * Authenticate a VPM user on the server
     * @param String unixUser - user name for unix session
     * @param String unixPwd - password for unix session
     * @param String vpmUser - user name to authenticate on VPM environment
     * @param String vpmPwd - Password to authenticate on VPM environment
     * @return int - return error code 
     */
    public int getRoleList(String unixUser,String unixPwd,String vpmUser,String vpmPwd,Vector roles)
	{
		// The Unix credentials are used only when no service exists yet. An existing service is
		// reused with its earlier credentials, and server and port always come from the fields.
		if (accessService == null)
			accessService = new VPMLightAccessServices(server,port,unixUser,unixPwd);
	   	return accessService.logon(vpmUser,vpmPwd,roles);
	}

    /**
     * Send a Message to VPM
     * @param Hashtable attributes
     * @param Hashtable outputs
     */
	public void sendCATIAMessage(Hashtable attributes,Hashtable outputs)
	{
		// Requires accessService, with the same precondition as getRoleList.
		String cv5SendXML = accessService.getCV5SendXML(attributes);
		Hashtable outputStreams = new Hashtable();
		String response = accessService.send(cv5SendXML,outputStreams);
		Vector val = new Vector();
		// Only the first _OutputStream value is copied, and only when the lookup returns 1;
		// otherwise outputs is left unchanged.
		if (VPMLightAccessServices.getAttributeValueList(response,"_OutputStream",val) == 1)
		{
			outputs.put("_OutputStream",val.elementAt(0));
		}
	}
}
