/*
 * Checks that SecurityCalls.getInstance always hands back one shared object of exactly that class
 * and that, on the Linux machine running the test, it reports the Linux OS id, the Unix OS type,
 * the "linux_a" DSO string and a VM id chosen from the JDK vendor.
 */
package com.lanvebex.portalnative.security;

import static org.junit.Assert.*;

import org.junit.Test;

public class SecurityCallsTest
{
    @Test
    public void getInstanceReportsThisLinuxMachine()
    {
        SecurityCalls calls = SecurityCalls.getInstance();
        assertSame(calls, SecurityCalls.getInstance());
        assertEquals(SecurityCalls.class, calls.getClass());
        assertEquals(SecurityCalls.OS_LINUX, calls.getOsId());
        assertEquals(SecurityCalls.OSTYPE_UNIX, calls.getOsType());
        assertEquals("linux_a", calls.getDSOs());
        // This JDK's vendor is none of the browsers' VMs that the class knows.
        String vendor = System.getProperty("java.vendor");
        // VM_SUN is expected only when java.vendor contains that vendor name; any other vendor
        // must give VM_UNKNOWN.
        assertEquals(vendor.indexOf("Sun Microsystems Inc.") != -1 ? SecurityCalls.VM_SUN
                     : SecurityCalls.VM_UNKNOWN, calls.getVmId());
    }
}
