/*
 * Java operations interface for the factory: it declares create, which returns a
 * CATDbAuthenticationORB reference, on top of the operations inherited from
 * _CATFactoryIDLOperations.
 */
package com.lanvebex.catweb.base.catlet.model;

public interface _CATDbAuthenticationORBFactoryOperations extends _CATFactoryIDLOperations
{
    /**
     * ****************************************************************************
     * Creates a new CATDbAuthenticationORB
     * ****************************************************************************
     **/
    CATDbAuthenticationORB create() ;
} // interface _CATDbAuthenticationORBFactoryOperations
