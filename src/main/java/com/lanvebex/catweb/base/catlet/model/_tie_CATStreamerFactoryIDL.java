/*
 * Exposes a factory operation over the Orbix ORB by tying this server object to a separate
 * _CATStreamerFactoryIDLOperations delegate. Each constructor stores the delegate and then
 * registers this object with the ORB. create passes its arguments to the delegate unchanged, so
 * all behaviour lives in m_impl.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public class _tie_CATStreamerFactoryIDL
  extends _CATStreamerFactoryIDLSkeleton
  implements com.lanvebex.catweb.base.catlet.model.CATStreamerFactoryIDL
{
  public _tie_CATStreamerFactoryIDL(_CATStreamerFactoryIDLOperations impl)
  {
    // Stored before connecting so that a request dispatched once the object is registered finds
    // the delegate already set.
    m_impl = impl;
    _CORBA.Orbix.connect(this);
  }

  public _tie_CATStreamerFactoryIDL(_CATStreamerFactoryIDLOperations impl, String name)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, name);
  }

  public _tie_CATStreamerFactoryIDL(_CATStreamerFactoryIDLOperations impl, LoaderClass loader)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, loader);
  }

  public _tie_CATStreamerFactoryIDL(_CATStreamerFactoryIDLOperations impl, String name, LoaderClass loader)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, name, loader);
  }

  public com.lanvebex.catweb.base.catlet.model.CATStreamerIDL create(java.lang.String pathName, boolean bPlanMode, com.lanvebex.catweb.base.catlet.model.StreamErrorHolder rc)
  {
    return m_impl.create(pathName, bPlanMode, rc);
  }

  public Object _deref() { return m_impl; }

  protected _CATStreamerFactoryIDLOperations m_impl;

}
