/*
 * Base class for servants of the NLS setting repository. Each constructor runs the skeleton
 * constructor, then hands the object to the runtime's connect call, adding a marker, a loader, or
 * both when they are given. _deref returns the servant itself, and subclasses implement the four
 * NlsString getters.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATXMLSettingRepositoryNlsIDLImplBase extends _CATXMLSettingRepositoryNlsIDLSkeleton
	implements com.lanvebex.catweb.base.catlet.model.CATXMLSettingRepositoryNlsIDL
{
	public _CATXMLSettingRepositoryNlsIDLImplBase()
	{
		super();
		_CORBA.Orbix.connect(this);
	}

	public _CATXMLSettingRepositoryNlsIDLImplBase(String marker)
	{
		super();
		_CORBA.Orbix.connect(this, marker);
	}

	public _CATXMLSettingRepositoryNlsIDLImplBase(LoaderClass loader)
	{
		super();
		_CORBA.Orbix.connect(this, loader);
	}

	public _CATXMLSettingRepositoryNlsIDLImplBase(String marker, LoaderClass loader)
	{
		super();
		_CORBA.Orbix.connect(this, marker, loader);
	}

	public java.lang.Object _deref()
	{
		return this;
	}
}
