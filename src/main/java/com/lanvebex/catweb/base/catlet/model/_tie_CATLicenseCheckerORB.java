/*
 * Forwards license checks from the ORB to a stored implementation object. Both operations return a
 * short status and also report a value through a ShortHolder. The tie passes the caller's holder
 * object itself to the delegate, so whatever the delegate stores in it is what the caller reads.
 * Constructors assign the delegate and then connect the tie to Orbix, optionally with a marker and
 * a loader.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;

import com.lanvebex.catweb.base.util.NlsString;

import org.omg.CORBA.ShortHolder;

/**
 * Tie that forwards CATLicenseCheckerORB calls to an implementation object.
 */
public class _tie_CATLicenseCheckerORB extends _CATLicenseCheckerORBSkeleton
		implements
			com.lanvebex.catweb.base.catlet.model.CATLicenseCheckerORB {
	/**
	 * The implementation that answers license checks; _deref exposes it as well.
	 */
	protected _CATLicenseCheckerORBOperations m_impl;

	/**
	 * Constructor.
	 */
	public _tie_CATLicenseCheckerORB(_CATLicenseCheckerORBOperations p_tie) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATLicenseCheckerORB(_CATLicenseCheckerORBOperations p_tie, String theMarker) {
		m_impl = p_tie;
		// Registration under the given marker follows the delegate assignment.
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATLicenseCheckerORB(_CATLicenseCheckerORBOperations p_tie, LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, p_loader);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATLicenseCheckerORB(_CATLicenseCheckerORBOperations p_tie, String theMarker, LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker, p_loader);
	}

	public short IsProductAuthorized(NlsString ifProductToCheck, ShortHolder licence) {
		// licence is an out parameter: the delegate sets its value, and the short returned is the
		// delegate's own result.
		return m_impl.IsProductAuthorized(ifProductToCheck, licence);
	}

	public short RequestProduct(NlsString ifProductToRequest, NlsString IfTokenToWrite,
			ShortHolder ofRequestedResult__LICENSE) {
		// Both NlsString arguments and the result holder reach the delegate unchanged;
		// ofRequestedResult__LICENSE is filled by the delegate, not by the tie.
		return m_impl.RequestProduct(ifProductToRequest, IfTokenToWrite, ofRequestedResult__LICENSE);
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
