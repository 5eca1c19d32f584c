/*
 * Ties a _CATStreamerNlsFactoryIDLOperations delegate into the Orbix ORB so that remote create
 * requests reach it. It mirrors the String-based streamer factory, but it takes the path as an
 * NlsString and reports errors through a StreamNlsErrorHolder.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public class _tie_CATStreamerNlsFactoryIDL
  extends _CATStreamerNlsFactoryIDLSkeleton
  implements com.lanvebex.catweb.base.catlet.model.CATStreamerNlsFactoryIDL
{
  public _tie_CATStreamerNlsFactoryIDL(_CATStreamerNlsFactoryIDLOperations impl)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this);
  }

  public _tie_CATStreamerNlsFactoryIDL(_CATStreamerNlsFactoryIDLOperations impl, String name)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, name);
  }

  public _tie_CATStreamerNlsFactoryIDL(_CATStreamerNlsFactoryIDLOperations impl, LoaderClass loader)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, loader);
  }

  public _tie_CATStreamerNlsFactoryIDL(_CATStreamerNlsFactoryIDLOperations impl, String name, LoaderClass loader)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, name, loader);
  }

  /**
   * rc is a holder for an out value; it is passed straight through for m_impl to fill, and the tie
   * neither reads nor checks it.
   */
  public com.lanvebex.catweb.base.catlet.model.CATStreamerNlsIDL create(com.lanvebex.catweb.base.util.NlsString pathName, boolean bPlanMode, com.lanvebex.catweb.base.catlet.model.StreamNlsErrorHolder rc)
  {
    return m_impl.create(pathName, bPlanMode, rc);
  }

  public Object _deref() { return m_impl; }

  protected _CATStreamerNlsFactoryIDLOperations m_impl;

}
