/*
 * Static native GLX bindings that create, bind, swap and destroy GL contexts on an X display, with
 * all handles passed as int.
 */
package com.lanvebex.catweb.vmnative.CATwebGL;

public class GLX
{
    static public native int    glXCreateContext(int display, int visual, int shareList);
    static public native void   glXDestroyContext(int display, int visual);
    static public native int    glXMakeCurrent(int display, int drawable, int visual);
	static public native void	glXSwapBuffers(int display, int glxcontext);
	static public native int 	oglXUseFont(int display,String szFontName,int[]sn);
}
