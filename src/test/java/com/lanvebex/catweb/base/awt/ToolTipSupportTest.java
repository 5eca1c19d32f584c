/*
 * Shows a tool tip for a button in a frame's toolbar and checks four things: its window appears
 * beside the button, it uses the frame's tip font, it hides itself after the set show time, and
 * once automatic hiding is off it stays until hideTip. Skipped on a headless JVM.
 */
package com.lanvebex.catweb.base.awt;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeFalse;

import java.awt.Button;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;

import org.junit.Test;

public class ToolTipSupportTest
{
    @Test
    public void tipShowsByTheComponentInItsFrameAndHidesAfterItsTime() throws Exception
    {
        assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        ToolTipFrame frame = new ToolTipFrame("tips");
        AWTToolbarContainer tc = new AWTToolbarContainer();
        Button button = new Button("Expand");
        tc.getMenuBar().add(new AWTMenu("File"));
        tc.getToolBar().add(button);
        frame.add(tc);
        frame.setBounds(50, 60, 300, 200);
        // The frame is made visible on the event thread, and the test polls isShowing so the
        // button's screen location is read only once it is really on screen.
        EventQueue.invokeAndWait(() -> frame.setVisible(true));
        try
        {
            while (!button.isShowing())
                Thread.sleep(20);
            ToolTipSupport tip = new ToolTipSupport("Expand two levels", button);
            tip.setTipShowTime(400);
            assertSame(frame.getTipFont(), tip.getFont());
            tip.showTip(new Point(5, 7));
            // The tip's window is taken as the first window owned by the frame.
            Window w = frame.getOwnedWindows()[0];
            assertTrue(w.isVisible());
            Point b = button.getLocationOnScreen();
            // the X server may move the new window before it settles where it was put
            for (long t = System.currentTimeMillis(); !w.getLocation().equals(new Point(b.x + 6, b.y + 8))
                     && System.currentTimeMillis() - t < 2000; )
                Thread.sleep(20);
            // The expected location is the button's screen origin plus the given point plus one in
            // each axis: (5, 7) gives (b.x + 6, b.y + 8).
            assertEquals(new Point(b.x + 6, b.y + 8), w.getLocation());
            long t0 = System.currentTimeMillis();
            while (w.isVisible() && System.currentTimeMillis() - t0 < 5000)
                Thread.sleep(20);
            assertFalse(w.isVisible());
            // The 5000 ms cap keeps the loop from hanging if the tip never hides; requiring 300 ms
            // under a 400 ms show time checks that the tip did not vanish at once.
            assertTrue(System.currentTimeMillis() - t0 >= 300);
            // shown without automatic hide, it stays until hidden
            tip.hideTipAutomatically(false);
            tip.showTip(new Point(0, 0));
            // 800 ms is twice the show time, long enough that an automatic hide would already have
            // happened.
            Thread.sleep(800);
            assertTrue(w.isVisible());
            tip.hideTip();
            assertFalse(w.isVisible());
        }
        finally
        {
            // Disposing the owner frame also releases the tip window it owns, even when an
            // assertion fails.
            frame.dispose();
        }
    }
}
