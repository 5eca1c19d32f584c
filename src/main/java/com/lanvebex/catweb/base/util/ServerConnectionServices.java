package com.lanvebex.catweb.base.util;

import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb.CORBA.ORB;

import java.util.Hashtable;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * How the client reaches the servers a CATweb server host runs, over the ORB: servers are
 * found at the port set for their host (setServerPort), by application name.
 */
public class ServerConnectionServices
{
    private static final Hashtable serverPorts = new Hashtable();

    private static ORB orb()
    {
        if (_CORBA.Orbix == null)
            org.omg.CORBA.ORB.init(new String[0], null);
        return _CORBA.Orbix;
    }

    /** The port at which the servers of the CATweb server host are reached. */
    public static void setServerPort(String host, String port)
    {
        serverPorts.put(host, String.valueOf(Integer.parseInt(port.trim())));
    }

    /**
     * The port of the application's server on the host for the client, or null if no such
     * server answers at the host's port. The server serves its objects under the application's name.
     */
    public static String isServerLaunched(String appName, String host, String clientId)
    {
        String port = (String) serverPorts.get(host);
        try
        {
            return port != null && !orb().string_to_object(orb().makeIOR("", 0, host, port, clientId, appName))
                ._non_existent() ? port : null;
        }
        catch (SystemException e)
        {
            return null;
        }
    }

    /**
     * The object of the interface (its Java class name) served at port on host, as a
     * reference of the interface's stub class.
     */
    public static org.omg.CORBA.Object resolveCorbaObject(String port, String host, String interfaceName)
    {
        int dot = interfaceName.lastIndexOf('.');
        String name = interfaceName.substring(dot + 1);
        ObjectImpl ref = (ObjectImpl) orb().string_to_object(orb().makeIOR(name, 0, host, port, "", ""));
        try
        {
            ObjectImpl stub = (ObjectImpl) Class.forName(interfaceName.substring(0, dot + 1) + "_" + name + "Stub")
                .getDeclaredConstructor().newInstance();
            stub._set_delegate(ref._get_delegate());
            return stub;
        }
        catch (ReflectiveOperationException e)
        {
            throw new BAD_PARAM("no stub for " + interfaceName);
        }
    }
}
