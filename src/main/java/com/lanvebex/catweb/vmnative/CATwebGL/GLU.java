/*
 * Static native bindings for GLU pick-matrix setup and for projecting points between object and
 * window coordinates, returning results through the double[] out parameters.
 */
package com.lanvebex.catweb.vmnative.CATwebGL;

public class GLU
{
    static public native void gluPickMatrix(double x, double y, double width, double height, int[] viewport);

    static public native void gluProject(double objx, double objy, double objz, double[] mvmatrix,
										double[] projmatrix, int[] viewport, double[] winx, double[] winy,
										double[] winz);

    static public native void gluUnProject(double winx, double winy, double winz, double[] mvmatrix,
								  		  double[] projmatrix, int[] viewport, double[] objx, double[] objy,
										  double[] objz);
}
