/*
 * Java operations interface for the authentication object, on top of _CATFactoryIDLOperations.
 * isAuthenticationRequired returns a boolean, and authenticate takes a user name and a password as
 * plain strings and returns an int that crosses the wire as a 32-bit IDL long.
 */
package com.lanvebex.catweb.base.catlet.model;

public interface _CATDbAuthenticationORBOperations extends _CATFactoryIDLOperations
{
    /**
     * ****************************************************************************
     * Does authentication requires password ?
     * ****************************************************************************
     **/
    boolean isAuthenticationRequired() ;

    /**
     * ****************************************************************************
     * Authenticates a user
     * @param  username
     * @param  password
     * ****************************************************************************
     **/
    int authenticate(java.lang.String username,
    		         java.lang.String password) ;
} // interface _CATDbAuthenticationORBOperations
