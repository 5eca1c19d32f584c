/*
 * Server base class for profiler activation whose constructors connect each new instance to the
 * _CORBA.Orbix runtime, optionally by name and with a loader. The skeleton it extends supplies
 * request dispatch.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATProfilerActivationIDLImplBase extends _CATProfilerActivationIDLSkeleton
  implements CATProfilerActivationIDL {
    public _CATProfilerActivationIDLImplBase() {
        _CORBA.Orbix.connect(this);
    }
    public _CATProfilerActivationIDLImplBase(String name) {
        _CORBA.Orbix.connect(this, name);
    }
    public _CATProfilerActivationIDLImplBase(LoaderClass loader) {
        _CORBA.Orbix.connect(this, loader);
    }
    public _CATProfilerActivationIDLImplBase(String name, LoaderClass loader) {
        _CORBA.Orbix.connect(this, name, loader);
    }
    /**
     * Returns the servant itself; the stub's version returns null.
     */
    public java.lang.Object _deref() { return this; }
}
