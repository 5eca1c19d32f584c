/*
 * Drives ExpandStepper.executeCommand against a fake model whose tree gives three children per
 * node down to a fixed depth. The tests check which nodes the model is asked to expand, the
 * collected result, a cancel pressed on the status dialog's oval button, and that a model
 * exception reaches the caller. The fake model clicks Cancel from inside its own call, so the
 * dialog must be showing while the model runs. setUp skips both tests on a headless JVM.
 */
package com.lanvebex.catweb.cdmaBOM.expandstepper;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeFalse;

import com.lanvebex.catweb.accessmodel.data.PAResult;
import com.lanvebex.catweb.accessmodel.exception.PortalAccessException;
import com.lanvebex.catweb.accessmodel.resourcemanager.PortalAccessModel;
import com.lanvebex.catweb.base.awt.CATOvalButton;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class ExpandStepperTest
{
    /** A BOM where each node "n" above level 5 has children "n.1" .. "n.3"; calls lists the nodes expanded. */
    static class Bom implements PortalAccessModel
    {
        /**
         * failAt and cancelAt are 1-based positions in calls; -1 never matches because calls has
         * at least one entry once a call is recorded.
         */
        final List<String> calls = new ArrayList<>();
        int cancelAt = -1, failAt = -1;

        public PAResult executeCommand(Hashtable input) throws PortalAccessException
        {
            String node = (String) input.get("node");
            calls.add(node);
            // Failure is checked before cancel, so a call that fails never also cancels.
            if (calls.size() == failAt)
                throw new PortalAccessException("server lost at " + node);
            if (calls.size() == cancelAt)
                clickCancel();
            PAResult r = new PAResult();
            // Children are added only while the node has fewer than five dot-separated parts:
            // "A.1" gives "A.1.1" to "A.1.3", while a five-part node such as "A.1.1.1.1" is a
            // leaf.
            for (int i = 1; i <= 3 && node.split("\\.").length < 5; i++)
                r.addObject(node + "." + i);
            return r;
        }
    }

    /** Clicks Cancel on the status dialog, once it shows (it may still be opening). */
    static void clickCancel()
    {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; )
        {
            for (Window w : Window.getWindows())
                if (w instanceof ExpandStatusDialog && w.isShowing())
                {
                    // The first oval button found in the dialog is used as Cancel, and a button-1
                    // press and release at (2, 2) are dispatched straight to it.
                    Component b = find((Container) w);
                    b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_PRESSED, 0, 0, 2, 2, 1, false, MouseEvent.BUTTON1));
                    b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_RELEASED, 0, 0, 2, 2, 1, false, MouseEvent.BUTTON1));
                    return;
                }
            // An interrupt ends the wait without clicking.
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
    }

    /**
     * Depth-first search for the first CATOvalButton under c, returning null when there is none.
     */
    static Component find(Container c)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof CATOvalButton)
                return child;
            if (child instanceof Container && find((Container) child) != null)
                return find((Container) child);
        }
        return null;
    }

    Bom bom = new Bom();
    Hashtable input = new Hashtable();

    @Before
    public void setUp()
    {
        assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        input.put("node", "A");
    }

    @Test
    public void expandRunsLevelByLevelUnderTheModalDialog() throws Exception
    {
        Object[] result = new Object[1];
        // A Runnable cannot throw the checked exception, so it is stored in result; a stored
        // exception would make the PAResult cast below fail.
        EventQueue.invokeAndWait(() -> {
            try { result[0] = ExpandStepper.executeCommand(2, bom, input); } catch (PortalAccessException e) { result[0] = e; }
        });
        // Two levels make one call for the root and one for each of its three children; the result
        // holds the children and then the grandchildren in expansion order, 3 + 9 = 12 objects.
        assertEquals("[A, A.1, A.2, A.3]", bom.calls.toString());
        assertEquals(new Vector(List.of("A.1", "A.2", "A.3", "A.1.1", "A.1.2", "A.1.3", "A.2.1", "A.2.2", "A.2.3",
                                        "A.3.1", "A.3.2", "A.3.3")), ((PAResult) result[0]).getObjects());
        // one level is a single call, straight to the model
        bom.calls.clear();
        // A single level returns the root's three children.
        assertEquals(3, ExpandStepper.executeCommand(1, bom, input).getObjects().size());
        assertEquals("[A]", bom.calls.toString());
    }

    @Test
    public void cancelCompletesTheCurrentLevelAndExceptionsComeBack() throws Exception
    {
        // The third call is "A.2", so the cancel arrives in the middle of the second level. "A.3"
        // is still expanded and nothing deeper is, giving 3 + 9 results.
        bom.cancelAt = 3; // while expanding level 2 of an expand of all levels
        PAResult r = ExpandStepper.executeCommand(0, bom, input);
        assertEquals("[A, A.1, A.2, A.3]", bom.calls.toString());
        assertEquals(12, r.getObjects().size());

        Bom failing = new Bom();
        // The second call is the first child, "A.1"; the message shows the model's exception comes
        // back unchanged.
        failing.failAt = 2;
        try
        {
            ExpandStepper.executeCommand(3, failing, input);
            fail("no exception");
        }
        catch (PortalAccessException e)
        {
            assertEquals("server lost at A.1", e.getMessage());
        }
    }
}
