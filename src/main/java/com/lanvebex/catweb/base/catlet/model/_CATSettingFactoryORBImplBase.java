/*
 * Server base class for the setting factory whose constructors connect each new instance to the
 * _CORBA.Orbix runtime, optionally under a name and with a loader. Dispatch comes from the
 * skeleton it extends.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATSettingFactoryORBImplBase extends _CATSettingFactoryORBSkeleton
  implements CATSettingFactoryORB {
    public _CATSettingFactoryORBImplBase() {
        _CORBA.Orbix.connect(this);
    }
    public _CATSettingFactoryORBImplBase(String name) {
        _CORBA.Orbix.connect(this, name);
    }
    public _CATSettingFactoryORBImplBase(LoaderClass loader) {
        _CORBA.Orbix.connect(this, loader);
    }
    public _CATSettingFactoryORBImplBase(String name, LoaderClass loader) {
        _CORBA.Orbix.connect(this, name, loader);
    }
    /**
     * Returns the servant itself; a stub would return null.
     */
    public java.lang.Object _deref() { return this; }
}
