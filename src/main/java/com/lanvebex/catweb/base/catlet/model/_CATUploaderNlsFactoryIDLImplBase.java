/*
 * Abstract base for NLS uploader factory servants. Request dispatch is inherited from its
 * skeleton, and every constructor calls super() before registering the object with
 * _CORBA.Orbix.connect, passing the instance name, the loader or both as given. _deref returns the
 * object itself, so local callers reach the implementation.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATUploaderNlsFactoryIDLImplBase extends _CATUploaderNlsFactoryIDLSkeleton implements CATUploaderNlsFactoryIDL
{ 
    
    public _CATUploaderNlsFactoryIDLImplBase()
    {
        super();
        _CORBA.Orbix.connect(this);
    }
                    
    public _CATUploaderNlsFactoryIDLImplBase(String _instance)
    {
        super();
        _CORBA.Orbix.connect(this, _instance);
    }
    
    public _CATUploaderNlsFactoryIDLImplBase(LoaderClass _loader)
    {
        super();      
        _CORBA.Orbix.connect(this, _loader);
    }
    
    public _CATUploaderNlsFactoryIDLImplBase(String _instance, LoaderClass _loader)
    {
        super();
        _CORBA.Orbix.connect(this, _instance, _loader);
    }
    
    public java.lang.Object _deref()
    {
        return this;
    }    
}
