/* Stand-in for the Gensym ActiveX bridge com.gensym.com (Windows COM, not available here): see README, "Stand-ins". */
package com.gensym.com;

/** A COM object seen through its IDispatch pointer in a bridge. */
public interface ActiveXDispatchable
{
    int getDispatchPointer();

    ActiveXProxy getActiveXProxy();
}
