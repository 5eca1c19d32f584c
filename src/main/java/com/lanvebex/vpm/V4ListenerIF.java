package com.lanvebex.vpm;

import java.util.Hashtable;
import java.util.Vector;

/**
 * What a CATIA integration asks of VPM Light Access: a logon in one call, then CATIA
 * messages relayed to VPM.
 */
public interface V4ListenerIF
{
    /**
     * Log the Unix user and the VPM user on.
     * @return int - error code, 0 if none
     */
    public int getRoleList(String unixUser,String unixPwd,String vpmUser,String vpmPwd,Vector roles);

    /**
     * Send a CATIA message made of attributes to VPM; outputs gets the "_OutputStream" VPM answers.
     */
    public void sendCATIAMessage(Hashtable attributes,Hashtable outputs);
}
