/*
 * Event object for the search assistant events; source, name and Variant arguments go straight to
 * ActiveXEvent.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXEvent;
import com.gensym.com.Variant;

/** @visibility Guest */
public  class _SearchAssistantEventsEvent extends ActiveXEvent {
public 
_SearchAssistantEventsEvent(Object source, String eventName, Variant[] args) {
super(source, eventName, args);
}
}
