/*
 * Client proxy for the source. Each method builds a request named after its operation, marshals
 * the listener reference through its Helper as the only in-argument, and sends it oneway.
 * Registration and removal therefore return at once, and the caller gets no confirmation and no
 * remote exception.
 */
package com.lanvebex.catweb.base.util;

/**
 * Client Stub for Interface '{@link com.lanvebex.catweb.base.util.CATDataAvailableSourceORB}'.
 */
public class _CATDataAvailableSourceORBStub extends org.omg.CORBA.portable.ObjectImpl
      implements CATDataAvailableSourceORB
{
    public void addDataAvailableListener(com.lanvebex.catweb.base.util.CATDataAvailableListenerORB orb)
    {
        org.omg.CORBA.Request _request = _request("addDataAvailableListener");

        com.lanvebex.catweb.base.util.CATDataAvailableListenerORBHelper.insert(_request.add_in_arg(),orb);

        // Oneway: nothing tells the caller whether the listener was actually added.
        _request.send_oneway();
    }
    public void removeDataAvailableListener(com.lanvebex.catweb.base.util.CATDataAvailableListenerORB orb)
    {
        org.omg.CORBA.Request _request = _request("removeDataAvailableListener");

        com.lanvebex.catweb.base.util.CATDataAvailableListenerORBHelper.insert(_request.add_in_arg(),orb);

        // Oneway as well: a failed removal is not reported back.
        _request.send_oneway();
    }

    // Supported interface ids
    public final static java.lang.String[] _interfaces =
    {
        "IDL:CATDataAvailableSourceORB:1.0"
    };

    public java.lang.String[] _ids()
    {
        return _interfaces;
    }

    /* A stub has no local implementation object. */
    public java.lang.Object _deref()
    {
        return null;
    }

}
