/*
 * Abstract server-side base for the listener interface. Each constructor registers the new
 * instance through _CORBA.Orbix.connect, optionally with a marker and a loader, and _deref returns
 * the instance itself.
 */
package com.lanvebex.catweb.base.util;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

/**
 * Implementation base Definition for Interface '{@link com.lanvebex.catweb.base.util.CATDataAvailableListenerORB}'.
 */
public abstract class _CATDataAvailableListenerORBImplBase extends _CATDataAvailableListenerORBSkeleton implements CATDataAvailableListenerORB
{
    //Constructors
    public _CATDataAvailableListenerORBImplBase()
    {
        // connect runs inside the superclass constructor, before a subclass's own field
        // initializers and constructor body run.
        _CORBA.Orbix.connect(this);
    }

    public _CATDataAvailableListenerORBImplBase(java.lang.String marker)
    {
        _CORBA.Orbix.connect(this, marker);
    }

    public _CATDataAvailableListenerORBImplBase(LoaderClass aloader)
    {
        _CORBA.Orbix.connect(this, aloader);
    }

    public _CATDataAvailableListenerORBImplBase(java.lang.String marker, LoaderClass aloader)
    {
        _CORBA.Orbix.connect(this, marker, aloader);
    }

   /* The implementation object is this instance. */
    public java.lang.Object _deref()
    {
      return this;
    }

}
