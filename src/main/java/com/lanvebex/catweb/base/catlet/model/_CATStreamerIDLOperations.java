/*
 * Streamer operations: the file name, the total length, the packet count and size, fetching the
 * next packet, and setting or reading the ASCII mode.
 */
package com.lanvebex.catweb.base.catlet.model;

public interface _CATStreamerIDLOperations
{
    String getFileName();

    int getTotalLength();

    int getNumberOfPackets();

    int getSizeOfPackets();

    byte[] getNextPacket();

    void setAsciiMode
        (
            AsciiFormatIDL theMode
        );

    AsciiFormatIDL getAsciiMode();
}
