/*
 * Single callback, receiving the favorites selection change as an event with its Variant
 * arguments.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXEventListener;

/** @visibility Guest */
public  interface _ShellFavoritesNameSpaceEventsListener extends  ActiveXEventListener {
public abstract void FavoritesSelectionChange(_ShellFavoritesNameSpaceEventsEvent event);
}
