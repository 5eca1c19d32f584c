/*
 * Contract for a connector that hands out named tubes and runs requests through them. connect
 * returns a tube for a name, optionally with a parameter table, and can fail with
 * CATConnectionFailureException; disconnect, getTube and removeTube each take a tube name.
 * Request-running methods take the tube to send through, while the env and container store methods
 * work on names only.
 */
package com.lanvebex.vpm.infra;

import com.lanvebex.CATContainerModule.CATIContainer;
import com.lanvebex.CATDocumentModule.CATDocument;
import com.lanvebex.FeatureModeler.CATSpecObjectModule.CATISpecObject;
import com.lanvebex.FeatureModeler.CATSystemModule.CATSession;

import java.util.Hashtable;

public interface CATIConnector extends CATISpecObject {
	public abstract CATITube connect (java.lang.String tubeName)
	throws CATConnectionFailureException ;

	public abstract CATITube connect (
			java.lang.String tubeName,
			Hashtable parameters)
	throws CATConnectionFailureException ;

	public abstract CATITube disconnect (java.lang.String tubeName);

	public abstract CATITube getTube (java.lang.String tubeName);

	public abstract CATITube removeTube (java.lang.String tubeName);

	/**
	 * Client env and container calls take no tube; CATCorbaTube forwards its own calls of these
	 * names without one.
	 */
	public abstract CATIContainer initClientEnv(java.lang.String envName)
	throws CATRequestExecutionFailedException;

	public abstract CATIContainer initClientContainer(java.lang.String containerName)
	throws CATRequestExecutionFailedException;

	/**
	 * CATCorbaTube calls the tube-taking methods with itself as the tube.
	 */
	public abstract CATISpecObject getContainerList(CATITube tube)
	throws CATRequestExecutionFailedException;

	public abstract void initEnv(CATITube tube, java.lang.String envName)
	throws CATRequestExecutionFailedException;

	public abstract void initContainer(CATITube tube, java.lang.String containerName)
	throws CATRequestExecutionFailedException;

	public abstract CATDocument getLocalDocument();

	public abstract void putEnv (java.lang.String envName, CATIContainer containerObject);

	public abstract void putContainer (java.lang.String containerName, CATIContainer containerObject);

	public abstract CATIContainer getEnv (java.lang.String envName);

	public abstract CATIContainer getContainer (java.lang.String containerName);

	public abstract CATIContainer getClientEnv (java.lang.String envName);

	public abstract CATIContainer getClientContainer (java.lang.String containerName);

	public abstract void removeContainer (java.lang.String containerName);

	public abstract void removeAllContainer ();

	/**
	 * CATCorbaTube passes its guid and classname arguments as compId and containerId, in that
	 * order.
	 */
	public abstract CATISpecObject getObject(
			CATITube tube,
			java.lang.String compId,
			java.lang.String containerId)
	throws CATRequestExecutionFailedException;

	/**
	 * The second overload adds container context; CATCorbaTube forwards both overloads unchanged.
	 */
	public abstract CATISpecObject[]  executeRequests ( CATITube tube, CATISpecObject[] requests )
	throws CATRequestExecutionFailedException ;

	public abstract CATISpecObject[]  executeRequests ( CATITube tube, CATISpecObject[] requests, CATIContainer[] context )
	throws CATRequestExecutionFailedException ;

	public abstract CATSession getSession();

}
