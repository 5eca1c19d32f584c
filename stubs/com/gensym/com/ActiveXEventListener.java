/* Stand-in for the Gensym ActiveX bridge com.gensym.com (Windows COM, not available here): see README, "Stand-ins". */
package com.gensym.com;

import java.util.EventListener;

/** A Java listener of a COM event interface: one method per event, named like it. */
public interface ActiveXEventListener extends EventListener
{
}
