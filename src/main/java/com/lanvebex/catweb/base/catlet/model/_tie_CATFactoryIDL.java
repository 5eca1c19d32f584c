/*
 * Registers a factory implementation with Orbix and keeps it as the delegate. The class declares
 * no forwarding operations of its own: it has only the four constructors and _deref, which returns
 * the delegate.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;

/**
 * Tie that forwards CATFactoryIDL calls to an implementation object.
 */
public class _tie_CATFactoryIDL extends _CATFactoryIDLSkeleton
		implements
			com.lanvebex.catweb.base.catlet.model.CATFactoryIDL {
	/**
	 * Delegate returned by _deref; assigned before any connect call.
	 */
	protected _CATFactoryIDLOperations m_impl;

	/**
	 * Constructor.
	 */
	public _tie_CATFactoryIDL(_CATFactoryIDLOperations p_tie) {
		m_impl = p_tie;
		// Connecting after the assignment means _deref can return the delegate as soon as the tie
		// is registered.
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATFactoryIDL(_CATFactoryIDLOperations p_tie, String theMarker) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATFactoryIDL(_CATFactoryIDLOperations p_tie, LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, p_loader);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATFactoryIDL(_CATFactoryIDLOperations p_tie, String theMarker, LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker, p_loader);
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
