/*
 * Forwards remote streamer calls from the Orbix ORB to a _CATStreamerNlsIDLOperations delegate. It
 * has the same shape as the String-based streamer, except that getFileName yields an NlsString.
 * Each constructor assigns the delegate and then registers this object with the ORB, optionally
 * under a name or with a LoaderClass.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb._CORBA;

public class _tie_CATStreamerNlsIDL
  extends _CATStreamerNlsIDLSkeleton
  implements com.lanvebex.catweb.base.catlet.model.CATStreamerNlsIDL
{
  public _tie_CATStreamerNlsIDL(_CATStreamerNlsIDLOperations impl)
  {
    // A null impl is not rejected here; it would surface as a NullPointerException on the first
    // forwarded call.
    m_impl = impl;
    _CORBA.Orbix.connect(this);
  }

  public _tie_CATStreamerNlsIDL(_CATStreamerNlsIDLOperations impl, String name)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, name);
  }

  public _tie_CATStreamerNlsIDL(_CATStreamerNlsIDLOperations impl, LoaderClass loader)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, loader);
  }

  public _tie_CATStreamerNlsIDL(_CATStreamerNlsIDLOperations impl, String name, LoaderClass loader)
  {
    m_impl = impl;
    _CORBA.Orbix.connect(this, name, loader);
  }

  public com.lanvebex.catweb.base.util.NlsString getFileName()
  {
    return m_impl.getFileName();
  }

  public int getTotalLength()
  {
    return m_impl.getTotalLength();
  }

  public int getNumberOfPackets()
  {
    return m_impl.getNumberOfPackets();
  }

  public int getSizeOfPackets()
  {
    return m_impl.getSizeOfPackets();
  }

  public byte[] getNextPacket()
  {
    return m_impl.getNextPacket();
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
   * Hands back the delegate itself, giving callers access to the implementation behind the tie.
   */
  public Object _deref() { return m_impl; }

  protected _CATStreamerNlsIDLOperations m_impl;

}
