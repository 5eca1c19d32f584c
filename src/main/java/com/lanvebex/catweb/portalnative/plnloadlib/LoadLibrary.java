package com.lanvebex.catweb.portalnative.plnloadlib;

/**
 * Loads the CATweb native libraries from the VM's library path.
 */
public class LoadLibrary
{
	/**
	 * Load the native library <code>name</code> (found as lib&lt;name&gt;.so,
	 * &lt;name&gt;.dll... on java.library.path).
	 * @throws UnsatisfiedLinkError if it is not there
	 */
	public static void loadLibrary(String name)
	{
		System.loadLibrary(name);
	}
}
