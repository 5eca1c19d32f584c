package com.lanvebex.catweb.vmnative.awt;

import java.awt.Canvas;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** MJAWT est une classe d'interface vers l'interface JAWT de java
 * et fait un lien natif vers la dll PLNnativeJNI
 */
public final class  MJAWT {

	public static int SINCE13 = 1;	
	public static int BEFORE13 = 2;	
	/**
	 * Zero means the level is not computed yet; getLevel caches SINCE13 or BEFORE13 here, and a
	 * failed library load downgrades it to BEFORE13.
	 */
	protected static int _level = 0;
	
	static { // liaison avec la dll si la version de java est 1.4, 1.5 ou 1.6 ou si forceJAWT vaut "true"
		// The native library is loaded only at SINCE13; any load failure is printed and the level
		// drops to BEFORE13, so drawing surfaces take the Java path.
		if(getLevel() == SINCE13) {
			try {
				System.loadLibrary("PLNnativeJNI");
			} catch (Throwable t) { t.printStackTrace(); _level = BEFORE13; }
	}
		_sAwt = null;
		// Clearing the flag here leaves _level unchanged, since getLevel has already cached it.
		isJAWTforced = false;
	}
	/** Adresse C++ de JAWT */
	protected long _pAwt;
	/** GetAWT retourne l'unique instance de cette classe */
	protected static MJAWT _sAwt;

	/** Constructeur protégé pour éviter les instances multiples. */
	protected MJAWT(long iPtr) {
		_pAwt = iPtr;
	}

	/** returns the default drawing surface for platform imp_d_ent
	@param aCanva Canva pour lequel la surface native est demandée.
	@see #freeDrawingSurface(JAWTDrawingSurface) */
	public JAWTDrawingSurface getDrawingSurface(java.awt.Canvas aCanva) {
		// A null canvas gets no surface.
		if (null == aCanva) {
			return null;
		}
		JAWTDrawingSurface result = null;
		// comment tester si le peer est créé et si l'on est en version native supportée...
		if (_level == SINCE13) {
					long i = NativegetDrawingSurface(aCanva);
					result = new JAWTDrawingSurface(i);
				} else {
					Object CompPeer = null;
					// If the peer cannot be read, CompPeer stays null and the surface is built
					// from null.
					try { // getPeer() n'existe plus depuis java 9 : champ peer (--add-opens java.desktop/java.awt=ALL-UNNAMED)
						Field peerField = java.awt.Component.class.getDeclaredField("peer");
						peerField.setAccessible(true);
						CompPeer = peerField.get(aCanva);
					} catch (Exception e) { e.printStackTrace(); }
					result = new JAWTDrawingSurface(CompPeer);
				}
		return result;
	}
	/** frees the default drawing surface for platform imp_d_ent
	@param iAwtDrawingSurface rendu par getDrawingSurface précédemment
	@see #getDrawingSurface(java.awt.Canvas) */
	public void freeDrawingSurface(JAWTDrawingSurface iAwtDrawingSurface) {
		if(_level == SINCE13) {
					NativefreeDrawingSurface(iAwtDrawingSurface);
		}
		iAwtDrawingSurface = null;
	}

	/** Retourne la version TENTATIVE de MJAWT.
	@return 1 (SINCE13) si java 1.4, 1.5 ou 1.6 ou si forceJAWT vaut "true", 2 (BEFORE13) sinon ou si la dll PLNnativeJNI n'a pu être chargée. */
	public static int getLevel() {
		// Only the first call reads the system properties and prints the status line; later calls
		// return the cached value.
		if(_level != 0) {
			return _level;
		}
		String javaLevel = System.getProperty("java.version");
		String forceJawt = System.getProperty("forceJAWT");
		if(null != forceJawt && forceJawt.toLowerCase().equals("true")) {
			isJAWTforced = true;
		}
		// Prefix match: "1.6.0_45" enables JAWT, while "1.8.0" or "11" do not unless forceJAWT is
		// "true" in any letter case.
		if(javaLevel.startsWith("1.4") || javaLevel.startsWith("1.5") || javaLevel.startsWith("1.6") || isJAWTforced) {
			_level = SINCE13;
		}
		else {
			_level = BEFORE13;
		}
		if (_level == SINCE13) {
			System.out.println("JAWT enabled");
		}
		else {
			System.out.println("JAWT disabled");
		}
		return _level;
	}

	/** Indique si le système est linux-x. */
	protected static native boolean isX();
	/** Indique si le système est windows.
	@return true si windows false sinon. */
	public static boolean isWin32() {
		// Any system that is not X counts as Windows. Being native, isX throws
		// UnsatisfiedLinkError if the library was not loaded.
		return !isX();
	}

	/** retourne true si l'environnement d'exécution dispose d'une implementation de MJAWT.
	@return true si MJAWT est disponnible, false sinon */
	public static boolean platformSupportAWT() {
		if (_level == SINCE13)
			return true;
		MJAWT result = null;
		result = GetAWT();
		boolean retour;
		if(null == result)
			retour = false;
		else retour = true;
		return retour;
	}
	/** Crée l'instance de travail, unique, de cette interface et accède à l'implémentation native de MJAWT).
	@return L'instance unique de cette classe. */
	public static MJAWT GetAWT() {
		// Makes sure _level is computed before it is tested below.
		getLevel();
		// Created once; without native support the instance holds address 0.
		if((_level == SINCE13) && null == _sAwt) {
			long i = NativeGetAWT();
			_sAwt = new MJAWT(i);
		}else if(null == _sAwt){
			_sAwt = new MJAWT(0);
		}
		return _sAwt;
	}
	/** Accès à l'implémentation native de MJAWT.
	@return Adresse mémoire (longe) de l'implémentation native de MJAWT. */
	protected static native long NativeGetAWT();
	/** Libération de la surface de dessin native. */
	protected native void NativefreeDrawingSurface(com.lanvebex.catweb.vmnative.awt.JAWTDrawingSurface iAwtDrawingSurface);
	/** Accès à la surface de dessin native du canva.
	@return   Adresse mémoire (longe) de la surface de dessin native. */
	protected native long NativegetDrawingSurface(Object aCanva);
	
	private static boolean isJAWTforced;
	
	/**
	 * Calls the public no-argument method awtMethod of class onObj on theObj (null for a static
	 * method). Every failure is printed and yields null, so null cannot tell a failure from a null
	 * or void result.
	 */
	public static Object invoke118AwtMethod(String onObj, String awtMethod, Object theObj) {
		Class cl = null;
		try {
			cl = Class.forName(onObj);
		} catch (LinkageError e) { e.printStackTrace();
		} catch (ClassNotFoundException NE) { NE.printStackTrace(); } 
		if (cl == null) {
			return null;
		}
		Method meth = null;
		try {
			// A null parameter list is treated as an empty one.
			meth = cl.getMethod(awtMethod, null);
		} catch (NoSuchMethodException e1) { e1.printStackTrace(); }
		catch(SecurityException se) {
			se.printStackTrace();
		}
		if (meth == null) {
			return null;
		}
		Object ret = null;
		try {
			ret = meth.invoke(theObj, null);
		} catch (IllegalAccessException e) { e.printStackTrace();
		} catch (IllegalArgumentException e) { e.printStackTrace();
		} catch (InvocationTargetException e) { e.printStackTrace();}
		return ret;
	}
	
}
