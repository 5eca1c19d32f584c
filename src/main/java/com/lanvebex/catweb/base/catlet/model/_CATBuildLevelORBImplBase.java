/*
 * Abstract servant base for the build-level object. Every constructor passes the new instance to
 * _CORBA.Orbix.connect, optionally with a server name and a LoaderClass, so connecting happens
 * before any subclass field initialisers run. _deref returns the instance itself.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATBuildLevelORBImplBase 
        extends  _CATBuildLevelORBSkeleton 
        implements CATBuildLevelORB {
    
    	
        public _CATBuildLevelORBImplBase() {
		_CORBA.Orbix.connect(this);
	}
        
        public _CATBuildLevelORBImplBase(String serverName) {
		_CORBA.Orbix.connect(this, serverName);
	}
        
        public _CATBuildLevelORBImplBase(LoaderClass _lc) {
		_CORBA.Orbix.connect(this, _lc);
	}

	public _CATBuildLevelORBImplBase(String serverName, LoaderClass _lc) {
		_CORBA.Orbix.connect(this, serverName,  _lc);
	}  
        

	public java.lang.Object _deref() {
		return this;
	}
}
