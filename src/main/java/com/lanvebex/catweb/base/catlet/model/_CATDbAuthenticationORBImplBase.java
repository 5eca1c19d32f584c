/*
 * Abstract servant base for the authentication object. Each constructor passes the new instance to
 * _CORBA.Orbix.connect, optionally with a server name and a LoaderClass, so connecting happens
 * before subclass field initialisers run. _deref returns the instance itself.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATDbAuthenticationORBImplBase 
        extends  _CATDbAuthenticationORBSkeleton 
        implements CATDbAuthenticationORB {
    
    	
        public _CATDbAuthenticationORBImplBase() {
		_CORBA.Orbix.connect(this);
	}
        
        public _CATDbAuthenticationORBImplBase(String serverName) {
		_CORBA.Orbix.connect(this, serverName);
	}
        
        public _CATDbAuthenticationORBImplBase(LoaderClass _lc) {
		_CORBA.Orbix.connect(this, _lc);
	}

	public _CATDbAuthenticationORBImplBase(String serverName, LoaderClass _lc) {
		_CORBA.Orbix.connect(this, serverName,  _lc);
	}  
        

	public java.lang.Object _deref() {
		return this;
	}
}
