/*
 * Abstract base for NLS streamer servants: dispatch comes from the skeleton, and each constructor
 * registers the new instance with _CORBA.Orbix.connect, passing an instance name and loader when
 * given. _deref returns the object itself.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public abstract class _CATStreamerNlsIDLImplBase
  extends _CATStreamerNlsIDLSkeleton
  implements CATStreamerNlsIDL
{
  public _CATStreamerNlsIDLImplBase()
  {
    super();
    _CORBA.Orbix.connect(this);
  }
  
  public _CATStreamerNlsIDLImplBase(String _instance)
  {
    super();
    _CORBA.Orbix.connect(this, _instance);
  }
  
  public _CATStreamerNlsIDLImplBase(LoaderClass _loader)
  {
    super();
    _CORBA.Orbix.connect(this, _loader);
  }
  
  public _CATStreamerNlsIDLImplBase(String _instance, LoaderClass _loader)
  {
    super();
    _CORBA.Orbix.connect(this, _instance, _loader);
  }
  
  public java.lang.Object _deref()
  {
    return this;
  }
}
