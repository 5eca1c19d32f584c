/*
 * Creates dispatch objects backed by lambdas through the bridge and checks three things. Wrapper
 * method calls arrive as member ids with their arguments, and events fired at an object reach
 * listeners with the wrapper as source. Wrapping an object as an interface whose class id it does
 * not declare throws a cast exception.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import static org.junit.Assert.*;

import com.gensym.com.ActiveXCastException;
import com.gensym.com.ActiveXDispatchable;
import com.gensym.com.ActiveXProxy;
import com.gensym.com.Guid;
import com.gensym.com.Variant;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ShdocvwWrappersTest
{
    @Test
    public void callsAndEventsGoThroughTheBridge() throws Exception
    {
        List<String> calls = new ArrayList<>();
        ActiveXProxy bridge = ActiveXProxy.getProxy();
        // The lambda records each invocation as "memid:args", and the object declares only the
        // search-assistant events class id.
        ActiveXDispatchable search = bridge.createObject(
            (memid, type, args) -> { calls.add(memid + ":" + args); return new Variant("ignored"); },
            new Guid[] { _SearchAssistantEvents.getStaticClassID() });
        _SearchAssistantEvents sa = new _SearchAssistantEvents(search);
        sa.OnNextMenuSelect(3);
        sa.OnNewSearch();
        // OnNextMenuSelect arrives as member id 1 with its int argument, and OnNewSearch as id 2
        // with none.
        assertEquals("[1:[3], 2:[]]", calls.toString());

        List<_SearchAssistantEventsEvent> events = new ArrayList<>();
        sa.addActiveXEventListener(new _SearchAssistantEventsListener() {
            public void OnNextMenuSelect(_SearchAssistantEventsEvent e) { events.add(e); }
            public void OnNewSearch(_SearchAssistantEventsEvent e) { fail("wrong event"); }
        });
        // The event is fired by name at the object's dispatch pointer; only the OnNextMenuSelect
        // handler records, and the other fails the test if it is reached.
        bridge.fireEvent(search.getDispatchPointer(), "OnNextMenuSelect", new Variant[] { new Variant(7) });
        assertEquals(1, events.size());
        assertSame(sa, events.get(0).getSource());
        assertEquals(7, events.get(0).getArgs()[0].getValue());

        // an object wrapped as an interface it does not implement
        try
        {
            new _ShellFavoritesNameSpaceEvents(search);
            fail("cast accepted");
        }
        catch (ActiveXCastException e)
        {
            // The message must name the class id of the interface that was asked for.
            assertTrue(e.getMessage().contains("{55136806-B2DE-11D1-B9F2-00A0C98BC547}"));
        }
        calls.clear();
        ActiveXDispatchable favorites = bridge.createObject((memid, type, args) -> { calls.add(memid + ":" + args); return null; },
            new Guid[] { _ShellFavoritesNameSpaceEvents.getStaticClassID() });
        // All seven arguments must be forwarded in order, and a callback returning null is
        // accepted.
        new _ShellFavoritesNameSpaceEvents(favorites).FavoritesSelectionChange(1, 2, "Home", "http://localhost/", 5, "today", 0);
        assertEquals("[1:[1, 2, Home, http://localhost/, 5, today, 0]]", calls.toString());
    }
}
