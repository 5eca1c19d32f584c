/*
 * Answers the same setting-location queries as the String-based repository, but through a
 * _CATXMLSettingRepositoryNlsIDLOperations delegate whose results are NlsString values. Every
 * method forwards directly to m_impl. The four constructors differ only in the arguments they pass
 * to the ORB's connect.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public class _tie_CATXMLSettingRepositoryNlsIDL
  extends _CATXMLSettingRepositoryNlsIDLSkeleton
  implements com.lanvebex.catweb.base.catlet.model.CATXMLSettingRepositoryNlsIDL
{
  public _tie_CATXMLSettingRepositoryNlsIDL(_CATXMLSettingRepositoryNlsIDLOperations impl)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this);
  }

  public _tie_CATXMLSettingRepositoryNlsIDL(_CATXMLSettingRepositoryNlsIDLOperations impl, String name)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, name);
  }

  public _tie_CATXMLSettingRepositoryNlsIDL(_CATXMLSettingRepositoryNlsIDLOperations impl, LoaderClass loader)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, loader);
  }

  /**
   * Passing both a name and a LoaderClass uses the four-argument connect; the other constructors
   * drop one or both.
   */
  public _tie_CATXMLSettingRepositoryNlsIDL(_CATXMLSettingRepositoryNlsIDLOperations impl, String name, LoaderClass loader)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, name, loader);
  }

  /**
   * The NlsString comes straight from the delegate; null or empty results are not checked here.
   */
  public com.lanvebex.catweb.base.util.NlsString getPathSeparator()
  {
    return m_impl.getPathSeparator();
  }

  public com.lanvebex.catweb.base.util.NlsString getFileSeparator()
  {
    return m_impl.getFileSeparator();
  }

  public com.lanvebex.catweb.base.util.NlsString getUserSettingPath()
  {
    return m_impl.getUserSettingPath();
  }

  public com.lanvebex.catweb.base.util.NlsString getReferenceSettingPath()
  {
    return m_impl.getReferenceSettingPath();
  }

  public Object _deref() { return m_impl; }

  protected _CATXMLSettingRepositoryNlsIDLOperations m_impl;

}
