/* Stand-in for the Gensym ActiveX bridge com.gensym.com (Windows COM, not available here): see README, "Stand-ins". */
package com.gensym.com;

/** A failed call through the bridge. */
public class ActiveXException extends Exception
{
    public ActiveXException(String message)
    {
        super(message);
    }
}
