/*
 * Delegation servant that lets any _CATDataAvailableListenerORBOperations object receive remote
 * dataAvailable calls without extending the skeleton. The skeleton's dispatch calls dataAvailable
 * here, which forwards to the stored delegate. Each constructor stores the delegate and then
 * registers this object with the ORB runtime, optionally with a marker and/or a loader.
 */
package com.lanvebex.catweb.base.util;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

/**
 * Implementation Tie Definition for Interface '{@link com.lanvebex.catweb.base.util.CATDataAvailableListenerORB}'.
 */
public class _tie_CATDataAvailableListenerORB extends _CATDataAvailableListenerORBSkeleton implements CATDataAvailableListenerORB
{
    //Operations Instance
    protected _CATDataAvailableListenerORBOperations m_impl;

    //Constructors
    public _tie_CATDataAvailableListenerORB(_CATDataAvailableListenerORBOperations impl)
    {
        // The delegate is assigned before connect, so it is already set once the object is
        // registered and can receive calls.
        m_impl = impl;
        _CORBA.Orbix.connect(this);
    }

    public _tie_CATDataAvailableListenerORB(_CATDataAvailableListenerORBOperations impl,java.lang.String marker)
    {
        m_impl = impl;
        _CORBA.Orbix.connect(this, marker);
    }

    public _tie_CATDataAvailableListenerORB(_CATDataAvailableListenerORBOperations impl, LoaderClass aloader)
    {
        m_impl = impl;
        _CORBA.Orbix.connect(this, aloader);
    }

    public _tie_CATDataAvailableListenerORB(_CATDataAvailableListenerORBOperations impl, java.lang.String marker,LoaderClass aloader)
    {
        m_impl = impl;
        _CORBA.Orbix.connect(this, marker, aloader);
    }

    //Operations Implementation
    public  void dataAvailable(com.lanvebex.catweb.base.util.CATDataAvailableSourceORB source, java.lang.String data)
    {
        // No constructor checks the delegate, so a null impl shows up here as NullPointerException
        // on the first call rather than at construction.
        m_impl.dataAvailable(source, data);
    }

   /* The implementation object is the tied operations instance. */
    public java.lang.Object _deref()
    {
      return m_impl;
    }

}
