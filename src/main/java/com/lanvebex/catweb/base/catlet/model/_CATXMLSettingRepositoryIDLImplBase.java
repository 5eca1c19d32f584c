/*
 * Base class for servants of the XML setting repository. Each constructor runs the skeleton
 * constructor, then hands the new object to the runtime's connect call, with a marker string, a
 * loader, or both when they are given. _deref returns the servant itself, and subclasses implement
 * the four string getters.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATXMLSettingRepositoryIDLImplBase extends _CATXMLSettingRepositoryIDLSkeleton
	implements com.lanvebex.catweb.base.catlet.model.CATXMLSettingRepositoryIDL
{
	public _CATXMLSettingRepositoryIDLImplBase()
	{
		super();
		_CORBA.Orbix.connect(this);
	}

	public _CATXMLSettingRepositoryIDLImplBase(String marker)
	{
		super();
		_CORBA.Orbix.connect(this, marker);
	}

	public _CATXMLSettingRepositoryIDLImplBase(LoaderClass loader)
	{
		super();
		_CORBA.Orbix.connect(this, loader);
	}

	public _CATXMLSettingRepositoryIDLImplBase(String marker, LoaderClass loader)
	{
		super();
		_CORBA.Orbix.connect(this, marker, loader);
	}

	public java.lang.Object _deref()
	{
		return this;
	}
}
