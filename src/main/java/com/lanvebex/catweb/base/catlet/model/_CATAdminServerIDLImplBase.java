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

	public _CATAdminServerIDLImplBase(String s)
	{
		super();
		_CORBA.Orbix.connect(this,s);
	}

	public _CATAdminServerIDLImplBase(LoaderClass theLoader)
	{
		super();
		_CORBA.Orbix.connect(this,theLoader);
	}

	public _CATAdminServerIDLImplBase(String s, LoaderClass theLoader)
	{
		super();
		_CORBA.Orbix.connect(this,s,theLoader);
	}

	public Object _deref()
	{
		return this;
	}

}
