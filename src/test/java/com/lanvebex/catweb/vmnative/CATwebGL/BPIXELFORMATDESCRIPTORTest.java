/*
 * Round-trips a descriptor through its 40-byte little-endian form, checking the leading and
 * trailing bytes and that signed and high-bit byte fields keep their values.
 */
package com.lanvebex.catweb.vmnative.CATwebGL;

import static org.junit.Assert.*;

import org.junit.Test;

public class BPIXELFORMATDESCRIPTORTest
{
    @Test
    public void encodesLittleEndianInFortyBytesAndDecodesBack()
    {
        BPIXELFORMATDESCRIPTOR p = new BPIXELFORMATDESCRIPTOR();
        p.nVersion = 1;
        p.dwFlags = 0x80000425;
        p.cColorBits = 24;
        p.cDepthBits = (byte) 200;
        p.bReserved = -1;
        p.dwDamageMask = 0x01020304;
        byte[] b = p.toByteArray();
        assertEquals(40, b.length);
        // nSize is written as 40 although the test never sets it. nVersion 1 gives 1, 0, and
        // dwFlags 0x80000425 gives 0x25, 0x04, 0, 0x80, low byte first; cColorBits 24 lands at
        // index 9.
        assertArrayEquals(new byte[] { 40, 0, 1, 0, 0x25, 0x04, 0, (byte) 0x80, 0, 24 }, java.util.Arrays.copyOf(b, 10));
        // dwDamageMask 0x01020304 fills the last four bytes in reverse order.
        assertArrayEquals(new byte[] { 4, 3, 2, 1 }, java.util.Arrays.copyOfRange(b, 36, 40));
        BPIXELFORMATDESCRIPTOR q = new BPIXELFORMATDESCRIPTOR();
        q.fromByteArray(b);
        assertEquals(40, q.nSize);
        assertEquals(0x80000425, q.dwFlags);
        assertEquals((byte) 200, q.cDepthBits);
        assertEquals(-1, q.bReserved);
        assertEquals(0x01020304, q.dwDamageMask);
        assertArrayEquals(b, q.toByteArray());
    }
}
