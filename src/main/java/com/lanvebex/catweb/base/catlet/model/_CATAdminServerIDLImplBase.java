/*
 * A server-side base for CATAdminServerIDL servants. Each constructor first builds the skeleton,
 * then registers the new object with the OrbixWeb ORB, optionally under a marker, a loader, or
 * both.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATAdminServerIDLImplBase
		extends	_CATAdminServerIDLSkeleton
		implements CATAdminServerIDL
{

	public _CATAdminServerIDLImplBase()
	{
		super();
		_CORBA.Orbix.connect(this);
	}

	public _CATAdminServerIDLImplBase(String marker)
	{
		super();
		_CORBA.Orbix.connect(this,marker);
	}

	public _CATAdminServerIDLImplBase(LoaderClass theLoader)
	{
		super();
		_CORBA.Orbix.connect(this,theLoader);
	}

	public _CATAdminServerIDLImplBase(String marker, LoaderClass theLoader)
	{
		super();
		_CORBA.Orbix.connect(this,marker,theLoader);
	}

	/**
	 * Returns the servant object itself.
	 */
	public Object _deref()
	{
		return this;
	}

}
