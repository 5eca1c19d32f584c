/*
 * Adds one operation, returning the server's logical name, to the inherited factory operations.
 */
package com.lanvebex.catweb.base.catlet.model;

public interface _CATServerLogicalNameORBOperations extends com.lanvebex.catweb.base.catlet.model._CATFactoryIDLOperations {
    
    String getServerLogicalName(); 
    
}// end _CATServerLogicalNameORBOperations
