/*
 * Routes two creation calls from the ORB to a stored implementation object. createFactory returns
 * a typed CATFactoryIDL, while createObject returns a plain CORBA object reference that the caller
 * must narrow itself. Each constructor stores the delegate before connecting the tie to Orbix,
 * optionally with a marker and a loader, and _deref returns the delegate.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;

/**
 * Tie that forwards CATGlobalFactoryIDL calls to an implementation object.
 */
public class _tie_CATGlobalFactoryIDL extends _CATGlobalFactoryIDLSkeleton
		implements
			com.lanvebex.catweb.base.catlet.model.CATGlobalFactoryIDL {
	/**
	 * Holds the creating implementation for both creation calls.
	 */
	protected _CATGlobalFactoryIDLOperations m_impl;

	/**
	 * Constructor.
	 */
	public _tie_CATGlobalFactoryIDL(_CATGlobalFactoryIDLOperations p_tie) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATGlobalFactoryIDL(_CATGlobalFactoryIDLOperations p_tie, String theMarker) {
		m_impl = p_tie;
		// The marker is handed to connect; the delegate is already set by then.
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATGlobalFactoryIDL(_CATGlobalFactoryIDLOperations p_tie, LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, p_loader);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATGlobalFactoryIDL(_CATGlobalFactoryIDLOperations p_tie, String theMarker, LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker, p_loader);
	}

	public CATFactoryIDL createFactory(String p_factoryName, String p_factoryCLSID) {
		// Name and CLSID strings reach the delegate unchanged, and its result is returned without
		// checks.
		return m_impl.createFactory(p_factoryName, p_factoryCLSID);
	}

	public org.omg.CORBA.Object createObject(String p_objectName, String p_objectCLSID) {
		// The result is a generic org.omg.CORBA.Object, so callers must narrow it to the expected
		// interface.
		return m_impl.createObject(p_objectName, p_objectCLSID);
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
