/*
 * Abstract servant base for the authentication factory. Each constructor passes the new instance
 * to _CORBA.Orbix.connect, optionally with a server name and a LoaderClass, so the connection is
 * made before any subclass field initialisers run. _deref returns the instance itself, and
 * subclasses supply create.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATDbAuthenticationORBFactoryImplBase 
        extends  _CATDbAuthenticationORBFactorySkeleton 
        implements CATDbAuthenticationORBFactory {
    
    	
        public _CATDbAuthenticationORBFactoryImplBase() {
		_CORBA.Orbix.connect(this);
	}
        
        public _CATDbAuthenticationORBFactoryImplBase(String serverName) {
		_CORBA.Orbix.connect(this, serverName);
	}
        
        public _CATDbAuthenticationORBFactoryImplBase(LoaderClass _lc) {
		_CORBA.Orbix.connect(this, _lc);
	}

	public _CATDbAuthenticationORBFactoryImplBase(String serverName, LoaderClass _lc) {
		_CORBA.Orbix.connect(this, serverName,  _lc);
	}  
        

	public java.lang.Object _deref() {
		return this;
	}
}
