/* Stand-in for the Gensym ActiveX bridge com.gensym.com (Windows COM, not available here): see README, "Stand-ins". */
package com.gensym.com;

/** A dispatch object does not implement the interface it is wrapped as. */
public class ActiveXCastException extends ActiveXException
{
    public ActiveXCastException(String message)
    {
        super(message);
    }
}
