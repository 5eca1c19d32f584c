/*
 * Picks and sets a pixel format for a Windows device context and exposes native WGL and GDI calls
 * for contexts, palettes and fonts. bSetupPixelFormat first scans the device's formats through
 * getFirstAvailablePixelFormat, which round-trips descriptor bytes via BPIXELFORMATDESCRIPTOR,
 * falls back to ChoosePixelFormat, then calls SetPixelFormat. Window, device-context and
 * GL-context handles travel as int.
 */
package com.lanvebex.catweb.vmnative.CATwebGL;

public class GLW
{
    /**
     * Masks tested against dwFlags; TYPE_RGBA and MAIN_PLANE are 0, so they add no bit when OR-ed
     * in.
     */
    static final int winp_PFD_TYPE_RGBA = 0;
    static final int winp_PFD_MAIN_PLANE = 0;
	static final int winp_PFD_DOUBLEBUFFER = 0x00000001;
	static final int winp_PFD_DRAW_TO_WINDOW = 0x00000004;
	static final int winp_PFD_SUPPORT_GDI = 0x00000010;
	static final int winp_PFD_SUPPORT_OPENGL = 0x00000020;
	static final int winp_PFD_NEED_PALETTE = 0x00000080;
	static final int winp_PFD_SWAP_COPY = 0x00000400;

	public static int getFirstAvailablePixelFormat(int hDC)
    {
		BPIXELFORMATDESCRIPTOR pfd = new BPIXELFORMATDESCRIPTOR();
		pfd.nSize = 40;
		pfd.nVersion = 1;
		byte[] pfdData = pfd.toByteArray();
		// Describing index 1 both fills pfdData and returns the number of formats the device
		// context offers, which bounds the scan.
		int cPixelFormat = DescribeBPixelFormat(hDC, 1, 40, pfdData);
		int[] iList = new int[cPixelFormat];
		// Format indices are 1-based, so the loop runs from 1 to the count inclusive; a count of 0
		// skips it and the method returns 0.
		for (int pfi = 1; pfi <= cPixelFormat; pfi++)
		{
			DescribeBPixelFormat(hDC, pfi, 40, pfdData);
			pfd.fromByteArray(pfdData);
			// A format is accepted only if it is double-buffered, supports OpenGL, draws to a
			// window, swaps by copy and needs no palette; the first such index wins.
			if ((pfd.dwFlags & winp_PFD_DOUBLEBUFFER) == 0)
			{
				continue;
			} else if ((pfd.dwFlags & winp_PFD_SUPPORT_OPENGL) == 0) {
				continue;
			} else if ((pfd.dwFlags & winp_PFD_DRAW_TO_WINDOW) == 0) {
				continue;
			} else if ((pfd.dwFlags & winp_PFD_SWAP_COPY) == 0) {
				continue;
			} else if ((pfd.dwFlags & winp_PFD_NEED_PALETTE) != 0) {
				continue;
			}
			return pfi;
		}
		return 0;
	}

	public static boolean bSetupPixelFormat(int hDC)
    {
		PIXELFORMATDESCRIPTOR pfd = new PIXELFORMATDESCRIPTOR();

		// Default format:
		pfd.nSize = 40;
		pfd.nVersion = 1;
		// The mask is 0x1 | 0x4 | 0x20 | 0x400 = 0x425, the same four bits the scan requires.
		pfd.dwFlags = winp_PFD_DRAW_TO_WINDOW | winp_PFD_SUPPORT_OPENGL | winp_PFD_DOUBLEBUFFER | winp_PFD_SWAP_COPY | winp_PFD_TYPE_RGBA;
		pfd.iPixelType = winp_PFD_MAIN_PLANE;
		pfd.cColorBits = 24;
		pfd.cRedBits = 0;
		pfd.cRedShift = 0;
		pfd.cGreenBits = 0;
		pfd.cGreenShift = 0;
		pfd.cBlueBits = 0;
		pfd.cBlueShift = 0;
		pfd.cAlphaBits = 0;
		pfd.cAlphaShift = 0;
		pfd.cAccumBits = 0;
		pfd.cAccumRedBits = 0;
		pfd.cAccumGreenBits = 0;
		pfd.cAccumBlueBits = 0;
		pfd.cAccumAlphaBits = 0;
		pfd.cDepthBits = 32;
		pfd.cStencilBits = 0;
		pfd.cAuxBuffers = 0;
		pfd.iLayerType = 0;
		pfd.bReserved = 0;
		pfd.dwLayerMask = 0;
		pfd.dwVisibleMask = 0;
		pfd.dwDamageMask = 0;


		int pixelformat = getFirstAvailablePixelFormat(hDC);

		// ChoosePixelFormat is consulted only when no described format passed the scan.
		if (pixelformat == 0)
			pixelformat = ChoosePixelFormat(hDC, pfd);

		if (pixelformat == 0)
			return false;

		// The chosen index is set together with the default descriptor, whichever path picked it;
		// a failed set makes the method return false.
		if (SetPixelFormat(hDC, pixelformat, pfd) == false)
			return false;

		return true;
	}








    static public native int    wglCreateContext(int HDC);
    static public native int    wglShareLists(int HDC1, int HDC2);
    static public native int    wglMakeCurrent(int HDC1, int HDC2);
    static public native int    wglDeleteContext(int HDC);
    static public native int 	wglSwapBuffers(int hDC);
    static public native int 	GetDC(int hwnd);
    static public native void 	ReleaseDC(int hwnd, int hdc);
    static public native int    ChoosePixelFormat(int HDC, PIXELFORMATDESCRIPTOR p);
    static public native boolean    SetPixelFormat(int HDC, int pix, PIXELFORMATDESCRIPTOR p);
    static public native int    DescribePixelFormat(int HDC, int iPixelFormat, int size, PIXELFORMATDESCRIPTOR pfd);
	/**
	 * These byte[] variants take the 40-byte layout built by BPIXELFORMATDESCRIPTOR.toByteArray;
	 * getFirstAvailablePixelFormat reads the array back after each describe call, so it relies on
	 * the native side writing into it.
	 */
	static public native int    ChooseBPixelFormat(int HDC, byte[] pd);
	static public native boolean    SetBPixelFormat(int HDC, int pix, byte[] pd);
	static public native int    DescribeBPixelFormat(int HDC, int iPixelFormat, int size, byte[] pd);

	static public native int    GetPixelFormat(int HDC);
    static public native int    SelectPalette(int HDC, int HPALETTE, boolean b);
    static public native int 	RealizePalette(int HDC);
    static public native boolean    wglUseFontOutlines(int HDC, int first, int count, int listBase, float deviation, float extrusion, int format, int[] agmf);
    static public native boolean    wglUseFontOutlines2(int HDC, int first, int count, int listBase, float deviation, float extrusion, int format, float[] agmf);
    static public native boolean    wglUseFontBitmaps(int HDC, int first, int range, int listBase);
    static public native int 	SelectObject(int HDC, int HFONT);
	static public native boolean	DeleteObject(int object);
	static public native int 	CreateFont(int nHeight, int nWidth, int nEscapement, int nOrientation, int fnWeight, int fdwItalic, int fdwUnderline, int fdwStrikeOut, int fdwCharSet, int fdwOutputPrecision, int fdwClipPrecision, int fdwQuality, int fdwPitchAndFamily, String pszFaceName);
	static public native int setupPalette(int hdc);
}
