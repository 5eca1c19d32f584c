/*
 * Lets the ORB reach an authentication implementation: incoming calls arrive at this tie, which
 * forwards isAuthenticationRequired and authenticate unchanged to the stored delegate and returns
 * its answer as is. Each constructor sets the delegate first and then connects the tie to Orbix,
 * passing on whichever of marker and loader it was given.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;

/**
 * Tie that forwards CATDbAuthenticationORB calls to an implementation object.
 */
public class _tie_CATDbAuthenticationORB extends _CATDbAuthenticationORBSkeleton
		implements
			com.lanvebex.catweb.base.catlet.model.CATDbAuthenticationORB {
	/**
	 * Set once per constructor and never reassigned here; if it is null, every forwarded call
	 * throws NullPointerException.
	 */
	protected _CATDbAuthenticationORBOperations m_impl;

	/**
	 * Constructor.
	 */
	public _tie_CATDbAuthenticationORB(_CATDbAuthenticationORBOperations p_tie) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATDbAuthenticationORB(_CATDbAuthenticationORBOperations p_tie, String theMarker) {
		m_impl = p_tie;
		// Same order as the other constructors: the delegate first, then registration under the
		// given marker.
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATDbAuthenticationORB(_CATDbAuthenticationORBOperations p_tie, LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, p_loader);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATDbAuthenticationORB(_CATDbAuthenticationORBOperations p_tie, String theMarker, LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker, p_loader);
	}

	public boolean isAuthenticationRequired() {
		return m_impl.isAuthenticationRequired();
	}

	public int authenticate(String userName, String password) {
		// Credentials go to the delegate untouched, and the delegate alone decides what the int
		// result means.
		return m_impl.authenticate(userName, password);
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
