/*
 * Serves the V5 authentication factory through the ORB by passing create calls to a stored
 * implementation and returning what it builds. Each of the four constructors assigns the delegate
 * before connecting the tie to Orbix, optionally with a marker and a loader. _deref returns the
 * delegate so local code can reach the implementation directly.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;

/**
 * Tie that forwards CATDbAuthenticationV5ORBFactory calls to an implementation object.
 */
public class _tie_CATDbAuthenticationV5ORBFactory
		extends
			_CATDbAuthenticationV5ORBFactorySkeleton
		implements
			com.lanvebex.catweb.base.catlet.model.CATDbAuthenticationV5ORBFactory {
	/**
	 * Delegate for create; assigned before connect in every constructor shown.
	 */
	protected _CATDbAuthenticationV5ORBFactoryOperations m_impl;

	/**
	 * Constructor.
	 */
	public _tie_CATDbAuthenticationV5ORBFactory(_CATDbAuthenticationV5ORBFactoryOperations p_tie) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATDbAuthenticationV5ORBFactory(_CATDbAuthenticationV5ORBFactoryOperations p_tie, String theMarker) {
		m_impl = p_tie;
		// The marker string is passed to connect unchanged, and the tie keeps no copy of it.
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATDbAuthenticationV5ORBFactory(_CATDbAuthenticationV5ORBFactoryOperations p_tie, LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, p_loader);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATDbAuthenticationV5ORBFactory(_CATDbAuthenticationV5ORBFactoryOperations p_tie, String theMarker,
			LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker, p_loader);
	}

	public CATDbAuthenticationV5ORB create() {
		// Each call goes to the delegate, so a new or shared instance is returned according to the
		// delegate's own rules.
		return m_impl.create();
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
