package com.lanvebex.catweb.vmnative.awt;

import static org.junit.Assert.*;

import com.lanvebex.catweb.tools.browser.BrowserServices;

import java.awt.Canvas;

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
        assertNull(MJAWT.GetAWT().getDrawingSurface(null));
        assertNotNull(BrowserServices.getBrowserServices().getDrawingSurfaceInfo(new Canvas()));
    }
}
