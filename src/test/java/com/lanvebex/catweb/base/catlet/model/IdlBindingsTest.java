/*
 * The first loop fills the static servants and stubs maps for every name, and only then does the
 * second loop make calls, because val resolves object-typed arguments and results from those maps.
 * Each servant forwards to a dynamic proxy whose handler, serve, records a canonical string of its
 * inputs and fills out holders and the result from val. The client rebuilds the same values from
 * the same seeds and compares canon strings, so equality shows the values crossed the wire intact.
 * All maps are static, so the test relies on running once per class load.
 */
package com.lanvebex.catweb.base.catlet.model;

import static org.junit.Assert.*;

import com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage.Reject;
import com.lanvebex.catweb.base.util.NlsString;

import IE.Gallerel.OrbixWeb._CORBA;

import java.lang.reflect.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.Streamable;

/**
 * Serves one servant per CATweb IDL interface on one ORB and calls every operation through the
 * generated stubs from a second ORB: in args, out holders, results, NlsStrings, sequences,
 * structs, object references, Reject and oneway calls. Interfaces are driven alike by reflection
 * on their _Operations; values are derived from the operation name on both sides.
 */
public class IdlBindingsTest
{
    /**
     * M is prefixed only to names with no package; names built with U already contain dots and
     * keep their own package.
     */
    static final String M = "com.lanvebex.catweb.base.catlet.model.", U = "com.lanvebex.catweb.base.util.";
    /**
     * Each entry is either a simple name under M or a name with its package; the loops strip the
     * package to get the key for servants and stubs.
     */
    static final String[] IFACES = { "CATAdminServerIDL", "CATAdminServerManagerIDL", "CATBuildLevelORB",
        "CATDbAuthenticationORBFactory", "CATDbAuthenticationORB", "CATDbAuthenticationV5ORBFactory",
        "CATDbAuthenticationV5ORB", "CATFactoryIDL", "CATGetEnvORB", "CATGlobalFactoryIDL", "CATLicenseCheckerORB",
        "CATLicenseManagerORB", "CATObjectManagerORB", "CATProfilerActivationIDL", "CATServerLogicalNameORB",
        "CATSettingFactoryORB", "CATSettingRepositoryORB", "CATStreamerFactoryIDL", "CATStreamerIDL",
        "CATStreamerNlsFactoryIDL", "CATStreamerNlsIDL", "CATUploaderFactoryIDL", "CATUploaderNlsFactoryIDL",
        "CATXMLSettingRepositoryIDL", "CATXMLSettingRepositoryNlsIDL", U + "CATDataAvailableSourceORB",
        U + "CATDataAvailableListenerORB" };

    /** What the servants received, by "_XOperations.op". */
    static final Map<String, String> received = new ConcurrentHashMap<>();
    /**
     * Both maps are keyed by simple interface name; val reads servants on the server side and
     * stubs on the client side to supply object references.
     */
    static final Map<String, Object> servants = new HashMap<>(), stubs = new HashMap<>();

    /**
     * Builds a class name by putting the simple part of name in place of X in form and keeping any
     * package. With no dot, dot is -1, substring(0, 0) is empty and M is added: "CATGetEnvORB"
     * with "_XStub" gives M + "_CATGetEnvORBStub".
     */
    static String cls(String name, String form)
    {
        int dot = name.lastIndexOf('.');
        return (dot < 0 ? M : "") + name.substring(0, dot + 1) + form.replace("X", name.substring(dot + 1));
    }

    /** The value both sides expect for a type and seed; licence servants always refuse. */
    static Object val(Class<?> t, String seed, Map<String, Object> refs) throws Exception
    {
        // Seeds begin with the operations class simple name, so every operation of an interface
        // whose name starts with "CATLicense" gets -1 for shorts and false for booleans.
        boolean licence = seed.startsWith("_CATLicense");
        if (t == String.class) return seed;
        // An int is only the seed length, so it differs between parameters only when their seeds
        // differ in length.
        if (t == int.class) return seed.length();
        if (t == short.class) return (short) (licence ? -1 : seed.length());
        if (t == boolean.class) return !licence;
        if (t == byte[].class) return seed.getBytes(StandardCharsets.UTF_8);
        if (t == AsciiFormatIDL.class) return AsciiFormatIDL.dosText;
        if (t == NlsString.class) {
            NlsString s = new NlsString();
            // Two non-ASCII characters ahead of the seed make any lossy string conversion on the
            // way change canon's output.
            s.str = ("\u00e9\u4e2d " + seed).getBytes(StandardCharsets.UTF_8);
            return s;
        }
        if (t.isArray()) {
            // Arrays always have two elements, seeded with seed + "0" and seed + "1", and nested
            // element types recurse.
            Object a = Array.newInstance(t.getComponentType(), 2);
            for (int i = 0; i < 2; i++)
                Array.set(a, i, val(t.getComponentType(), seed + i, refs));
            return a;
        }
        // A plain CORBA Object parameter or result gets the CATFactoryIDL entry; the _is_a check
        // in the test expects that interface's id.
        if (t == org.omg.CORBA.Object.class) return refs.get("CATFactoryIDL");
        // Any other interface type is looked up by simple name, so an interface that is not in
        // IFACES gives null.
        if (t.isInterface()) return refs.get(t.getSimpleName());
        // Everything else is handled as a generated struct: it is built with the public no-arg
        // constructor, and each public field is filled recursively with seed + "." + field name.
        Object s = t.getConstructor().newInstance();
        for (Field f : t.getFields())
            f.set(s, val(f.getType(), seed + "." + f.getName(), refs));
        return s;
    }

    /**
     * Turns a value into a string that matches on both sides when the content matches. null
     * becomes "null", an enum shows its integer value, and every object reference becomes "ref"
     * because each ORB holds a different proxy. Arrays and structs become braces with
     * comma-terminated elements or name=value pairs.
     */
    static String canon(Object v) throws Exception
    {
        if (v == null || v instanceof String || v instanceof Number || v instanceof Boolean) return "" + v;
        if (v instanceof byte[]) return Arrays.toString((byte[]) v);
        if (v instanceof NlsString) return new String(((NlsString) v).str, StandardCharsets.UTF_8);
        if (v instanceof AsciiFormatIDL) return "enum" + ((AsciiFormatIDL) v).value();
        if (v instanceof org.omg.CORBA.Object) return "ref";
        StringBuilder b = new StringBuilder("{");
        if (v.getClass().isArray())
            for (int i = 0; i < Array.getLength(v); i++)
                b.append(canon(Array.get(v, i))).append(',');
        else
            for (Field f : v.getClass().getFields())
                b.append(f.getName()).append('=').append(canon(f.get(v))).append(',');
        return b + "}";
    }

    /**
     * Writes each argument's canon form followed by ';', but a holder is written as "out" because
     * its entry content differs between stub and servant. A dynamic proxy passes null args for a
     * method with no parameters, while the client passes an empty array; both give "".
     */
    static String canonIn(Object[] args) throws Exception
    {
        StringBuilder b = new StringBuilder();
        for (Object a : args == null ? new Object[0] : args)
            b.append(a instanceof Streamable ? "out" : canon(a)).append(';');
        return b.toString();
    }

    /**
     * Invocation handler for every servant proxy; the key has the same form as the client's key,
     * operations class simple name + "." + method name.
     */
    static Object serve(Method m, Object[] args) throws Throwable
    {
        String key = m.getDeclaringClass().getSimpleName() + "." + m.getName();
        // An argument equal to "reject" makes the servant throw Reject before anything is
        // recorded; ordinary seeds start with a class name, so they never equal it.
        if (args != null && Arrays.asList(args).contains("reject")) {
            Reject r = new Reject();
            r.reason = "rejected " + key;
            throw r;
        }
        // For a oneway call this entry is the only sign the call arrived, which is why the client
        // polls for it.
        received.put(key, canonIn(args));
        for (Object a : args == null ? new Object[0] : args)
            if (a instanceof Streamable) {
                Field f = a.getClass().getField("value");
                // Every holder of one operation gets the same seed, key + ".out", which the client
                // recomputes to check the value.
                f.set(a, val(f.getType(), key + ".out", servants));
            }
        // A void operation returns null; any other result uses seed key + ".ret".
        return m.getReturnType() == void.class ? null : val(m.getReturnType(), key + ".ret", servants);
    }

    @Test
    public void everyOperationKindCrossesTwoOrbs() throws Throwable
    {
        // servants connect to the process's default ORB; the client is a second ORB, so calls go over IIOP
        IE.Gallerel.OrbixWeb.CORBA.ORB.init(new String[0], null);
        org.omg.CORBA.ORB serverOrb = _CORBA.Orbix, clientOrb = IE.Gallerel.OrbixWeb.CORBA.ORB.init(new String[0], null);
        // If init returned the same instance, the calls would not leave the ORB, and the test
        // would prove nothing about IIOP.
        assertNotSame(serverOrb, clientOrb);
        for (String name : IFACES) {
            Class<?> ops = Class.forName(cls(name, "_XOperations"));
            // The proxy implements only the operations interface and routes every call to serve.
            Object impl = Proxy.newProxyInstance(ops.getClassLoader(), new Class<?>[] { ops }, (p, m, a) -> serve(m, a));
            // CATBuildLevelORB is served by an ImplBase subclass that forwards its one operation
            // to the proxy. Every other name gets its _tie_X class, built with the proxy.
            Object servant = name.equals("CATBuildLevelORB") ? new _CATBuildLevelORBImplBase() {
                    public String getServerBuildLevel() { return ((_CATBuildLevelORBOperations) impl).getServerBuildLevel(); }
                } : Class.forName(cls(name, "_tie_X")).getConstructor(ops).newInstance(impl);
            String simple = name.substring(name.lastIndexOf('.') + 1);
            servants.put(simple, servant);
            ObjectImpl stub = (ObjectImpl) Class.forName(cls(name, "_XStub")).getConstructor().newInstance();
            // The server ORB turns the servant into a stringified reference and the client ORB
            // parses it; the parsed delegate goes into a fresh typed stub, so stub calls travel
            // through the client ORB.
            stub._set_delegate(((ObjectImpl) clientOrb.string_to_object(serverOrb.object_to_string((org.omg.CORBA.Object) servant)))._get_delegate());
            stubs.put(simple, stub);
        }
        for (String name : IFACES) {
            Class<?> ops = Class.forName(cls(name, "_XOperations"));
            Object stub = stubs.get(name.substring(name.lastIndexOf('.') + 1));
            // getDeclaredMethods returns methods in no particular order; each check removes its
            // own record, so the order does not matter.
            for (Method m : ops.getDeclaredMethods()) {
                String key = ops.getSimpleName() + "." + m.getName();
                Class<?>[] types = m.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < args.length; i++)
                    args[i] = Streamable.class.isAssignableFrom(types[i]) ? types[i].getConstructor().newInstance()
                        : val(types[i], key + "." + i, stubs);
                // The stub is called by reflection using the exact parameter types of the
                // operations method.
                Object ret = stub.getClass().getMethod(m.getName(), types).invoke(stub, args);
                for (long end = System.currentTimeMillis() + 5000; !received.containsKey(key) && System.currentTimeMillis() < end; )
                    Thread.sleep(10);   // oneway calls arrive later
                // Removing the record makes an overloaded operation with the same key wait for its
                // own call and not pass on the previous one's record.
                assertEquals(key, canonIn(args), received.remove(key));
                for (Object a : args)
                    if (a instanceof Streamable) {
                        Field f = a.getClass().getField("value");
                        // After the call, each holder must carry what the servant set, which is
                        // compared with a value rebuilt from the same seed using client-side
                        // references.
                        assertEquals(key, canon(val(f.getType(), key + ".out", stubs)), canon(f.get(a)));
                    }
                if (m.getReturnType() != void.class)
                    assertEquals(key, canon(val(m.getReturnType(), key + ".ret", stubs)), canon(ret));
                // canon only says "ref", so a returned reference is also checked with _is_a. The
                // repository id is built from the return type's simple name, or from CATFactoryIDL
                // for a plain Object result.
                if (ret instanceof org.omg.CORBA.Object)
                    assertTrue(key, ((org.omg.CORBA.Object) ret)._is_a("IDL:" + (m.getReturnType().isInterface()
                        && m.getReturnType() != org.omg.CORBA.Object.class ? m.getReturnType().getSimpleName() : "CATFactoryIDL") + ":1.0"));
            }
        }
        try {
            ((CATAdminServerManagerIDL) stubs.get("CATAdminServerManagerIDL")).startServer("reject", "x");
            fail("Reject expected");
        } catch (Reject r) {
            assertEquals("rejected _CATAdminServerManagerIDLOperations.startServer", r.reason);
        }
    }
}
