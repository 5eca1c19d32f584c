/*
 * Uploader operations: open a server file by name, write packets, close the file, and set or read
 * the ASCII format.
 */
package com.lanvebex.catweb.base.catlet.model;

public interface _CATUploaderFactoryIDLOperations
	extends _CATFactoryIDLOperations
{
    
	UploaderError openFileOnServer(String fileName);
	void writePacket(byte[] data);
	void closeFileOnServer();
        void setAsciiMode(AsciiFormatIDL value);
        AsciiFormatIDL getAsciiMode();
    
}
