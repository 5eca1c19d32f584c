/*
 * Operations of an NLS streamer: file name, total length, packet count and size, next-packet
 * reads, and getting or setting the ASCII format.
 */
package com.lanvebex.catweb.base.catlet.model;

import com.lanvebex.catweb.base.util.NlsString;

public abstract interface _CATStreamerNlsIDLOperations
{
  public abstract NlsString getFileName();
  public abstract int getTotalLength();
  public abstract int getNumberOfPackets();
  public abstract int getSizeOfPackets();
  public abstract byte[] getNextPacket();
  public abstract void setAsciiMode(AsciiFormatIDL format);
  public abstract AsciiFormatIDL getAsciiMode();
}
