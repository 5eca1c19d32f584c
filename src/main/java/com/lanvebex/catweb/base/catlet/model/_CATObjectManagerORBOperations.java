/*
 * Declares the object-manager operations on remote object references: read a reference count,
 * duplicate a reference, and release one.
 */
package com.lanvebex.catweb.base.catlet.model;

public interface _CATObjectManagerORBOperations  {
    
    int remoteRefCount(org.omg.CORBA.Object remote ); 
    
    void remoteDuplicate(org.omg.CORBA.Object remote ); 
    
    void remoteRelease(org.omg.CORBA.Object remote ); 
    
}// end _CATObjectManagerORBOperations
