/*
 * Publishes setting-location queries over the Orbix ORB by forwarding each one to a
 * _CATXMLSettingRepositoryIDLOperations delegate. Each getter returns the delegate's String
 * unchanged, and the tie neither caches the values nor combines the separators with the paths.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public class _tie_CATXMLSettingRepositoryIDL
  extends _CATXMLSettingRepositoryIDLSkeleton
  implements com.lanvebex.catweb.base.catlet.model.CATXMLSettingRepositoryIDL
{
  /**
   * m_impl is set before connect so that requests dispatched once this object is registered find a
   * delegate to call.
   */
  public _tie_CATXMLSettingRepositoryIDL(_CATXMLSettingRepositoryIDLOperations impl)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this);
  }

  public _tie_CATXMLSettingRepositoryIDL(_CATXMLSettingRepositoryIDLOperations impl, String name)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, name);
  }

  public _tie_CATXMLSettingRepositoryIDL(_CATXMLSettingRepositoryIDLOperations impl, LoaderClass loader)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, loader);
  }

  public _tie_CATXMLSettingRepositoryIDL(_CATXMLSettingRepositoryIDLOperations impl, String name, LoaderClass loader)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, name, loader);
  }

  public java.lang.String getPathSeparator()
  {
    return m_impl.getPathSeparator();
  }

  public java.lang.String getFileSeparator()
  {
    return m_impl.getFileSeparator();
  }

  public java.lang.String getUserSettingPath()
  {
    return m_impl.getUserSettingPath();
  }

  public java.lang.String getReferenceSettingPath()
  {
    return m_impl.getReferenceSettingPath();
  }

  public Object _deref() { return m_impl; }

  /**
   * Protected and assigned only in the constructors; nothing in this class replaces it afterwards.
   */
  protected _CATXMLSettingRepositoryIDLOperations m_impl;

}
