/*
 * Makes one implementation object reachable through the Orbix ORB by forwarding each call on the
 * skeleton's interface to a held delegate. Each constructor stores the delegate and then registers
 * this tie with the Orbix runtime, passing on the marker, the loader, both or neither.
 * getServerBuildLevel passes straight through, and _deref hands back the delegate rather than the
 * tie.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;

/**
 * Tie that forwards CATBuildLevelORB calls to an implementation object.
 */
public class _tie_CATBuildLevelORB extends _CATBuildLevelORBSkeleton
		implements
			com.lanvebex.catweb.base.catlet.model.CATBuildLevelORB {
	/**
	 * Receives every forwarded call; a null p_tie is accepted here but makes each later forwarded
	 * call throw NullPointerException.
	 */
	protected _CATBuildLevelORBOperations m_impl;

	/**
	 * Constructor.
	 */
	public _tie_CATBuildLevelORB(_CATBuildLevelORBOperations p_tie) {
		m_impl = p_tie;
		// The delegate is assigned before connecting, so the tie can already forward calls once
		// the runtime knows about it.
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATBuildLevelORB(_CATBuildLevelORBOperations p_tie, String theMarker) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATBuildLevelORB(_CATBuildLevelORBOperations p_tie, LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, p_loader);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATBuildLevelORB(_CATBuildLevelORBOperations p_tie, String theMarker, LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker, p_loader);
	}

	public String getServerBuildLevel() {
		return m_impl.getServerBuildLevel();
	}

	/**
	 * Returns the implementation object.
	 * 
	 * @return the implementation object.
	 */
	public java.lang.Object _deref() {
		return m_impl;
	}
}
