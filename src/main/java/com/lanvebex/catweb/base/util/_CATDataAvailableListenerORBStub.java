/*
 * Client proxy for the listener: dataAvailable marshals the source reference through its Helper,
 * then the data string, into a dynamic request. It sends the request oneway, so the caller returns
 * without waiting and never sees a reply or a remote exception.
 */
package com.lanvebex.catweb.base.util;

/**
 * Client Stub for Interface '{@link com.lanvebex.catweb.base.util.CATDataAvailableListenerORB}'.
 */
public class _CATDataAvailableListenerORBStub extends org.omg.CORBA.portable.ObjectImpl
      implements CATDataAvailableListenerORB
{
    public void dataAvailable(com.lanvebex.catweb.base.util.CATDataAvailableSourceORB source, java.lang.String data)
    {
        org.omg.CORBA.Request _request = _request("dataAvailable");

        com.lanvebex.catweb.base.util.CATDataAvailableSourceORBHelper.insert(_request.add_in_arg(),source);

        _request.add_in_arg().insert_string(data);

        _request.send_oneway();
    }

    // Supported interface ids
    public final static java.lang.String[] _interfaces =
    {
        "IDL:CATDataAvailableListenerORB:1.0"
    };

    /**
     * Reports the same id array the skeleton returns.
     */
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
