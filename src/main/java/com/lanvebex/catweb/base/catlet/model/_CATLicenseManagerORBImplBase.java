/*
 * Server base class for the license manager that connects each new instance to the _CORBA.Orbix
 * runtime in its constructor, optionally under a given name and with a loader. It inherits request
 * dispatch from the skeleton.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATLicenseManagerORBImplBase extends _CATLicenseManagerORBSkeleton
  implements CATLicenseManagerORB {
    public _CATLicenseManagerORBImplBase() {
        _CORBA.Orbix.connect(this);
    }
    public _CATLicenseManagerORBImplBase(String name) {
        _CORBA.Orbix.connect(this, name);
    }
    public _CATLicenseManagerORBImplBase(LoaderClass loader) {
        _CORBA.Orbix.connect(this, loader);
    }
    public _CATLicenseManagerORBImplBase(String name, LoaderClass loader) {
        _CORBA.Orbix.connect(this, name, loader);
    }
    /**
     * Returns the servant itself, unlike the stub, which returns null.
     */
    public java.lang.Object _deref() { return this; }
}
