package com.lanvebex.catweb.tools.dsar;

/**
 * Trace output of the CATweb client tools.
 */
public class Trace
{
	public static void println(String line)
	{
		System.out.println(line);
	}
}
