/*
 * Declares static native OpenGL entry points with no Java bodies, so each call passes straight to
 * native code and the backing library must be loaded first or the JVM throws UnsatisfiedLinkError.
 * Enums, capability names and bit masks travel as plain ints, and query and buffer results are
 * written into caller-supplied Java arrays. SUNBrowserServices.glGetString forwards to glGetString
 * here.
 */
package com.lanvebex.catweb.vmnative.CATwebGL;

/**
 * <br>
 *    <b>Role:</b><br>
 *   The class implements OpenGL API.<br>
 *
 */
public class GL
{
    /**
     * Returns the pending error code as an int; OpenGL clears that flag once it is read.
     */
    static native public int            glGetError();
    static native public void           glAlphaFunc(int type, float opacity);
    /**
     * Vertex, normal and color calls issued between glBegin and the matching glEnd form one
     * primitive.
     */
    static native public void           glBegin(int t);
	static native public void           glBitmap(int w, int h, float x, float y, float x2, float y2, byte[] b);
	static native public void           glPolygonStipple(byte[] b);
	static native public void           glBlendFunc(int colorf, int alphaf);
    static native public void           glEnd();
	static native public void           glViewport(int x, int y, int width, int height);
    static native public void           glClearColor(float r, float g, float b, float a);
    static native public void           glCallList(int list);
	static native public void           glCallLists(int n, int type, byte[] lists);
	static native public void           glClear(int m);
    /**
     * The double[] holds the plane equation coefficients a, b, c and d.
     */
    static native public void           glClipPlane(int plane, double[] t);
    static native public void           glRectf(float f, float f2, float f3, float f4);
    static native public void           glColor3f(float r, float g, float b);
    static native public void           glColor4f(float r, float g, float b, float a);
	static native public void           glColor4ub(byte r, byte g, byte b, byte a);
    static native public void           glColorMaterial(int face, int mode);
	static native public void           glCullFace(int mode);
	static native public void           glDeleteLists(int list, int range);
	static native public void           glDepthFunc(int i);
	static native public void           glDepthMask(int i);
	static native public void           glDrawBuffer(int i);
	static native public void			glDrawPixels(int w, int h, int i, int j, int[] pixels);
	static native public void			glDrawArrays(int i, int j, int k);
	static native public void           glDisable(int i);
    static native public void           glEnable(int i);
    static native public void           glEndList();
    static native public void           glFeedbackBuffer(int size, int type, float[] buffer);
    static native public void           glFlush();
	static native public void			glFrontFace(int mode);
    /**
     * Returns the first name of a contiguous block of range display-list names; glNewList and
     * glEndList record into one, glCallList replays it and glDeleteLists frees the block.
     */
    static native public int            glGenLists(int range);
    /**
     * Each getter fills the caller's array, which must be long enough for every value the queried
     * parameter returns, for example 16 for a matrix.
     */
    static native public void           glGetFloatv(int i, float[] t);
    static native public void           glGetDoublev(int i, double[] t);
    static native public void           glGetIntegerv(int i, int[] t);
    static native public boolean        glIsEnabled(int i);
    static native public boolean        glIsList(int list);
    static native public void           glInitNames();
	static native public void			glInterleavedArrays(int i, int j, float[] f);
	static native public void			glInterleavedArraysB(int i, int j, int k);
    static native public void           glLightfv(int light, int pname, float[] params);
    static native public void           glLightf(int light, int pname, float param);
    static native public void           glLightModelfv(int pname, float[] params);
    static native public void           glLineStipple(int factor, int pattern);
    static native public void           glLineWidth(float width);
    static native public void           glListBase(int base);
    static native public void           glLoadIdentity();
    /**
     * The float[] holds sixteen values in column-major order.
     */
    static native public void           glLoadMatrixf(float[] m);
    static native public void           glMaterialfv(int face, int pname, float[] params);
    static native public void           glMaterialf(int face, int pname, float param);
    static native public void           glMatrixMode(int mode);
    static native public void           glMultMatrixf(float[] m);
    static native public void           glNewList(int list, int mode);
    static native public void           glNormal3f(float x, float y, float z);
    static native public void           glOrtho(double left, double right, double bottom, double top, double near, double far);
	static native public void           glPixelStorei(int pname, int param);
	static native public void			glPixelTransferf(int pname, float param);
	static native public void			glPixelZoom(float zx, float zy);
    static native public void           glPolygonMode(int face, int mode);
	static native public void			glPolygonOffset(float f, float f2);
	static native public void			glPointSize(float size);

    /**
     * Push and pop calls must pair up, since each works on a fixed-depth stack and an unbalanced
     * pop raises a stack underflow error.
     */
    static native public void           glPushMatrix();
	static native public void   		glPushAttrib(int mask);
	static native public void	    	glPushName(int name);
    static native public void           glPopMatrix();
	static native public void           glPopName();
    static native public void           glPopAttrib();

    static native public void           glRasterPos3f(float x, float y, float z);
	static native public void           glReadBuffer(int mode);
	/**
	 * OpenGL writes width*height*components values into pixels; a 4 by 2 RGBA read of unsigned
	 * bytes needs 32 bytes.
	 */
	static native public void           glReadPixels(int x, int y, int width, int height, int format,
														int type, byte[] pixels);
	static native public void           glReadPixelsFloat(int x, int y, int width, int height, int format,
														int type, float[] pixels);
	/**
	 * Leaving select or feedback mode returns the count of hit records or feedback values written
	 * to the buffers set by glSelectBuffer or glFeedbackBuffer.
	 */
	static native public int            glRenderMode(int mode);
    static native public void           glRotatef(float angle, float x, float y, float z);
    static native public void           glScalef(float sx, float sy, float sz);
	static native public void			glShadeModel(int mode);
    /**
     * The buffer must be registered before glRenderMode enters selection mode; glInitNames,
     * glPushName and glPopName build the name stack recorded in each hit.
     */
    static native public void           glSelectBuffer(int size, int[] buffer);
    static native public void           glTranslatef(float x, float y, float z);

    static native public void           glVertex3f(float x, float y, float z);
    static native public void           glVertex3dv(double[] v);
	/**
	 * Returns the string for the queried name, such as the vendor or version.
	 */
	static native public String         glGetString(int name);
}
