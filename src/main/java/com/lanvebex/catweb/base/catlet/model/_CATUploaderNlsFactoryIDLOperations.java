/*
 * Uploader operations with NLS file names: open a file, write packets with or without an error
 * result, close it, and get or set the ASCII format.
 */
package com.lanvebex.catweb.base.catlet.model;

import com.lanvebex.catweb.base.util.NlsString;

public interface _CATUploaderNlsFactoryIDLOperations
	extends _CATFactoryIDLOperations
{
    
	UploaderNlsError openFileOnServer(NlsString fileName);
	void writePacket(byte[] data);
	UploaderNlsError writeOnePacket(byte[] data);
	void closeFileOnServer();
        void setAsciiMode(AsciiFormatIDL value);
        AsciiFormatIDL getAsciiMode();
    
}
