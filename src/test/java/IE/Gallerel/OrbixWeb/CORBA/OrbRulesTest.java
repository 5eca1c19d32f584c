/*
 * Checks the rules the ORB's calls rest on. These cover Any values carried through a CDR stream,
 * TypeCode equality, CDR alignment and byte order, how IORs are encoded and changed, ORB
 * initialisors, per-thread connection tables and the principal. orb is the library's own ORB, and
 * tcs is the default ORB, used only to build TypeCodes.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import static org.junit.Assert.*;

import IE.Gallerel.OrbixWeb.IIOP.CDRcoder;
import IE.Gallerel.OrbixWeb.IIOP.IOR;
import IE.Gallerel.OrbixWeb._CORBA;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

/** The rules the ORB's calls rest on: Anys, TypeCodes, CDR and IORs. */
public class OrbRulesTest
{
    private static ORB orb;
    private static org.omg.CORBA.ORB tcs;

    @BeforeClass
    public static void init()
    {
        orb = (ORB) ORB.init(new String[0], null);
        tcs = org.omg.CORBA.ORB.init();
    }

    /** Sends the Any's value through a CDR stream, as a request does, into a new Any. */
    private static Any wire(org.omg.CORBA.Any any)
    {
        CDRcoder buf = new CDRcoder(16, orb);
        buf.write_octet((byte) 1);          // values are aligned in the stream
        ((Any) any).write_value(buf.create_output_stream());
        // Reading starts just after the leading octet, at the same offset where writing began, so
        // the padding falls in the same places on both sides.
        buf.position(1);
        Any back = new Any(1, false, orb);
        back.read_value(buf.create_input_stream(), any.type());
        return back;
    }

    @Test
    public void anyKeepsEachKindThroughTheWire()
    {
        Any a = new Any(1, false, orb);
        a.insert_short((short) -2);         assertEquals(-2, wire(a).extract_short());
        // Unsigned kinds travel in signed Java types. For example, ushort 65535 is held as (short)
        // -1, and ulong 0xfffffffe is held as the int -2.
        a.insert_ushort((short) 65535);     assertEquals((short) 65535, wire(a).extract_ushort());
        a.insert_long(-70000);              assertEquals(-70000, wire(a).extract_long());
        a.insert_ulong(0xfffffffe);         assertEquals(0xfffffffe, wire(a).extract_ulong());
        a.insert_longlong(-1L << 40);       assertEquals(-1L << 40, wire(a).extract_longlong());
        a.insert_ulonglong(Long.MAX_VALUE); assertEquals(Long.MAX_VALUE, wire(a).extract_ulonglong());
        a.insert_float(1.5f);               assertEquals(1.5f, wire(a).extract_float(), 0);
        a.insert_double(-2.25);             assertEquals(-2.25, wire(a).extract_double(), 0);
        a.insert_boolean(true);             assertTrue(wire(a).extract_boolean());
        a.insert_char('x');                 assertEquals('x', wire(a).extract_char());
        a.insert_octet((byte) 0x80);        assertEquals((byte) 0x80, wire(a).extract_octet());
        a.insert_string("h\u00e9llo");      assertEquals("h\u00e9llo", wire(a).extract_string());
        a.insert_wstring("\u20ac1");        assertEquals("\u20ac1", wire(a).extract_wstring());
        a.insert_TypeCode(tcs.create_sequence_tc(3, _CORBA._tc_string));
        assertTrue(wire(a).extract_TypeCode().equal(tcs.create_sequence_tc(3, _CORBA._tc_string)));
        // The fixed TypeCode has 7 digits and scale 3, which holds -12.345, a value of 5 digits
        // with 3 after the point.
        a.insert_fixed(new BigDecimal("-12.345"), tcs.create_fixed_tc((short) 7, (short) 3));
        assertEquals(new BigDecimal("-12.345"), wire(a).extract_fixed());
        Any inner = new Any(1, false, orb);
        inner.insert_long(9);
        a.insert_any(inner);
        // An Any nested inside an Any keeps its own type, so the inner long can still be extracted
        // after the trip.
        assertEquals(9, wire(a).extract_any().extract_long());
    }

    @Test
    public void anyOfAConstructedTypeIsRemarshalledByItsTypeCode()
    {
        StructMember[] m = {
            new StructMember("b", _CORBA._tc_octet, null),
            new StructMember("l", tcs.create_sequence_tc(0, _CORBA._tc_long), null),
            new StructMember("s", _CORBA._tc_string, null) };
        org.omg.CORBA.TypeCode st = tcs.create_struct_tc("IDL:S:1.0", "S", m);
        Any a = new Any(1, false, orb);
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        // The stream holds the struct's fields in their order: octet 7, then a sequence<long> of
        // length 2 holding 5 and -6, then the string "end".
        out.write_octet((byte) 7);
        out.write_ulong(2); out.write_long(5); out.write_long(-6);
        out.write_string("end");
        a.type(st);
        // read_value takes the fields from the stream as the struct TypeCode describes them. The
        // later reads check that the Any writes them back in the same order.
        a.read_value(out.create_input_stream(), st);
        org.omg.CORBA.portable.InputStream in = wire(a).create_input_stream();
        assertEquals(7, in.read_octet());
        assertEquals(2, in.read_ulong());
        assertEquals(5, in.read_long());
        assertEquals(-6, in.read_long());
        assertEquals("end", in.read_string());
        assertTrue(a.equal(wire(a)));
    }

    @Test
    public void anyEqualityAndEmptyExtraction()
    {
        Any a = new Any(1, false, orb), b = new Any(1, false, orb);
        a.insert_long(1);
        b.insert_long(1);
        assertTrue(a.equal(b));
        b.insert_long(2);
        assertFalse(a.equal(b));
        // Equality compares the type as well as the value, so a short 1 is not equal to a long 1.
        b.insert_short((short) 1);
        assertFalse(a.equal(b));
        try
        {
            // Extracting from an Any that holds no value raises BAD_OPERATION.
            new Any(1, false, orb).extract_long();
            fail("extracted from an empty Any");
        }
        catch (BAD_OPERATION e) { }
    }

    @Test
    public void typeCodeEquality()
    {
        StructMember[] m = { new StructMember("x", _CORBA._tc_long, null) };
        assertTrue(tcs.create_struct_tc("IDL:A:1.0", "A", m).equal(tcs.create_struct_tc("IDL:A:1.0", "A", m)));
        // Struct TypeCodes differ when their repository ids differ or when their kinds differ
        // (struct against exception). Sequence TypeCodes also differ when their element types or
        // bounds differ.
        assertFalse(tcs.create_struct_tc("IDL:A:1.0", "A", m).equal(tcs.create_struct_tc("IDL:B:1.0", "A", m)));
        assertFalse(tcs.create_struct_tc("IDL:A:1.0", "A", m).equal(tcs.create_exception_tc("IDL:A:1.0", "A", m)));
        assertTrue(tcs.create_sequence_tc(0, _CORBA._tc_long).equal(tcs.create_sequence_tc(0, _CORBA._tc_long)));
        assertFalse(tcs.create_sequence_tc(0, _CORBA._tc_long).equal(tcs.create_sequence_tc(0, _CORBA._tc_short)));
        assertFalse(tcs.create_sequence_tc(5, _CORBA._tc_long).equal(tcs.create_sequence_tc(0, _CORBA._tc_long)));
        org.omg.CORBA.TypeCode alias = tcs.create_alias_tc("IDL:L:1.0", "L", _CORBA._tc_long);
        assertFalse(alias.equal(_CORBA._tc_long));
        // An alias is not equal to the type it names, but it is equivalent to it.
        assertTrue(alias.equivalent(_CORBA._tc_long));
        // Asking for a primitive TypeCode returns the very same object as the matching _CORBA
        // constant.
        assertSame(_CORBA._tc_string, tcs.get_primitive_tc(TCKind.tk_string));
        assertTrue(_CORBA._tc_Object instanceof TypeCode);
    }

    @Test
    public void cdrAlignsToTheSizeOfEachPrimitiveAndReadsEitherByteOrder()
    {
        CDRcoder c = new CDRcoder(4, orb);
        c.write_octet((byte) 1);
        c.write_ushort((short) 0x0203);
        c.write_long(0x04050607);
        c.write_ulonglong(0x08090a0b0c0d0e0fL);
        // Each primitive is padded to its own size. The octet sits at 0, byte 1 is padding, the
        // ushort sits at 2 and 3, the long at 4 through 7 and the ulonglong at 8 through 15, all
        // written big-endian, for 16 bytes in all.
        assertArrayEquals(new byte[] { 1, 0, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 },
                          java.util.Arrays.copyOf(c.buffer(), c.length()));
        c.position(0);
        assertEquals(1, c.read_octet());
        assertEquals(0x0203, c.read_short());
        assertEquals(0x04050607, c.read_long());
        assertEquals(0x08090a0b0c0d0e0fL, c.read_longlong());

        CDRcoder le = new CDRcoder(orb);
        le.beginDecoding(new byte[] { 1, 0, 0, 0, 3, 0, 0, 0, 'a', 'b', 0, 0, 0x34, 0x12 });
        // The first octet sets the byte order. Reading little-endian, bytes 4 through 7 give the
        // length 3, and "ab" with its terminator fills bytes 8 through 10. Byte 11 is padding, and
        // bytes 12 and 13 (0x34, 0x12) give 0x1234.
        le.setCoderSex(le.read_octet());
        assertEquals("ab", le.read_string());
        assertEquals(0x1234, le.read_short());
    }

    /** Counts the ORBs it initialises and shuts down. */
    public static class CountingInitialisor implements IE.Gallerel.OrbixWeb.Features.OrbInitialisor
    {
        /**
         * The counters are static, so the test resets them before it initialises its ORB.
         */
        static int inits, shutdowns;
        public String getVersionInfo(ORB o) { return "counting"; }
        public boolean init(ORB o) { inits++; return true; }
        public boolean shutdown(ORB o) { shutdowns++; return true; }
    }

    @Test
    public void orbInitialisorsRunOncePerOrb()
    {
        java.util.Properties props = new java.util.Properties();
        // IT_ORB_INITIALISORS names the initialisor class for the ORB to load.
        props.setProperty("IT_ORB_INITIALISORS", CountingInitialisor.class.getName());
        CountingInitialisor.inits = CountingInitialisor.shutdowns = 0;
        ORB o = (ORB) ORB.init(new String[0], props);
        assertEquals(1, CountingInitialisor.inits);
        o.shutdown(false);
        assertEquals(1, CountingInitialisor.shutdowns);
    }

    @Test
    public void eachThreadGetsItsOwnConnectionTable() throws Exception
    {
        final ORB o = (ORB) ORB.init(new String[0], null);
        o.setConfigItem("IT_CONNECTION_TABLE_PER_THREAD", "true");
        final java.util.concurrent.CountDownLatch otherDone = new java.util.concurrent.CountDownLatch(1);
        // The table is keyed by thread name, as the assertions show. A put for "first" waits up to
        // one second for the second thread to finish, so the two calls to connect_table overlap.
        o.per_thread_conns = new java.util.Hashtable()
        {
            public Object put(Object key, Object value)
            {
                Object old = super.put(key, value);
                if ("first".equals(key))    // let the other thread take its table meanwhile
                    try { otherDone.await(1, java.util.concurrent.TimeUnit.SECONDS); } catch (InterruptedException e) { }
                return old;
            }
        };
        final ConnectTable[] got = new ConnectTable[2];
        Thread first = new Thread("first") { public void run() { got[0] = o.connect_table(); } };
        Thread second = new Thread("second") { public void run() { got[1] = o.connect_table(); otherDone.countDown(); } };
        first.start();
        // The 200ms sleep lets the first thread reach its put before the second thread starts.
        Thread.sleep(200);
        second.start();
        first.join();
        second.join();
        assertSame(o.per_thread_conns.get("first"), got[0]);
        assertSame(o.per_thread_conns.get("second"), got[1]);
        assertNotSame(got[0], got[1]);
        o.shutdown(false);
    }

    @Test
    public void theProcessPrincipalIsNotTheFirstCallersPrincipal() throws Exception
    {
        ORB o = (ORB) ORB.init(new String[0], null);
        java.lang.reflect.Field boa = ORB.class.getDeclaredField("_boa");
        boa.setAccessible(true);
        // The fake BOA answers "caller" for get_principal_string and null for every other method.
        boa.set(o, java.lang.reflect.Proxy.newProxyInstance(BOA.class.getClassLoader(), new Class[] { BOA.class },
            new java.lang.reflect.InvocationHandler()
            {
                public Object invoke(Object proxy, java.lang.reflect.Method m, Object[] a)
                {
                    return m.getName().equals("get_principal_string") ? "caller" : null;
                }
            }));
        String me = System.getProperty("user.name");
        assertEquals("caller", o.get_principal_string());
        // get_my_principal gives the process user even while a caller is known, and it does not
        // change what get_principal_string returns afterwards.
        assertEquals(me, o.get_my_principal().toString());
        assertEquals("caller", o.get_principal_string());
        boa.set(o, null);
        // With no BOA set, get_principal_string falls back to the process user.
        assertEquals(me, o.get_principal_string());
    }

    @Test
    public void profileLengthsKeepTheirComponentsWhenHostOrKeyChanges()
    {
        ORB o = (ORB) ORB.init(new String[0], null);
        o.setConfigItem("IT_USE_BIDIR_IIOP", "true");
        IOR ior = new IOR("IDL:Grid:1.0", "localhost", 40123, "key".getBytes(), false, o);
        IOR moved = new IOR("IDL:Grid:1.0", "otherhost.example", 40123, "longer key".getBytes(), false, o);
        // With bidirectional IIOP switched on, the IOR carries two profiles.
        assertEquals(2, ior.numProfiles);
        ior._host("otherhost.example");
        // After the host changes and the IOR syncs with one built for the new host and the longer
        // key, each profile's length equals that of the profile built directly.
        ior.syncObject(new BaseObject(o, moved));
        for (int p = 0; p < 2; p++)
            assertEquals(moved.profiles[p].profileLen, ior.profiles[p].profileLen);
    }

    @Test
    public void iorStringRoundTrip()
    {
        byte[] key = ":\\localhost:srv:7::IR:Grid".getBytes();
        IOR ior = new IOR("IDL:Grid:1.0", "localhost", 40123, key, false, orb);
        String str = ior.to_string(orb);
        // The string form starts with "IOR:00". Parsing it gives back the type id, host, port and
        // key, and writing the parsed IOR reproduces the same string.
        assertTrue(str.startsWith("IOR:00"));
        IOR back = new IOR(str, orb);
        assertEquals("IDL:Grid:1.0", back.typeID());
        assertEquals("localhost", back.host());
        assertEquals(40123, back._port());
        assertArrayEquals(key, back.objectKey());
        assertEquals(new String(key), back.getOrbixObjectKey());
        assertEquals(str, back.to_string(orb));
    }

    @Test
    public void anyExtractsOnlyItsOwnTypeAndStreamsAPrimitive()
    {
        Any a = new Any(1, false, orb);
        a.insert_string("abcd");
        try
        {
            // An Any gives up only the type it holds, so asking a string Any for a long raises
            // BAD_OPERATION.
            a.extract_long();
            fail("extracted a long from a string");
        }
        catch (BAD_OPERATION e) { }
        a.insert_long(42);
        org.omg.CORBA.IntHolder h = new org.omg.CORBA.IntHolder();
        // extract_Streamable fills a holder from the Any's stream.
        a.extract_Streamable(h);
        assertEquals(42, h.value);
    }

    @Test
    public void anyOfFixedStreamsTheValueLastInserted()
    {
        Any a = new Any(1, false, orb);
        a.insert_fixed(new BigDecimal("1.50"), tcs.create_fixed_tc((short) 5, (short) 2));
        // A stream created before the second insert must not affect later reads; the next stream
        // carries the value inserted last.
        a.create_input_stream();
        // The second insert gives no TypeCode. The read below uses a.type(), the fixed type from
        // the first insert, and gets 2.25.
        a.insert_fixed(new BigDecimal("2.25"));
        assertEquals(new BigDecimal("2.25"), ((InputCoder) a.create_input_stream()).read_fixed(a.type()));
    }

    @Test
    public void anArrayCarriesNoLengthInCdr()
    {
        org.omg.CORBA.TypeCode arr = tcs.create_array_tc(2, _CORBA._tc_long);
        CDRcoder c = new CDRcoder(16, orb);
        ((OutputCoder) c.create_output_stream()).insert_array_header(arr, 2);
        c.write_long(5);
        c.write_long(6);
        assertEquals(8, c.length());
        c.position(0);
        InputCoder in = (InputCoder) c.create_input_stream();
        // The element count of 2 is read from the array TypeCode, not from the stream.
        assertEquals(2, in.extract_array_header(arr));
        assertEquals(5, in.read_long());
        assertEquals(6, in.read_long());
    }
}
