package com.lanvebex.vpm;

import java.util.Vector;

/**
 * What the VPM Light Access window asks of the program: the Unix and VPM logons, the role,
 * the error texts and the logout.
 */
public interface VPMLightAccessListenerIF
{
    /**
     * Log the Unix user on to the server host.
     * @return int - error code, 0 if none
     */
    public int setUnixUser(String server,String port,String unixUser,String unixPwd);

    /**
     * Log the VPM user on and fill roles with the user's roles.
     * @return int - error code, 0 if none
     */
    public int getRoleList(String user,String password,Vector roles);

    /**
     * Set the current role of the VPM user.
     * @return int - error code, 0 if none
     */
    public int setRole(String role);

    /**
     * @return boolean - true if the VPM user must give a password
     */
    public boolean getVPMAuthenticationRequired();

    /**
     * @return String - the text of an error code
     */
    public String getErrorMessage(int errorMsg);

    /**
     * End the session on the server.
     * @return int - error code, 0 if none
     */
    public int logout();
}
