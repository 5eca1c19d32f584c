/*
 * A server-side base for CATAdminServerManagerIDL servants. Each constructor builds the skeleton,
 * then connects the object to the OrbixWeb ORB, optionally with a marker, a loader, or both.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATAdminServerManagerIDLImplBase
		extends	_CATAdminServerManagerIDLSkeleton
		implements CATAdminServerManagerIDL
{

	public _CATAdminServerManagerIDLImplBase()
	{
		super();
		_CORBA.Orbix.connect(this);
	}

	public _CATAdminServerManagerIDLImplBase(String marker)
	{
		super();
		_CORBA.Orbix.connect(this,marker);
	}

	public _CATAdminServerManagerIDLImplBase(LoaderClass theLoader)
	{
		super();
		_CORBA.Orbix.connect(this,theLoader);
	}

	public _CATAdminServerManagerIDLImplBase(String marker, LoaderClass theLoader)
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
