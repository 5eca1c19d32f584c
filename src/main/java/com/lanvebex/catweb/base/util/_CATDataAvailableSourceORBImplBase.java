/*
 * Base for implementing the source interface by inheritance. Subclasses supply
 * addDataAvailableListener and removeDataAvailableListener and inherit the dynamic dispatch from
 * the skeleton. Each constructor registers the new object with the ORB runtime through
 * _CORBA.Orbix.connect, optionally with a marker and/or a loader.
 */
package com.lanvebex.catweb.base.util;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

/**
 * Implementation base Definition for Interface '{@link com.lanvebex.catweb.base.util.CATDataAvailableSourceORB}'.
 */
public abstract class _CATDataAvailableSourceORBImplBase extends _CATDataAvailableSourceORBSkeleton implements CATDataAvailableSourceORB
{
    //Constructors
    public _CATDataAvailableSourceORBImplBase()
    {
        // Runs before any subclass constructor body or field initializer, so the object is
        // registered before subclass fields are set.
        _CORBA.Orbix.connect(this);
    }

    public _CATDataAvailableSourceORBImplBase(java.lang.String marker)
    {
        _CORBA.Orbix.connect(this, marker);
    }

    public _CATDataAvailableSourceORBImplBase(LoaderClass aloader)
    {
        _CORBA.Orbix.connect(this, aloader);
    }

    public _CATDataAvailableSourceORBImplBase(java.lang.String marker, LoaderClass aloader)
    {
        _CORBA.Orbix.connect(this, marker, aloader);
    }

   /* The implementation object is this instance. */
    public java.lang.Object _deref()
    {
      return this;
    }

}
