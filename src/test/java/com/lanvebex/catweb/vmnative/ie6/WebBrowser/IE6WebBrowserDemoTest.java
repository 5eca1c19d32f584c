/*
 * Runs main in a child JVM that opens the demo frame and sends it a window-closing event. The test
 * expects the child to print only the "shown" line and exit with status 1, which means closing the
 * window ended the process before the five-second sleep ran out.
 */
package com.lanvebex.catweb.vmnative.ie6.WebBrowser;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;
import java.io.File;

import org.junit.Test;

public class IE6WebBrowserDemoTest
{
    /** Opens the demo, then closes its window as a user would. */
    public static void main(String[] args) throws Exception
    {
        IE6WebBrowserDemo demo = new IE6WebBrowserDemo();
        demo.setVisible(true);
        while (!demo.isShowing())
            Thread.sleep(20);
        System.out.println("shown " + demo.getTitle());
        demo.dispatchEvent(new WindowEvent(demo, WindowEvent.WINDOW_CLOSING));
        // If closing did not exit, "still running" would be printed after five seconds and the
        // output check would fail.
        Thread.sleep(5000);
        System.out.println("still running");
    }

    @Test
    public void demoFrameOpensAndClosingItExits() throws Exception
    {
        assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        // The child uses this JVM's java binary and class path; standard error is merged, so any
        // error text also breaks the output equality.
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                                       "-cp", System.getProperty("java.class.path"), IE6WebBrowserDemoTest.class.getName())
            .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        // waitFor comes after reading all output, so the child cannot block on a full pipe.
        assertEquals(out, 1, p.waitFor());
        assertEquals("shown IE6 WebBrowser Demo\n", out);
    }
}
