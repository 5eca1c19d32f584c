/*
 * Abstract base for the server object that creates NLS streamers. It inherits request dispatch
 * from the skeleton, and each constructor calls super() and then registers the object through
 * _CORBA.Orbix.connect, passing the instance name, the loader or both when supplied. Subclasses
 * supply create.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATStreamerNlsFactoryIDLImplBase
        extends _CATStreamerNlsFactoryIDLSkeleton
        implements   CATStreamerNlsFactoryIDL
{
        public _CATStreamerNlsFactoryIDLImplBase()
    {
            super();
            _CORBA.Orbix.connect(this);
        }
                    
            public _CATStreamerNlsFactoryIDLImplBase(String _instance)
    {
            super();
                    _CORBA.Orbix.connect(this, _instance);
            }
                    
            public _CATStreamerNlsFactoryIDLImplBase(LoaderClass _loader)
    {
            super();      
            _CORBA.Orbix.connect(this, _loader);
            }
                    
            public _CATStreamerNlsFactoryIDLImplBase(String _instance, LoaderClass _loader)
    {
            super();
                    _CORBA.Orbix.connect(this, _instance, _loader);
            }
                    
            /**
             * Returns this object itself, so local code holding the reference reaches the
             * implementation directly.
             */
            public java.lang.Object _deref()
    {
            return this;
            }
}
