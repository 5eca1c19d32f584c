/*
 * User exception carrying a reason string, built with its repository id from RejectHelper.
 */
package com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage;

/**
 * Exception definition: {@code Reject}.
 */
public final class Reject extends org.omg.CORBA.UserException
{
    public String reason;

    public Reject()
    {
        super(RejectHelper.id());
    }
}
