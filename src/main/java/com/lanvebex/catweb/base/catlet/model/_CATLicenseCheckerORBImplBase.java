/*
 * Server-side base for CATLicenseCheckerORB implementations: the skeleton superclass supplies
 * dispatch, and each constructor registers the object with the ORB runtime via
 * _CORBA.Orbix.connect, with an optional implementation name and LoaderClass.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATLicenseCheckerORBImplBase extends _CATLicenseCheckerORBSkeleton implements CATLicenseCheckerORB {
	//
	// Construct the implementation and connect it to Orbix
	//
    public _CATLicenseCheckerORBImplBase() {
        super();

        _CORBA.Orbix.connect(this);
    }
    
    public _CATLicenseCheckerORBImplBase(String impl_name) {
        super();

        _CORBA.Orbix.connect(this, impl_name);
    }
    
    public _CATLicenseCheckerORBImplBase(LoaderClass loader) {
        super();

        _CORBA.Orbix.connect(this, loader);
    }
    
    public _CATLicenseCheckerORBImplBase(String impl_name, LoaderClass loader) {
        super();

        _CORBA.Orbix.connect(this, impl_name, loader);
    }

    // return reference to implementation object
    public Object _deref() {
        // Returns this, so local callers reach the implementation itself.
        return this;
    }
}
