/*
 * Lets remote clients upload a file through the Orbix ORB by forwarding every call to a
 * _CATUploaderFactoryIDLOperations delegate. The tie holds no file handle or buffer. Any required
 * order of openFileOnServer, writePacket and closeFileOnServer is enforced, if at all, by m_impl,
 * which also tracks the open, write and close sequence.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public class _tie_CATUploaderFactoryIDL
  extends _CATUploaderFactoryIDLSkeleton
  implements com.lanvebex.catweb.base.catlet.model.CATUploaderFactoryIDL
{
  public _tie_CATUploaderFactoryIDL(_CATUploaderFactoryIDLOperations impl)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this);
  }

  public _tie_CATUploaderFactoryIDL(_CATUploaderFactoryIDLOperations impl, String name)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, name);
  }

  public _tie_CATUploaderFactoryIDL(_CATUploaderFactoryIDLOperations impl, LoaderClass loader)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, loader);
  }

  public _tie_CATUploaderFactoryIDL(_CATUploaderFactoryIDLOperations impl, String name, LoaderClass loader)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, name, loader);
  }

  /**
   * Returns the delegate's UploaderError unchanged; the tie adds no check of pathName.
   */
  public com.lanvebex.catweb.base.catlet.model.UploaderError openFileOnServer(java.lang.String pathName)
  {
    return m_impl.openFileOnServer(pathName);
  }

  /**
   * Returns nothing, so a write failure cannot be reported through this call's result.
   */
  public void writePacket(byte[] data)
  {
    m_impl.writePacket(data);
  }

  public void closeFileOnServer()
  {
    m_impl.closeFileOnServer();
  }

  public void setAsciiMode(com.lanvebex.catweb.base.catlet.model.AsciiFormatIDL mode)
  {
    m_impl.setAsciiMode(mode);
  }

  public com.lanvebex.catweb.base.catlet.model.AsciiFormatIDL getAsciiMode()
  {
    return m_impl.getAsciiMode();
  }

  public Object _deref() { return m_impl; }

  protected _CATUploaderFactoryIDLOperations m_impl;

}
