/*
 * Contract for a tube: a channel to a server that moves raw byte arrays with Put and Get and
 * exposes request, environment and container operations. In CATCorbaTube, init takes the parameter
 * table and must succeed before Put or Get can work, and the stream version it reads at that point
 * chooses which server library is loaded, so the version has to be settled before init runs.
 */
package com.lanvebex.vpm.infra;

import com.lanvebex.CATContainerModule.CATIContainer;
import com.lanvebex.CATDocumentModule.CATDocument;
import com.lanvebex.FeatureModeler.CATExceptionModule.CATSpecException;
import com.lanvebex.FeatureModeler.CATSpecObjectModule.CATISpecObject;

import java.util.Hashtable;

public interface CATITube  extends CATIRequestManager{
	public abstract CATISpecObject[] prepareRequest(CATIRequest req, CATISpecObject globRequest) throws CATSpecException;

	/**
	 * In CATCorbaTube both pass the bytes unchanged to the remote manager and return its reply.
	 */
	public abstract byte[] Put(byte[] in);
	public abstract byte[] Get(byte[] in);

	/**
	 * The connector that CATCorbaTube's methods delegate to.
	 */
	public abstract CATIConnector getConnector ();

	public abstract void setStreamVersion ( int streamVersion );

	public abstract int getStreamVersion ();

	public abstract void init(Hashtable parameters)
	throws CATConnectionFailureException;

	public abstract void initEnv(String envName)
	throws CATRequestExecutionFailedException;

	public abstract void initContainer(String containerName)
	throws CATRequestExecutionFailedException;

	public abstract CATIContainer initClientEnv(String envName)
	throws CATRequestExecutionFailedException;

	public abstract CATIContainer initClientContainer(String containerName)
	throws CATRequestExecutionFailedException;

	public abstract CATISpecObject getContainerList()
	throws CATRequestExecutionFailedException;

	public abstract void putEnv(String envName, CATIContainer containerObject);

	public abstract void putContainer(String containerName, CATIContainer containerObject);

	public abstract CATIContainer getEnv(String envName);

	public abstract CATIContainer getContainer(String containerName);

	public abstract CATIContainer getClientEnv(String envName);

	public abstract CATIContainer getClientContainer(String containerName);

	public abstract void removeContainer(String containerName);

	public abstract void removeAllContainer();

	public abstract CATDocument getLocalDocument();

	public abstract CATISpecObject getObject(String compId, String containerId)
	throws CATRequestExecutionFailedException;

	/**
	 * Unlike the connector's overloads these take no tube argument; CATCorbaTube supplies itself
	 * when forwarding.
	 */
	public abstract CATISpecObject[]  executeRequests ( CATISpecObject[] requests )
	throws CATRequestExecutionFailedException ;

	public abstract CATISpecObject[]  executeRequests ( CATISpecObject[] requests, CATIContainer[] context )
	throws CATRequestExecutionFailedException ;

}
