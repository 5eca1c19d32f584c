/*
 * Base class for concrete setting repository servants. It joins the dynamic skeleton, which
 * dispatches incoming calls, with the repository interface. Each constructor passes the new object
 * to _CORBA.Orbix.connect, with an optional name and loader.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATSettingRepositoryORBImplBase
    extends _CATSettingRepositoryORBSkeleton
    implements CATSettingRepositoryORB
{
    public _CATSettingRepositoryORBImplBase()
    {
        _CORBA.Orbix.connect( this );
    }

    public _CATSettingRepositoryORBImplBase( String name )
    {
        _CORBA.Orbix.connect( this , name );
    }

    public _CATSettingRepositoryORBImplBase( LoaderClass loader )
    {
        _CORBA.Orbix.connect( this , loader );
    }

    public _CATSettingRepositoryORBImplBase
    (
        String name,
        LoaderClass loader
    )
    {
        _CORBA.Orbix.connect( this , name , loader );
    }

    /**
     * The client stub answers null here, while a servant answers with itself.
     */
    public java.lang.Object
    _deref()
    {
        return( this );
    }
}
