/*
 * Server-side base for CATDbAuthenticationV5ORB implementations: each constructor registers the
 * object with the ORB runtime via _CORBA.Orbix.connect, using an optional implementation name and
 * LoaderClass, while the skeleton superclass supplies request dispatch.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATDbAuthenticationV5ORBImplBase extends _CATDbAuthenticationV5ORBSkeleton implements CATDbAuthenticationV5ORB {
	//
	// Construct the implementation and connect it to Orbix
	//
    public _CATDbAuthenticationV5ORBImplBase() {
        super();

        _CORBA.Orbix.connect(this);
    }
    
    public _CATDbAuthenticationV5ORBImplBase(String impl_name) {
        super();

        _CORBA.Orbix.connect(this, impl_name);
    }
    
    public _CATDbAuthenticationV5ORBImplBase(LoaderClass loader) {
        super();

        _CORBA.Orbix.connect(this, loader);
    }
    
    public _CATDbAuthenticationV5ORBImplBase(String impl_name, LoaderClass loader) {
        super();

        _CORBA.Orbix.connect(this, impl_name, loader);
    }

    // return reference to implementation object
    public Object _deref() {
        // Local callers get the implementation itself, whereas the stub's version returns null.
        return this;
    }
}
