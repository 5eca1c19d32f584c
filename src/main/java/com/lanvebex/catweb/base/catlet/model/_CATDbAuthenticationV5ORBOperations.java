/*
 * Declares two operations: isAuthenticationRequired, and authenticate, which takes two strings and
 * returns an int.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Interface definition: CATDbAuthenticationV5ORB.
 * 
 **/
public interface _CATDbAuthenticationV5ORBOperations
{
    boolean isAuthenticationRequired();

    int authenticate(String _arg0,
                     String _arg1);

}
