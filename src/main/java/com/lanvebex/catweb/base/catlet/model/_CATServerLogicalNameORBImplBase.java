/*
 * Server base class for the logical-name interface whose constructors connect each new instance to
 * the _CORBA.Orbix runtime, with an optional name and loader. The skeleton it extends supplies
 * dispatch.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATServerLogicalNameORBImplBase extends _CATServerLogicalNameORBSkeleton
  implements CATServerLogicalNameORB {
    public _CATServerLogicalNameORBImplBase() {
        _CORBA.Orbix.connect(this);
    }
    public _CATServerLogicalNameORBImplBase(String name) {
        _CORBA.Orbix.connect(this, name);
    }
    public _CATServerLogicalNameORBImplBase(LoaderClass loader) {
        _CORBA.Orbix.connect(this, loader);
    }
    public _CATServerLogicalNameORBImplBase(String name, LoaderClass loader) {
        _CORBA.Orbix.connect(this, name, loader);
    }
    /**
     * Returns the servant itself, whereas the stub returns null.
     */
    public java.lang.Object _deref() { return this; }
}
