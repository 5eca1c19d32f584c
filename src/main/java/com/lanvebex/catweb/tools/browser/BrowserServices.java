package com.lanvebex.catweb.tools.browser;

import com.lanvebex.catweb.vmnative.awt.JAWTDrawingSurfaceInfo;
import com.lanvebex.portalnative.security.SecurityCalls;

import java.awt.Canvas;
import java.io.File;
import java.net.URL;
import java.net.URLDecoder;

/**
 * <br>
 *    <b>Role:</b><br>
 *   Abstraction of the browser (or virtual machine) that runs the CATweb client:
 *   codebase, native libraries, OS folder names and miscellaneous system services.<br>
 *   {@link #getBrowserServices()} returns the services of the running VM.
 */
abstract public class BrowserServices
{
	/**
	 * Codebase URL of the CATweb client (its lib/&lt;OS&gt;/ folder holds the native libraries)
	 */
	public static String codeBase;

	private static BrowserServices services;

	protected BrowserServices()
	{
		initModifiers();
	}

	/**
	 * Return the services object of the running VM, chosen once like
	 * SecurityCalls.getInstance(): a SUNBrowserServices on Sun-based VMs.
	 */
	public static synchronized BrowserServices getBrowserServices()
	{
		if (services == null)
			services = new com.lanvebex.catweb.tools.browser.sun.SUNBrowserServices() {};
		return services;
	}

	/**
	 * Hook for the browser specific initialisations; nothing to do here.
	 */
	protected void initModifiers()
	{
	}

	public void setThreadPriority(Thread thread, int priority)
	{
		thread.setPriority(priority);
	}

	public String getSystemProperty(String key)
	{
		return SecurityCalls.getInstance().getSystemProperty(key);
	}

	/*
	 * Turn a file URL ("file:/dir/sub/", "file:///C:/dir/") into a file name
	 */
	public String urlFileIntoFileName(String url)
	{
		String file = url.startsWith("file:") ? url.substring(5) : url;
		while (file.startsWith("//"))
			file = file.substring(1);
		if (file.length() > 2 && file.charAt(0) == '/' && file.charAt(2) == ':')
			file = file.substring(1);
		file = URLDecoder.decode(file.replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8);
		return file.replace('/', File.separatorChar);
	}

	/*
	 * CATweb name of the OS folder (linux_a, intel_a, solaris_a...)
	 */
	public String getCWOSName()
	{
		return SecurityCalls.getInstance().getDSOs();
	}

	public String getLibPrefixName()
	{
		String lib = System.mapLibraryName("X");
		return lib.substring(0, lib.indexOf('X'));
	}

	public String getLibExtName()
	{
		String lib = System.mapLibraryName("X");
		return lib.substring(lib.indexOf('X') + 2);
	}

	public abstract JAWTDrawingSurfaceInfo getDrawingSurfaceInfo(Canvas canvas);
	public abstract void loadLibrary(String name);
	public abstract void load(String name);
	public abstract URL getFileURL(String file, String method);
	public abstract int getBrowserID();
	public abstract String getenv(String name);
	public abstract String getLoginName();
	public abstract int alloc(float[] b);
	public abstract void unalloc(int ptr);
	public abstract String glGetString(int i);
	public abstract int getEthernetAdress();
	public abstract int getpid();
	public abstract int getTime(int[] tab);
	public abstract String getComputerName();
	public abstract boolean changeFileRights(File file, int right);
}
