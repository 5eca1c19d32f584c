/*
 * Lets remote clients manage reference counts on objects held by a stored implementation.
 * remoteRefCount, remoteDuplicate and remoteRelease each pass the object reference straight to the
 * delegate. Any counting rule, such as pairing each duplicate with a later release, is up to the
 * delegate. Constructors assign the delegate before connecting the tie to Orbix, optionally with a
 * marker and a loader.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;

/**
 * Tie that forwards CATObjectManagerORB calls to an implementation object.
 */
public class _tie_CATObjectManagerORB extends _CATObjectManagerORBSkeleton
		implements
			com.lanvebex.catweb.base.catlet.model.CATObjectManagerORB {
	/**
	 * The implementation that keeps the counts; the tie itself counts nothing.
	 */
	protected _CATObjectManagerORBOperations m_impl;

	/**
	 * Constructor.
	 */
	public _tie_CATObjectManagerORB(_CATObjectManagerORBOperations p_tie) {
		m_impl = p_tie;
		// Connect follows assignment, so count calls never reach a null delegate.
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATObjectManagerORB(_CATObjectManagerORBOperations p_tie, String theMarker) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATObjectManagerORB(_CATObjectManagerORBOperations p_tie, LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, p_loader);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATObjectManagerORB(_CATObjectManagerORBOperations p_tie, String theMarker, LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker, p_loader);
	}

	public int remoteRefCount(org.omg.CORBA.Object ofObject) {
		// The delegate's count is returned unchanged.
		return m_impl.remoteRefCount(ofObject);
	}

	public void remoteDuplicate(org.omg.CORBA.Object ofObject) {
		// No count changes in the tie; the delegate alone updates state.
		m_impl.remoteDuplicate(ofObject);
	}

	public void remoteRelease(org.omg.CORBA.Object ofObject) {
		// As with remoteDuplicate, the whole effect happens in the delegate.
		m_impl.remoteRelease(ofObject);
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
