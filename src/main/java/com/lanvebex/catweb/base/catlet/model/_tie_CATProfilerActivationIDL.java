/*
 * Turns profiling on and off remotely by forwarding two no-argument calls from the ORB to a stored
 * implementation object. The tie keeps no flag of its own, so calling start twice or stop without
 * start has whatever effect the delegate gives it. Each constructor stores the delegate and then
 * connects the tie to Orbix, optionally with a marker and a loader.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;

/**
 * Tie that forwards CATProfilerActivationIDL calls to an implementation object.
 */
public class _tie_CATProfilerActivationIDL extends _CATProfilerActivationIDLSkeleton
		implements
			com.lanvebex.catweb.base.catlet.model.CATProfilerActivationIDL {
	/**
	 * The profiling controller that receives both calls.
	 */
	protected _CATProfilerActivationIDLOperations m_impl;

	/**
	 * Constructor.
	 */
	public _tie_CATProfilerActivationIDL(_CATProfilerActivationIDLOperations p_tie) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATProfilerActivationIDL(_CATProfilerActivationIDLOperations p_tie, String theMarker) {
		m_impl = p_tie;
		// The marker goes to connect after the delegate is in place.
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATProfilerActivationIDL(_CATProfilerActivationIDLOperations p_tie, LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, p_loader);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATProfilerActivationIDL(_CATProfilerActivationIDLOperations p_tie, String theMarker,
			LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker, p_loader);
	}

	public void startProfiling() {
		// Forwards straight to the delegate, with no check of the current state.
		m_impl.startProfiling();
	}

	public void stopProfiling() {
		// Forwards straight to the delegate, even if profiling was never started.
		m_impl.stopProfiling();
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
