/*
 * Checks the browser-services singleton on this platform against what the JVM itself reports:
 * environment, login name, pid, host name, clock, file rights and native allocation handles. It
 * also checks file-URL decoding and the path where loadLibrary looks for a library under the
 * codebase. The rights check reads POSIX permissions, so it needs a POSIX file system.
 */
package com.lanvebex.catweb.tools.browser.sun;

import static org.junit.Assert.*;

import com.lanvebex.catweb.tools.browser.BrowserServices;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;

import org.junit.Test;

public class SUNBrowserServicesTest
{
    @Test
    public void servicesAnswerFromTheSystem() throws Exception
    {
        BrowserServices bs = BrowserServices.getBrowserServices();
        assertTrue(bs instanceof SUNBrowserServices);
        // Repeated calls must return the same instance.
        assertSame(bs, BrowserServices.getBrowserServices());
        assertEquals(0, bs.getBrowserID());
        assertEquals(System.getenv("PATH"), bs.getenv("PATH"));
        // An unset variable gives null, not an empty string.
        assertNull(bs.getenv("NO_SUCH_VARIABLE_HERE"));
        assertEquals(System.getProperty("user.name"), bs.getLoginName());
        assertEquals(ProcessHandle.current().pid(), bs.getpid());
        assertEquals(InetAddress.getLocalHost().getHostName(), bs.getComputerName());
        // UUID time: 100-ns intervals since 1582-10-15, low and high words
        int[] t = new int[2];
        bs.getTime(t);
        // The two words are joined into one 64-bit count, with the low word masked so its sign bit
        // does not spread into the high word. The count is then moved to the Unix epoch and
        // divided by 10000 to turn 100-ns units into milliseconds.
        long ms = (((long) t[1] << 32 | (t[0] & 0xFFFFFFFFL)) - 0x01B21DD213814000L) / 10000;
        // Five seconds of slack allows for clock granularity and test scheduling.
        assertTrue(Math.abs(ms - System.currentTimeMillis()) < 5000);
        File f = File.createTempFile("rights", ".txt");
        f.deleteOnExit();
        // Octal 0640 gives the owner read-write, the group read and others nothing, which prints
        // as rw-r-----.
        assertTrue(bs.changeFileRights(f, 0640));
        assertEquals("rw-r-----", PosixFilePermissions.toString(Files.getPosixFilePermissions(f.toPath())));
        // A missing file is reported by returning false, not by throwing.
        assertFalse(bs.changeFileRights(new File(f.getPath() + ".absent"), 0640));
        int a = bs.alloc(new float[] { 1f, 2f }), b = bs.alloc(new float[0]);
        // Handles must be non-zero and distinct, even for an empty array.
        assertTrue(a != 0 && b != 0 && a != b);
    }

    @Test
    public void absentLibraryIsLookedForInTheCodebaseLibFolder() throws Exception
    {
        BrowserServices bs = BrowserServices.getBrowserServices();
        // %20 decodes to a space; with three slashes the result is still an absolute path, and '+'
        // stays a plus sign, unlike form decoding.
        assertEquals("/opt/cat web/", bs.urlFileIntoFileName("file:/opt/cat%20web/"));
        assertEquals("/opt/a+b/", bs.urlFileIntoFileName("file:///opt/a+b/"));
        assertEquals("linux_a", bs.getCWOSName());
        String saved = BrowserServices.codeBase;
        // codeBase is static state shared with other tests, so it is restored in finally.
        BrowserServices.codeBase = "file:/tmp/catweb%20install/";
        try
        {
            bs.loadLibrary("NoSuchCATLib");
            fail("absent library loaded");
        }
        catch (UnsatisfiedLinkError e)
        {
            // The expected path is the decoded codebase + "lib/" + OS name + "/lib" + library name
            // + ".so".
            assertTrue(e.getMessage(), e.getMessage().contains("/tmp/catweb install/lib/linux_a/libNoSuchCATLib.so"));
        }
        finally
        {
            BrowserServices.codeBase = saved;
        }
    }
}
