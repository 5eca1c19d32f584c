/*
 * Reports a server's logical name over the ORB by forwarding getServerLogicalName to a stored
 * implementation and returning its answer unchanged. Constructors assign the delegate before
 * connecting the tie to Orbix, optionally with a marker and a loader. _deref returns the delegate
 * for local access.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;

/**
 * Tie that forwards CATServerLogicalNameORB calls to an implementation object.
 */
public class _tie_CATServerLogicalNameORB extends _CATServerLogicalNameORBSkeleton
		implements
			com.lanvebex.catweb.base.catlet.model.CATServerLogicalNameORB {
	/**
	 * The implementation that supplies the name; the tie neither caches it nor changes it.
	 */
	protected _CATServerLogicalNameORBOperations m_impl;

	/**
	 * Constructor.
	 */
	public _tie_CATServerLogicalNameORB(_CATServerLogicalNameORBOperations p_tie) {
		m_impl = p_tie;
		// Registration comes after the assignment, so the first call already has a delegate.
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATServerLogicalNameORB(_CATServerLogicalNameORBOperations p_tie, String theMarker) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATServerLogicalNameORB(_CATServerLogicalNameORBOperations p_tie, LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, p_loader);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATServerLogicalNameORB(_CATServerLogicalNameORBOperations p_tie, String theMarker,
			LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker, p_loader);
	}

	public String getServerLogicalName() {
		// Each call asks the delegate again, so a change in the name it reports shows up on the
		// next call.
		return m_impl.getServerLogicalName();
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
