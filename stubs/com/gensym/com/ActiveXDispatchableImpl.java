/* Stand-in for the Gensym ActiveX bridge com.gensym.com (Windows COM, not available here): see README, "Stand-ins". */
package com.gensym.com;

import java.util.Vector;

/** Base of the generated wrappers: calls and events of one dispatch object. */
public class ActiveXDispatchableImpl implements ActiveXDispatchable
{
    protected ActiveXProxy axProxy;
    private final int pDispatch;

    public ActiveXDispatchableImpl(ActiveXDispatchable dispatchable)
    {
        axProxy = dispatchable.getActiveXProxy();
        pDispatch = dispatchable.getDispatchPointer();
    }

    public int getDispatchPointer()
    {
        return pDispatch;
    }

    public ActiveXProxy getActiveXProxy()
    {
        return axProxy;
    }

    /** IDispatch::Invoke of member memid with args; null if voidReturn. */
    public Variant axInvoke(int memid, int dispatchType, boolean voidReturn, Vector args) throws ActiveXException
    {
        return axProxy.invoke(pDispatch, memid, dispatchType, voidReturn, args);
    }

    /** Events raised on this dispatch object go to the listener's method of the event's name. */
    public void addActiveXEventListener(ActiveXEventListener listener)
    {
        axProxy.addActiveXEventListener(pDispatch, this, listener);
    }

    public String toString()
    {
        return "<ActiveXDispatchableImpl, pDispatch = " + pDispatch + ">";
    }
}
