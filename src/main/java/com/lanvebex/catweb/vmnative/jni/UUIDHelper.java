package com.lanvebex.catweb.vmnative.jni;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * System values a UUID is made of: ethernet address, process id, time, computer name.
 */
public class UUIDHelper
{
    /** 100-ns intervals between the UUID epoch (1582-10-15) and the Unix epoch. */
    private static final long UUID_EPOCH_OFFSET = 0x01B21DD213814000L;

    /**
     * The last four bytes of the first ethernet address of this computer, 0 if it has none.
     */
    public static int getEthernetAdress()
    {
        try
        {
            Enumeration interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements())
            {
                NetworkInterface ni = (NetworkInterface) interfaces.nextElement();
                byte[] mac = ni.getHardwareAddress();
                if (mac != null && mac.length == 6 && !ni.isLoopback())
                    return ((mac[2] & 0xFF) << 24) | ((mac[3] & 0xFF) << 16) | ((mac[4] & 0xFF) << 8) | (mac[5] & 0xFF);
            }
        }
        catch (Exception e)
        {
        }
        return 0;
    }

    public static int GetCurrentProcessId()
    {
        return (int) ProcessHandle.current().pid();
    }

    /**
     * Current UUID time, in 100-ns intervals since 1582-10-15:
     * tab[0] gets its low 32 bits, tab[1] its high bits.
     * @return 0
     */
    public static int getTime(int[] tab)
    {
        long time = System.currentTimeMillis() * 10000 + UUID_EPOCH_OFFSET;
        tab[0] = (int) time;
        tab[1] = (int) (time >>> 32);
        return 0;
    }

    public static String GetComputerName()
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (Exception e)
        {
            String name = System.getenv("HOSTNAME");
            return name != null ? name : System.getenv("COMPUTERNAME");
        }
    }
}
