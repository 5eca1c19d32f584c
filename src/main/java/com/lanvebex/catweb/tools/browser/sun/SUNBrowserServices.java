package com.lanvebex.catweb.tools.browser.sun;

import com.lanvebex.catweb.portalnative.plnloadlib.LoadLibrary;
import com.lanvebex.catweb.tools.browser.BrowserServices;
import com.lanvebex.catweb.tools.dsar.Trace;
import com.lanvebex.catweb.vmnative.CATwebGL.GL;
import com.lanvebex.catweb.vmnative.awt.JAWTDrawingSurfaceInfo;
import com.lanvebex.catweb.vmnative.awt.MJAWT;
import com.lanvebex.catweb.vmnative.jni.Divers;
import com.lanvebex.catweb.vmnative.jni.UUIDHelper;
import com.lanvebex.portalnative.security.SecurityCalls;

import java.awt.Canvas;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * <br>
 *    <b>Role:</b><br>
 *   The abstract class manage all SUN-based browser abstraction.<br>
 *
 */
abstract public class SUNBrowserServices extends BrowserServices
{
	/**
	 * Internal browser ID (2 when running in HotJava, 0 otherwise)
	 */
	int browserID = (getSystemProperty("hotjava.version") == null ? SecurityCalls.BROWSER_NONE : SecurityCalls.BROWSER_HOTJAVA);
	
    /**
     * Return a JAWTDrawingSurfaceInfo object encapsulating the DrawingSurface
     * (DS) for this Canvas.
     * This method is used to get the handle to the underlying OS specific resources
     * associated with this JAWTDrawingSurfaceInfo object.
     *
     * @param canvas any AWT Canvas object
     * @return DrawingSurfaceInfo associated with the object
     */
	public JAWTDrawingSurfaceInfo getDrawingSurfaceInfo(Canvas canvas)
	{
		return MJAWT.GetAWT().getDrawingSurface(canvas).getDSI();
	}

    /*
     * Provide Load Library service
     */
	public void loadLibrary(String name)
	{
        // Catches any Throwable from LoadLibrary, not only UnsatisfiedLinkError, and then falls
        // back to loading the library directly from a path under the code base.
        try
		{
			LoadLibrary.loadLibrary(name);
        }
		/**
		 * Try to manage internal UnsatisfiedLinkError
		 */
		catch (Throwable t)
		{
			// For name "GL" this builds <code base as file path>lib/<CW OS
			// name>/<prefix>GL.<extension>, using the platform separator.
			String libname = urlFileIntoFileName(codeBase) +
							 "lib" + File.separator +
							 getCWOSName() + File.separator +
							 getLibPrefixName() + name + '.' + getLibExtName();

			Trace.println(libname);
			// If this direct load also fails, its error reaches the caller; there is no further
			// fallback.
			load(libname);
		}
    }

	/*
	 * Provide Load Library service
	 */
	public void load(String name)
	{
		// System.load needs an absolute path and throws UnsatisfiedLinkError if the file cannot be
		// loaded.
		System.load(name);
	}

    protected void initModifiers()
	{
		super.initModifiers();
    }

	/*
	 * Provide File to URL conversion service
	 */
	public URL getFileURL(String file, String method)
	{
		try
		{
			// The file path is appended as given after "file:/", so "C:/a/b.txt" becomes
			// file:/C:/a/b.txt.
			return new URL("file:/"+file);
		}
		catch (MalformedURLException e)
		{
			Trace.println("SunBrowserServices: malformed url");
		}

		// Callers must handle null when the URL cannot be built.
		return null;
	}

	/*
	 * Provide browserid service
	 */
	public int getBrowserID()
	{
		// Fixed when the object is created, from the hotjava.version system property.
		return browserID;
	}

	/**
	 * Miscellaneous utility services
	 */
	public String getenv(String name) { try { return Divers.getenv(name); } catch (Throwable t) { return null; } }

	/**
	 * Unlike getenv, these wrappers let native errors propagate to the caller.
	 */
	public String getLoginName()	{ return Divers.getLoginName(); }
	public int alloc(float[] b)		{ return Divers.allocFloats(b); }
	public void unalloc(int ptr)	{ Divers.unalloc(ptr); }
	public String glGetString(int i){ return GL.glGetString(i); }
	public int getEthernetAdress()	{ return UUIDHelper.getEthernetAdress(); }
	public int getpid()				{ return UUIDHelper.GetCurrentProcessId(); }
	public int getTime(int[] tab)	{ return UUIDHelper.getTime(tab); }
	public String getComputerName() { return UUIDHelper.GetComputerName(); }
	/**
	 * file must not be null; the native side receives its absolute path.
	 */
	public boolean changeFileRights(File file, int right)
									{ return Divers.changeFileRights(file.getAbsolutePath(), right);}
}
