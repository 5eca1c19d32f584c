/*
 * Server-side base for the factory that hands out CATDbAuthenticationV5ORB objects: the skeleton
 * superclass dispatches requests, and each constructor registers the object with the ORB runtime
 * through _CORBA.Orbix.connect, optionally under an implementation name, a LoaderClass, or both.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATDbAuthenticationV5ORBFactoryImplBase extends _CATDbAuthenticationV5ORBFactorySkeleton implements CATDbAuthenticationV5ORBFactory {
	//
	// Construct the implementation and connect it to Orbix
	//
    public _CATDbAuthenticationV5ORBFactoryImplBase() {
        super();

        // connect runs before any subclass field initializer or constructor body, so the object is
        // registered before the subclass is set up.
        _CORBA.Orbix.connect(this);
    }
    
    public _CATDbAuthenticationV5ORBFactoryImplBase(String impl_name) {
        super();

        _CORBA.Orbix.connect(this, impl_name);
    }
    
    public _CATDbAuthenticationV5ORBFactoryImplBase(LoaderClass loader) {
        super();

        _CORBA.Orbix.connect(this, loader);
    }
    
    public _CATDbAuthenticationV5ORBFactoryImplBase(String impl_name, LoaderClass loader) {
        super();

        _CORBA.Orbix.connect(this, impl_name, loader);
    }

    // return reference to implementation object
    public Object _deref() {
        return this;
    }
}
