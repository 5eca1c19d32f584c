/*
 * Delegation servant for the source interface that lets any _CATDataAvailableSourceORBOperations
 * object take remote listener registration without extending the skeleton. The skeleton's dispatch
 * calls the two methods here, and both forward unchanged to m_impl. Each constructor stores the
 * delegate, then registers this object through _CORBA.Orbix.connect, optionally with a marker
 * and/or a loader.
 */
package com.lanvebex.catweb.base.util;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

/**
 * Implementation Tie Definition for Interface '{@link com.lanvebex.catweb.base.util.CATDataAvailableSourceORB}'.
 */
public class _tie_CATDataAvailableSourceORB extends _CATDataAvailableSourceORBSkeleton implements CATDataAvailableSourceORB
{
    //Operations Instance
    protected _CATDataAvailableSourceORBOperations m_impl;

    //Constructors
    public _tie_CATDataAvailableSourceORB(_CATDataAvailableSourceORBOperations impl)
    {
        // The delegate is stored before connect, so it is in place once the object is registered.
        m_impl = impl;
        _CORBA.Orbix.connect(this);
    }

    public _tie_CATDataAvailableSourceORB(_CATDataAvailableSourceORBOperations impl,java.lang.String marker)
    {
        m_impl = impl;
        _CORBA.Orbix.connect(this, marker);
    }

    public _tie_CATDataAvailableSourceORB(_CATDataAvailableSourceORBOperations impl, LoaderClass aloader)
    {
        m_impl = impl;
        _CORBA.Orbix.connect(this, aloader);
    }

    public _tie_CATDataAvailableSourceORB(_CATDataAvailableSourceORBOperations impl, java.lang.String marker,LoaderClass aloader)
    {
        m_impl = impl;
        _CORBA.Orbix.connect(this, marker, aloader);
    }

    //Operations Implementation
    public  void addDataAvailableListener(com.lanvebex.catweb.base.util.CATDataAvailableListenerORB orb)
    {
        // The listener reference arrives as decoded by the skeleton; any storage of it is left to
        // the delegate.
        m_impl.addDataAvailableListener(orb);
    }

    public  void removeDataAvailableListener(com.lanvebex.catweb.base.util.CATDataAvailableListenerORB orb)
    {
        // Forwards as-is, so matching the reference against earlier registrations is left to the
        // delegate.
        m_impl.removeDataAvailableListener(orb);
    }

   /* The implementation object is the tied operations instance. */
    public java.lang.Object _deref()
    {
      return m_impl;
    }

}
