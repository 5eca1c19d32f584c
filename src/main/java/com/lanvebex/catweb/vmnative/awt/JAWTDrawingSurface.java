package com.lanvebex.catweb.vmnative.awt;

/** Surface de dessin d'un Canvas : pointeur JAWT natif, ou peer AWT avant JAWT.
 * @see MJAWT#getDrawingSurface(java.awt.Canvas) */
public class JAWTDrawingSurface {

	/** Adresse C++ du JAWT_DrawingSurface (niveau SINCE13) */
	protected long _pDs;
	/** Peer du composant (niveau BEFORE13) */
	protected Object _peer;

	public JAWTDrawingSurface(long iPtr) {
		_pDs = iPtr;
	}

	public JAWTDrawingSurface(Object iPeer) {
		_peer = iPeer;
	}

	/** Retourne les informations de la surface (fenêtre et contexte natifs). */
	public JAWTDrawingSurfaceInfo getDSI() {
		return new JAWTDrawingSurfaceInfo(this);
	}
}
