/*
 * Gives ORB access to license information held by a stored implementation. The getter, the setter
 * and the product check each forward one call and add no logic. Arrays move by reference between
 * caller and delegate in this tie, so the tie never copies them. Each constructor stores the
 * delegate first and then connects the tie to Orbix, optionally with a marker and a loader.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;

/**
 * Tie that forwards CATLicenseManagerORB calls to an implementation object.
 */
public class _tie_CATLicenseManagerORB extends _CATLicenseManagerORBSkeleton
		implements
			com.lanvebex.catweb.base.catlet.model.CATLicenseManagerORB {
	/**
	 * Owns the licensing data; the tie keeps no state beyond this reference.
	 */
	protected _CATLicenseManagerORBOperations m_impl;

	/**
	 * Constructor.
	 */
	public _tie_CATLicenseManagerORB(_CATLicenseManagerORBOperations p_tie) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATLicenseManagerORB(_CATLicenseManagerORBOperations p_tie, String theMarker) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATLicenseManagerORB(_CATLicenseManagerORBOperations p_tie, LoaderClass p_loader) {
		m_impl = p_tie;
		// The loader-only variant of connect, used when no marker is wanted.
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, p_loader);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATLicenseManagerORB(_CATLicenseManagerORBOperations p_tie, String theMarker, LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker, p_loader);
	}

	public LicenseORB[] getLicensingInfo() {
		// Returns the delegate's array itself; changes made by a local caller affect whatever the
		// delegate shares.
		return m_impl.getLicensingInfo();
	}

	public void setLicensingInfo(LicenseORB[] value) {
		// The caller's array, which may be null or empty, goes to the delegate as is.
		m_impl.setLicensingInfo(value);
	}

	public boolean isProductAuthorized(String p_productName) {
		// The product name is passed unchanged; the delegate decides authorization.
		return m_impl.isProductAuthorized(p_productName);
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
