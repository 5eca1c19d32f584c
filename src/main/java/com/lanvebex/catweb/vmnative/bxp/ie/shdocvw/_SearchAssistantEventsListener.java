/*
 * Callbacks for the two search assistant events, one method each, each receiving an event with its
 * name and Variant arguments.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXEventListener;

/** @visibility Guest */
public  interface _SearchAssistantEventsListener extends  ActiveXEventListener {
public abstract void OnNextMenuSelect(_SearchAssistantEventsEvent event);
public abstract void OnNewSearch(_SearchAssistantEventsEvent event);
}
