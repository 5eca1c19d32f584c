/*
 * Forwards upload calls from the Orbix ORB to a _CATUploaderNlsFactoryIDLOperations delegate and
 * takes the target path as an NlsString. Beside the void writePacket, it offers writeOnePacket,
 * which returns an UploaderNlsError for that write. The tie keeps only m_impl, so file state
 * between openFileOnServer, the writes and closeFileOnServer lives in the delegate.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public class _tie_CATUploaderNlsFactoryIDL
  extends _CATUploaderNlsFactoryIDLSkeleton
  implements com.lanvebex.catweb.base.catlet.model.CATUploaderNlsFactoryIDL
{
  public _tie_CATUploaderNlsFactoryIDL(_CATUploaderNlsFactoryIDLOperations impl)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this);
  }

  public _tie_CATUploaderNlsFactoryIDL(_CATUploaderNlsFactoryIDLOperations impl, String name)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, name);
  }

  public _tie_CATUploaderNlsFactoryIDL(_CATUploaderNlsFactoryIDLOperations impl, LoaderClass loader)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, loader);
  }

  public _tie_CATUploaderNlsFactoryIDL(_CATUploaderNlsFactoryIDLOperations impl, String name, LoaderClass loader)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, name, loader);
  }

  public com.lanvebex.catweb.base.catlet.model.UploaderNlsError openFileOnServer(com.lanvebex.catweb.base.util.NlsString pathName)
  {
    return m_impl.openFileOnServer(pathName);
  }

  public void writePacket(byte[] data)
  {
    m_impl.writePacket(data);
  }

  /**
   * Takes the same data as writePacket, but passes the delegate's per-write UploaderNlsError back
   * so the caller can check each packet.
   */
  public com.lanvebex.catweb.base.catlet.model.UploaderNlsError writeOnePacket(byte[] data)
  {
    return m_impl.writeOnePacket(data);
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

  /**
   * Returns the delegate rather than this tie.
   */
  public Object _deref() { return m_impl; }

  protected _CATUploaderNlsFactoryIDLOperations m_impl;

}
