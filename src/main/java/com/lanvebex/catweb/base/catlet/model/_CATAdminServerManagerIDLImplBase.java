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

	public _CATAdminServerManagerIDLImplBase(String s)
	{
		super();
		_CORBA.Orbix.connect(this,s);
	}

	public _CATAdminServerManagerIDLImplBase(LoaderClass theLoader)
	{
		super();
		_CORBA.Orbix.connect(this,theLoader);
	}

	public _CATAdminServerManagerIDLImplBase(String s, LoaderClass theLoader)
	{
		super();
		_CORBA.Orbix.connect(this,s,theLoader);
	}

	public Object _deref()
	{
		return this;
	}

}
