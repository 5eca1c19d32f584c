/*
 * Checks MJAWT's level and platform answers on the running JVM, that GetAWT returns one shared
 * instance, and that a drawing surface carries a peer only for a canvas that is shown. Nothing may
 * be printed to standard error meanwhile.
 */
package com.lanvebex.catweb.vmnative.awt;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeFalse;

import com.lanvebex.catweb.tools.browser.BrowserServices;

import java.awt.Canvas;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MJAWTTest
{
    @Test
    public void levelAndPlatformChecksAnswerOnThisJava()
    {
        // Java 17 is none of 1.4-1.6: the JAWT library is not used
        assertEquals(MJAWT.BEFORE13, MJAWT.getLevel());
        assertTrue(MJAWT.platformSupportAWT());
        assertSame(MJAWT.GetAWT(), MJAWT.GetAWT());
        // A null component gives a null surface, not an exception.
        assertNull(MJAWT.GetAWT().getDrawingSurface(null));
        assertNotNull(BrowserServices.getBrowserServices().getDrawingSurfaceInfo(new Canvas()));
    }

    @Test
    public void surfaceHoldsThePeerOfAShownCanvasOnly()
    {
        assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        Frame frame = new Frame("canvas");
        Canvas shown = new Canvas();
        frame.add(shown);
        frame.setSize(200, 100);
        frame.setVisible(true);
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard error is captured so the last assertion can require that the surface calls
        // wrote nothing; it is restored in finally even when an assertion fails.
        System.setErr(new PrintStream(printed, true));
        try {
            assertNotNull(MJAWT.GetAWT().getDrawingSurface(shown)._peer);
            // A canvas never added to a shown frame still gets a surface object, but its _peer is
            // null.
            assertNull(MJAWT.GetAWT().getDrawingSurface(new Canvas())._peer);
        } finally {
            System.setErr(err);
            frame.dispose();
        }
        assertEquals("", printed.toString());
    }
}
