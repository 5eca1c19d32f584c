/*
 * Server base class for the object manager whose constructors connect the new instance to the
 * _CORBA.Orbix runtime, with an optional name, loader or both. Dispatch comes from the skeleton it
 * extends.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATObjectManagerORBImplBase extends _CATObjectManagerORBSkeleton
  implements CATObjectManagerORB {
    public _CATObjectManagerORBImplBase() {
        _CORBA.Orbix.connect(this);
    }
    public _CATObjectManagerORBImplBase(String name) {
        _CORBA.Orbix.connect(this, name);
    }
    public _CATObjectManagerORBImplBase(LoaderClass loader) {
        _CORBA.Orbix.connect(this, loader);
    }
    public _CATObjectManagerORBImplBase(String name, LoaderClass loader) {
        _CORBA.Orbix.connect(this, name, loader);
    }
    /**
     * The servant dereferences to itself, while the stub returns null.
     */
    public java.lang.Object _deref() { return this; }
}
