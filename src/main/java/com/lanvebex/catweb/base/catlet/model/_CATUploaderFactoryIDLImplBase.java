/*
 * Abstract base for uploader factory servants. Dispatch comes from the skeleton, and each
 * constructor calls super() and then registers the object with _CORBA.Orbix.connect, with the
 * instance name and loader when supplied. _deref returns the object itself.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATUploaderFactoryIDLImplBase extends _CATUploaderFactoryIDLSkeleton implements CATUploaderFactoryIDL
{ 
    public _CATUploaderFactoryIDLImplBase()
	{
		super();
		_CORBA.Orbix.connect(this);
   	}
                
        public _CATUploaderFactoryIDLImplBase(String _instance)
	{
		super();
        	_CORBA.Orbix.connect(this, _instance);
 	}
                
        public _CATUploaderFactoryIDLImplBase(LoaderClass _loader)
	{
		super();
		_CORBA.Orbix.connect(this, _loader);
 	}
                
        public _CATUploaderFactoryIDLImplBase(String _instance, LoaderClass _loader)
	{
		super();
        	_CORBA.Orbix.connect(this, _instance, _loader);
 	}
                
        public java.lang.Object _deref()
	{
		return this;
        }
}
