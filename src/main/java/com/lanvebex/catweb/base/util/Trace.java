package com.lanvebex.catweb.base.util;

import java.util.Arrays;
import java.util.Hashtable;

/**
 * A named trace. It prints to the standard output, each line headed by its name, when the
 * system property <tt>trace</tt> lists the name (names separated by commas) or is <tt>all</tt>.
 */
public class Trace
{
    private static final Hashtable traces = new Hashtable();

    private final String name;
    private final boolean on;
    /** Whether a line started by print is not yet ended. */
    private boolean inLine = false;

    private Trace(String name)
    {
        this.name = name;
        String list = System.getProperty("trace", "");
        // The property is read once per name, when the trace is first made, so later changes to it
        // are not seen. Names match exactly, so "a, b" does not enable "b".
        on = list.equals("all") || Arrays.asList(list.split(",")).contains(name);
    }

    /** The trace of that name. */
    public static synchronized Trace getInstance(String name)
    {
        // There is one shared instance per name, made under the class lock.
        Trace trace = (Trace) traces.get(name);
        if (trace == null)
            traces.put(name, trace = new Trace(name));
        return trace;
    }

    /** Starts a line (ended by the next println). */
    public void print(String s)
    {
        if (on)
            System.out.print((inLine ? "" : "[" + name + "] ") + s);
        inLine = true;
    }

    public void println(String s)
    {
        if (on)
            System.out.println((inLine ? "" : "[" + name + "] ") + s);
        inLine = false;
    }

    public void printStackTrace(Throwable t)
    {
        if (on)
            t.printStackTrace(System.out);
    }
}
