/*
 * Extends the admin server skeleton so it can receive requests, but forwards getLicensingStatus
 * and stop to a separate _CATAdminServerIDLOperations delegate held in m_impl. Each constructor
 * stores the delegate, then hands this object to the runtime's connect call, with a marker or
 * loader when given. _deref returns the delegate rather than the tie object itself.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

/*
 * Tie class for interface CATAdminServerIDL 
 */
public class _tie_CATAdminServerIDL extends com.lanvebex.catweb.base.catlet.model._CATAdminServerIDLSkeleton
	implements com.lanvebex.catweb.base.catlet.model.CATAdminServerIDL 
{

	/**
	 * The delegate that does the work; it is set once per constructor and never checked for null,
	 * so a null impl fails only when a forwarded method runs.
	 */
	protected com.lanvebex.catweb.base.catlet.model._CATAdminServerIDLOperations m_impl;
	
	public _tie_CATAdminServerIDL(com.lanvebex.catweb.base.catlet.model._CATAdminServerIDLOperations impl)
	{
		m_impl = impl;
		// The delegate is stored before connect, so it is already set when the object is handed to
		// the runtime.
		_CORBA.Orbix.connect(this);
	}
	
	public _tie_CATAdminServerIDL(com.lanvebex.catweb.base.catlet.model._CATAdminServerIDLOperations impl,
							String marker)
	{
		m_impl = impl;
		_CORBA.Orbix.connect(this,marker);
	}
	
	public _tie_CATAdminServerIDL(com.lanvebex.catweb.base.catlet.model._CATAdminServerIDLOperations impl,
							LoaderClass loader)
	{
		m_impl = impl;
		_CORBA.Orbix.connect(this, loader);
	}

	public _tie_CATAdminServerIDL(com.lanvebex.catweb.base.catlet.model._CATAdminServerIDLOperations impl,
							String marker, 
							LoaderClass loader)
	{
		m_impl = impl;
		_CORBA.Orbix.connect(this, marker, loader);
	}

	// Exposed methods
	public short getLicensingStatus() 
	{
		// Returns the delegate's short status unchanged.
		return m_impl.getLicensingStatus();
	}

	public void stop() 
	{
		m_impl.stop();
	}
	// END Exposed methods
	
	public java.lang.Object _deref() {
		// Hands back the implementation object rather than this tie.
		return m_impl;
	}

}
