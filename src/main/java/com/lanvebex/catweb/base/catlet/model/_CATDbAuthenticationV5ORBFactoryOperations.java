/*
 * Declares the single factory operation, create, which returns a CATDbAuthenticationV5ORB
 * reference.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Interface definition: CATDbAuthenticationV5ORBFactory.
 * 
 **/
public interface _CATDbAuthenticationV5ORBFactoryOperations extends _CATFactoryIDLOperations
{
    CATDbAuthenticationV5ORB create();

}
