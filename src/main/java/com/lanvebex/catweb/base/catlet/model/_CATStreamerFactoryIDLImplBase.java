/*
 * Base class for concrete streamer factory servants. It joins the dynamic skeleton that dispatches
 * calls with the factory interface, and each constructor passes the new object to
 * _CORBA.Orbix.connect, with an optional name and loader.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATStreamerFactoryIDLImplBase
    extends _CATStreamerFactoryIDLSkeleton
    implements CATStreamerFactoryIDL
{
    public _CATStreamerFactoryIDLImplBase()
    {
        _CORBA.Orbix.connect( this );
    }

    public _CATStreamerFactoryIDLImplBase( String name )
    {
        _CORBA.Orbix.connect( this , name );
    }

    public _CATStreamerFactoryIDLImplBase( LoaderClass loader )
    {
        _CORBA.Orbix.connect( this , loader );
    }

    public _CATStreamerFactoryIDLImplBase
    (
        String name,
        LoaderClass loader
    )
    {
        _CORBA.Orbix.connect( this , name , loader );
    }

    public java.lang.Object
    _deref()
    {
        return( this );
    }
}
