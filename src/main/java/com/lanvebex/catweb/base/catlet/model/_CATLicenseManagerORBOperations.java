/*
 * Declares the license-manager operations: read the license list, replace it, and check one
 * product by name.
 */
package com.lanvebex.catweb.base.catlet.model;

public interface _CATLicenseManagerORBOperations  {
    
    LicenseORB[] getLicensingInfo(); 
    
    void setLicensingInfo(LicenseORB[] licensesList ); 
    
    boolean isProductAuthorized(String name ); 
    
}// end _CATLicenseManagerORBOperations
