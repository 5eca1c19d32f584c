package com.lanvebex.catweb.vmnative.awt;

/** Informations d'une surface de dessin JAWT, lues par la bibliothèque native de rendu. */
public class JAWTDrawingSurfaceInfo {

	/** Surface décrite */
	protected JAWTDrawingSurface _ds;

	public JAWTDrawingSurfaceInfo(JAWTDrawingSurface iDs) {
		_ds = iDs;
	}
}
