/*
 * Base class for concrete streamer servants. It joins the dynamic skeleton that dispatches calls
 * with the streamer interface, and each constructor passes the new object to _CORBA.Orbix.connect,
 * with an optional name and loader.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATStreamerIDLImplBase
    extends _CATStreamerIDLSkeleton
    implements CATStreamerIDL
{
    public _CATStreamerIDLImplBase()
    {
        _CORBA.Orbix.connect( this );
    }

    public _CATStreamerIDLImplBase( String name )
    {
        _CORBA.Orbix.connect( this , name );
    }

    public _CATStreamerIDLImplBase( LoaderClass loader )
    {
        _CORBA.Orbix.connect( this , loader );
    }

    public _CATStreamerIDLImplBase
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
