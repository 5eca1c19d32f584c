/* Stand-in for the Gensym ActiveX bridge com.gensym.com (Windows COM, not available here): see README, "Stand-ins". */
package com.gensym.com;

import java.util.EventObject;

/** A COM event: its name and arguments, raised on a dispatchable (the source). */
public class ActiveXEvent extends EventObject
{
    private final String eventName;
    private final Variant[] args;

    public ActiveXEvent(Object source, String eventName, Variant[] args)
    {
        super(source);
        this.eventName = eventName;
        this.args = args;
    }

    public String getName()
    {
        return eventName;
    }

    public Variant[] getArgs()
    {
        return args;
    }
}
