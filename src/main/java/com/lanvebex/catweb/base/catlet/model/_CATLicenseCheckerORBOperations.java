/*
 * Declares two license operations, each returning a short and able to hand a further short back
 * through the ShortHolder argument's value field.
 */
package com.lanvebex.catweb.base.catlet.model;

import com.lanvebex.catweb.base.util.NlsString;

import org.omg.CORBA.ShortHolder;

/**
 * Interface definition: CATLicenseCheckerORB.
 * 
 **/
public interface _CATLicenseCheckerORBOperations
{
    short IsProductAuthorized(NlsString _arg0,
                              ShortHolder _arg1);

    short RequestProduct(NlsString _arg0,
                         NlsString _arg1,
                         ShortHolder _arg2);

}
