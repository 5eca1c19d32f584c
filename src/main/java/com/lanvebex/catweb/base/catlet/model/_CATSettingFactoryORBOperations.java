/*
 * Declares one operation returning a setting repository for a file path.
 */
package com.lanvebex.catweb.base.catlet.model;

public interface _CATSettingFactoryORBOperations  {
    
    CATSettingRepositoryORB getSettingRepository(String filePath ); 
    
}// end _CATSettingFactoryORBOperations
