/*
 * Connects a named tube to a remote server over CORBA and forwards request, container and
 * environment calls to its connector. init must run first: it resolves the server host and client
 * id, checks that the server is launched, obtains the global factory, creates the XMLComm factory
 * from a library picked by the stream version, and stores the resulting XMLCommManager in _tube.
 * Put and Get then pass raw byte arrays through that manager. The other methods delegate to the
 * connector, passing this tube where the connector's method takes one.
 */
package com.lanvebex.vpm.infra;

import com.lanvebex.CATContainerModule.CATIContainer;
import com.lanvebex.CATDocumentModule.CATDocument;
import com.lanvebex.FeatureModeler.CATSpecObjectModule.CATISpecObject;
import com.lanvebex.catweb.base.catlet.model.CATGlobalFactoryIDL;
import com.lanvebex.catweb.base.util.CommonSupport;
import com.lanvebex.catweb.base.util.ServerConnectionServices;
import com.lanvebex.catweb.base.util.Trace;
import com.lanvebex.vpm.idl_interfaces.VPM_XMLComm.XMLCommManager;
import com.lanvebex.vpm.idl_interfaces.VPM_XMLCommFactory;
import com.lanvebex.vpm.idl_interfaces.VPM_XMLCommFactoryHelper;

import java.util.Hashtable;

import org.omg.CORBA.SystemException;

public  class CATCorbaTube extends CATBasicTube implements CATITube
{
	protected  static Trace trace = Trace.getInstance("CATCorbaTube");
	/**
	 * Remote manager created by init; it stays null until init succeeds, so Put and Get called
	 * before that throw a NullPointerException.
	 */
	protected   XMLCommManager   _tube = null;

	public CATCorbaTube (String name, CATIConnector con) {
		super (name,con);
		trace.println("CATCorbaTube.CATCorbaTube( "+name+" , CATIConnector theCon , ");
	}

	public void init ( Hashtable parameters) throws CATConnectionFailureException {
		trace.println("init("+((parameters == null) ? "null" : parameters.toString() )+") throws CATConnectionFailureException");
		try{
			String serverHostName = null;
			String clientID               = null;
			// Falls back to CommonSupport defaults for both host and client id when there is no
			// parameter table or no IIOPServerHost entry; an IIOPClientID given alone is ignored,
			// and an IIOPServerHost given without IIOPClientID leaves the id null.
			if ((parameters == null) || (parameters.get("IIOPServerHost") == null)) {
				serverHostName = CommonSupport.getServerHost();
				clientID = CommonSupport.getClientId();
			}
			else {
				clientID         = (String)parameters.get("IIOPClientID");
				serverHostName    = (String)parameters.get("IIOPServerHost");
			}
			trace.println("clientID:"+clientID);
			trace.println("hostName:"+serverHostName);
			// The returned string is used as the port for resolving the global factory; null means
			// the application's server is not running for this host and client, which aborts the
			// connection.
			String portStr = ServerConnectionServices.isServerLaunched(getApplicationName(),serverHostName,clientID );
			if (portStr == null) {
				trace.println("error: server is not started");
				throw new CATConnectionFailureException(
					getApplicationName()+" didn't start on "+serverHostName+" for "+clientID);
			}
			trace.print("***binding to server ("+portStr+","+serverHostName+") : ");
			CATGlobalFactoryIDL globalFactory =
				(CATGlobalFactoryIDL)ServerConnectionServices.resolveCorbaObject(
					portStr,
					serverHostName,
					"com.lanvebex.catweb.base.catlet.model.CATGlobalFactoryIDL");
			String factoryName = "VPM_XMLCommFactoryImplementation";
			// the implementation library depends on the stream version
			String excFactoryName = null;
			// Stream version 1 selects the VD00XML library; any other value selects NCP0OrbDsp.
			if(_streamVersion == 1 )
				excFactoryName = "VD00XML";
			else
				excFactoryName = "NCP0OrbDsp";

			trace.println("CreateFactory with library:"+excFactoryName);
			// narrow casts the generic factory reference to the XMLComm factory type so that
			// create can be called on it.
			VPM_XMLCommFactory  factory = VPM_XMLCommFactoryHelper.narrow(
					globalFactory.createFactory(factoryName,excFactoryName)
			);
			_tube=factory.create();
			trace.println("done***");
		} catch (SystemException e) {
			trace.println("failed***");
			trace.printStackTrace(e);
			throw new CATConnectionFailureException();
		}
	}


	/**
	 * Passes this tube so the connector can route the requests through it.
	 */
	public CATISpecObject[] executeRequests(CATISpecObject[] requests) throws CATRequestExecutionFailedException {
		return getConnector().executeRequests(this, requests);
	}

	public CATISpecObject[] executeRequests(CATISpecObject[] requests,CATIContainer[] containers) throws CATRequestExecutionFailedException{
		return getConnector().executeRequests(this, requests,containers);
	}

	public CATISpecObject getObject(String guid, String classname)throws CATRequestExecutionFailedException {
		return getConnector().getObject(this, guid, classname);
	}

	public CATDocument getLocalDocument() {
		return getConnector().getLocalDocument();
	}

	public CATISpecObject getContainerList() throws CATRequestExecutionFailedException {
		return getConnector().getContainerList(this);
	}


	public void initEnv(String envName)throws CATRequestExecutionFailedException {
		getConnector().initEnv(this,envName);
	}

	public void initContainer(String containerName) throws CATRequestExecutionFailedException {
		getConnector().initContainer(this,containerName);
	}


	/**
	 * These client-side env and container calls do not pass this tube to the connector.
	 */
	public CATIContainer initClientEnv(String envName) throws CATRequestExecutionFailedException{
		return getConnector().initClientEnv(envName);
	}
	public CATIContainer initClientContainer(String containerName)throws CATRequestExecutionFailedException {
		return getConnector().initClientContainer(containerName);
	}

	public void putEnv(String envName, CATIContainer containerObject) {
		getConnector().putEnv(envName,containerObject);
	}

	public void putContainer(String containerName, CATIContainer containerObject){
		getConnector().putContainer(containerName,containerObject);
	}

	public CATIContainer getEnv(String envName) {
		return getConnector().getEnv(envName);
	}
	public CATIContainer getContainer(String containerName) {
		return getConnector().getContainer(containerName);
	}

	public CATIContainer getClientEnv(String envName) {
		return getConnector().getClientEnv(envName);
	}
	public CATIContainer getClientContainer(String containerName) {
		return getConnector().getClientContainer(containerName);
	}

	public void removeContainer(String containerName) {
		getConnector().removeContainer(containerName);
	}

	public void removeAllContainer() {
		getConnector().removeAllContainer();
	}


	/**
	 * Goes through getTube, while Get reads _tube directly; both reach the same manager.
	 */
	public byte[]  Put(byte[] in) {
		return this.getTube().Put(in);
	}

	public  byte[]  Get(byte[] in) {
		return _tube.Get( in );
	}


	public   XMLCommManager getTube() {
		return _tube;
	}


}
