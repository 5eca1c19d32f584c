package com.lanvebex.portalnative.security;

import java.awt.FileDialog;
import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Properties;

/*
 * The default SecurityCalls class, some methods must be refined in MS or NS environment.
 * Some methods are overriden in MSSecurityCalls or NSSecurityCalls class
 * according to the Web browser used.
 */
public class SecurityCalls
{

    //Browsers
    public static final int BROWSER_NONE = 0;
    public static final int BROWSER_NETSCAPE = 1;
    public static final int BROWSER_HOTJAVA = 2;
    public static final int BROWSER_IE = 3;    
    
    //Virtual machines
    public static final int VM_UNKNOWN = 0;
    public static final int VM_NETSCAPE = 1;
    public static final int VM_SUN = 2;
    public static final int VM_IBM = 3;
    public static final int VM_SGI = 4;
    public static final int VM_HP = 5;
    public static final int VM_MICROSOFT = 6;
    public static final int VM_APPLE = 7;

    /**
     * -1 means not yet detected; initVmDatas sets it to one of the VM_ constants.
     */
    private static int vm_id = -1;


    //OS
    public static final int OS_UNKNOWN = 0;
    public static final int OS_LINUX = 1;
    public static final int OS_SOLARIS = 2;
    public static final int OS_AIX = 3;
    public static final int OS_IRIX = 4;
    public static final int OS_HPUX = 5;
    public static final int OS_HPUX11 = 9;
    public static final int OS_WINDOWS_95 = 6;
    public static final int OS_WINDOWS_NT = 7;
    public static final int OS_MAC = 8;
    /**
     * -1 means not yet detected. Every branch of initVmDatas sets os_id, so it also guards
     * detection and makes it run once.
     */
    private static int os_id = -1;

    //OS Types
    public static final int OSTYPE_UNIX = 1;
    public static final int OSTYPE_WINDOWS = 2;
    private static int ostype = -1;

    /**
     * Stays null for Mac and unrecognised OS names, because those branches set no value.
     */
    private static String dsos = null;


    //SecurityCalls Singleton
    private static SecurityCalls singleton = null;


    /**
     * Detects OS, OS type and VM vendor from system properties. The tests are substring matches
     * taken in order, and the first match wins.
     */
    private static void initVmDatas()
{
        // os_id is set on every path below, so a second call returns here at once.
        if (os_id != -1)
    return;

        String osName = System.getProperty("os.name");
        if (osName == null)
            osName = "";

        // This is the default. Only the two Windows branches change it, so Mac and unknown OS
        // names report OSTYPE_UNIX.
        ostype = OSTYPE_UNIX;

        if (osName.indexOf("Linux") != -1)
        {
            os_id = OS_LINUX;
            dsos = "linux_a";
}

        else if (osName.indexOf("Solaris") != -1 ||
                    osName.indexOf("SunOS") != -1)
        {
            os_id = OS_SOLARIS;
            dsos = "solaris_a";
        }
        
        else if (osName.indexOf("AIX") != -1)
        {
            os_id = OS_AIX;
            dsos = "aix_a";
        }
        
        else if (osName.indexOf("HP-UX") != -1)
        {
            // Takes the text between the first and second dot. For example, os.version "B.11.00"
            // gives "11" and OS_HPUX11, while "B.10.20" gives 10 and OS_HPUX.
            String osVersion = System.getProperty("os.version");
            int version = 0;
            try
            {
                int index = osVersion.indexOf('.');
                version = Integer.parseInt(osVersion.substring(index + 1, osVersion.indexOf('.', index + 1)));
            }
            catch (Throwable t)
            {
            }
            // A missing or unparsable version leaves version at 0, which selects OS_HPUX.
            if (version <= 10)
            {
                os_id = OS_HPUX;
                dsos = "hpux_a";
            }
            else
            {
                os_id = OS_HPUX11;
                dsos = "hpux_b";
            }
    }

        else if (osName.indexOf("IRIX") != -1 ||
                 osName.indexOf("Irix") != -1)
    {
            os_id = OS_IRIX;
            dsos = "irix_a";
        }
        
        else
             if (osName.indexOf("Mac OS") != -1 ||
                 osName.indexOf("MacOS") != -1)
            {
            // No dsos value is set here, and ostype stays OSTYPE_UNIX.
            os_id = OS_MAC;
        }
        
        else if (osName.indexOf("Windows NT") != -1 ||
                            osName.indexOf("Windows 200") != -1 ||
                            osName.indexOf("Windows XP") != -1 ||
                            osName.indexOf("Windows Server 2008") != -1 ||
                            osName.indexOf("Windows 7") != -1 ||
                            osName.indexOf("Windows Vista") != -1)
        {
            // "Windows 200" matches names such as "Windows 2000" and "Windows 2003".
            os_id = OS_WINDOWS_NT;
            dsos = "intel_a";
            ostype = OSTYPE_WINDOWS;
        }
        
        else if (osName.indexOf("Windows 9") != -1)
        {
            os_id = OS_WINDOWS_95;
            dsos = "win_a";
            ostype = OSTYPE_WINDOWS;
        }
        
        else
        {
            // Unrecognised names leave dsos null and ostype at OSTYPE_UNIX.
            os_id = OS_UNKNOWN;
            System.out.println("Unknown os name: '"+osName+"'");
        }

        // A missing vendor property is treated as empty, matches nothing and ends at VM_UNKNOWN.
        String vendor = System.getProperty("java.vendor");
        if (vendor == null)
            vendor = "";

        if (vendor.indexOf("Netscape") != -1)
        {
            vm_id = VM_NETSCAPE;
        }
        else 
            if (vendor.indexOf("Apple") != -1)
        {
            vm_id = VM_APPLE;
        }
        else 
            if (vendor.indexOf("Sun Microsystems Inc.") != -1)
        {
            vm_id = VM_SUN;
    }
        else 
            if (vendor.indexOf("IBM Corp") != -1)
        {
            vm_id = VM_IBM;
}
        else 
            if (vendor.indexOf("Silicon") != -1)
        {
            vm_id = VM_SGI;
        }
        else 
                if ((vendor.indexOf("Hewlett Packard Co.") != -1) || (vendor.indexOf("Hewlett-Packard Co.") != -1))
        {
            vm_id = VM_HP;
            }
        else 
                if (vendor.indexOf("Microsoft Corp") != -1)
            {
                vm_id = VM_MICROSOFT;
            }
        else
            {
                vm_id = VM_UNKNOWN;
                System.out.println("Unknown vendor name: '"+vendor+"'");
            }
        }

    /**
     * The getters start detection lazily, so they work before getInstance is called, and all of
     * them share one detection pass.
     */
    public final int getOsId() 
    {
        if (os_id == -1)
            initVmDatas();
        return os_id;
    }

    public final int getVmId()
    {
        if (vm_id == -1)
            initVmDatas();
        return vm_id;
    }
    
    public final int getOsType()
    {
        if (ostype == -1)
            initVmDatas();
        return ostype;
    }
    
    public final String getDSOs()
    {
        // For Mac and unknown OS names, dsos is still null after detection, so this returns null
        // on every call.
        if (dsos == null)
            initVmDatas();
        return dsos;
    }

    /**
     * Obtains the uniqe instance of SecurityCalls according the browser type used
     */
    public static SecurityCalls getInstance() 
{
        //To know if singleton is already initialized
        if (singleton != null)
        {
            // Later calls return the first instance without repeating detection or class loading.
            return (singleton);
        }
        
        // Detection has to run before vm_id is read below.
        initVmDatas();
        
            String vm_Class;
            String vm_Package;
        // Only these two VM ids get a subclass. VM_MICROSOFT yields
        // "com.lanvebex.portalnative.security.MSSecurityCalls", and every other VM uses
        // "SecurityCalls" itself.
        if (vm_id == VM_MICROSOFT)
        {
            vm_Class = "MS";
            vm_Package = "ms";
            }
            else
        if (vm_id == VM_NETSCAPE)
        {
            vm_Class = "NS";
            vm_Package = "ns";
        }
        else
            {
                vm_Class = "";
            vm_Package = "sun";
                }
        
        String className = "com.lanvebex.portalnative.security."+
        				vm_Class+
                        "SecurityCalls";
        // The chosen class needs a public no-argument constructor. Any failure to load or create
        // it falls back to the base implementation instead of propagating.
        try
        {
            //Loads the good Security calls to manage with browser security 
            singleton = (SecurityCalls) Class.forName(className).newInstance();
        }
        catch (Exception e)
        {
            System.out.println("Couldn't instanciate "+className);
            singleton = new SecurityCalls();
        }

        return singleton;
    }

    /**
     * Can be overrided in NS or MS environment 
     *
     *See: com.lanvebex.portalnative.security.NSSecurityCalls.java
     *See: com.lanvebex.portalnative.security.MSSecurityCalls.java
     *
     * @see java.net.URLConnection#getInputStream
     */
    public InputStream getInputStream(URLConnection urlConnection) throws IOException
    {
        // The base methods pass straight through to the standard call, and exceptions propagate
        // unchanged.
        return urlConnection.getInputStream();
    }


    /**
     * Can be overrided in NS or MS environment
     *
     *See: com.lanvebex.portalnative.security.NSSecurityCalls.java
     *See: com.lanvebex.portalnative.security.MSSecurityCalls.java
     *
     * @see java.net.URLConnection#getOutputStream
     */
    public OutputStream getOutputStream(URLConnection urlConnection) throws IOException
    {
        return urlConnection.getOutputStream();
    }


    /**
     * Can be overrided in NS or MS environment
     *
     *See: com.lanvebex.portalnative.security.NSSecurityCalls.java
     *See: com.lanvebex.portalnative.security.MSSecurityCalls.java
     *
     * @see java.net.InetAddress#getByName
     */
    public InetAddress getInetAddressByName(String name) throws UnknownHostException
    {
        return InetAddress.getByName(name);
    }


    /**
     * Can be overrided in NS or MS environment
     *
     *See: com.lanvebex.portalnative.security.NSSecurityCalls.java
     *See: com.lanvebex.portalnative.security.MSSecurityCalls.java
     *
     * @see java.net.URLConnection#connect
     */
    public void connect(URLConnection urlConnection)throws IOException
    {
        urlConnection.connect();
    }


    /**
     * Can be overrided in NS or MS environment
     *
     *See: com.lanvebex.portalnative.security.NSSecurityCalls.java
     *See: com.lanvebex.portalnative.security.MSSecurityCalls.java
     *
     * @see java.lang.System#setProperties
     */
    public void setSystemProperties(Properties properties)
    {
        // Replaces the whole system property set rather than merging into it.
        System.setProperties(properties);
    }


    /**
     * Can be overrided in NS or MS environment
     *
     *See: com.lanvebex.portalnative.security.NSSecurityCalls.java
     *See: com.lanvebex.portalnative.security.MSSecurityCalls.java
     *
     * @see java.lang.System#getProperties
     */
    public Properties getSystemProperties()
    {
        // Returns the current system property object itself, so changes to it affect later
        // System.getProperty calls.
        return System.getProperties();
    }


    /**
     * Can be overrided in NS or MS environment
     *
     *See: com.lanvebex.portalnative.security.NSSecurityCalls.java
     *See: com.lanvebex.portalnative.security.MSSecurityCalls.java
     *
     * @see java.lang.System#getProperty
     */
    public String getSystemProperty(String key)
    {
        return System.getProperty(key);
    }

    /**
     * Can be overrided in NS or MS environment
     *
     *See: com.lanvebex.portalnative.security.NSSecurityCalls.java
     *See: com.lanvebex.portalnative.security.MSSecurityCalls.java
     *
     * @see java.io.FileInputStream#FileInputStream
     */
    public FileInputStream newFileInputStream(File file)throws IOException
    {
        return new FileInputStream(file);
    }

    /**
     * Can be overrided in NS or MS environment
     *
     *See: com.lanvebex.portalnative.security.NSSecurityCalls.java
     *See: com.lanvebex.portalnative.security.MSSecurityCalls.java
     *
     * @see java.io.FileOutputStream#FileOutputStream
     */
    public FileOutputStream newFileOutputStream(File file)throws IOException
    {
        // An existing file at this path is truncated.
        return new FileOutputStream(file);
    }
    

    /**
     * Can be overrided in NS or MS environment
     *
     *See: com.lanvebex.portalnative.security.NSSecurityCalls.java
     *See: com.lanvebex.portalnative.security.MSSecurityCalls.java
     *
     * @see java.io.File#File
     */
    public File newFile(String path)
    {
        return new File(path);
    }

    /**
     * Can be overrided in NS or MS environment
     *
     *See: com.lanvebex.portalnative.security.NSSecurityCalls.java
     *See: com.lanvebex.portalnative.security.MSSecurityCalls.java
     *
     * @see java.io.File#File
     */
    public File newFile(File parent, String path)
    {
        return new File(parent, path);
    }

    /**
     * Can be overrided in NS or MS environment
     *
     *See: com.lanvebex.portalnative.security.NSSecurityCalls.java
     *See: com.lanvebex.portalnative.security.MSSecurityCalls.java
     *
     * @see java.lang.Runtime#exec
     */
    public Process exec(String[] commands) throws IOException
    {
        // Array form: the first element is the program and the rest are its arguments, passed
        // without shell parsing.
        return Runtime.getRuntime().exec(commands);
    }

    /**
     * Can be overrided in NS or MS environment
     *
     *See: com.lanvebex.portalnative.security.NSSecurityCalls.java
     *See: com.lanvebex.portalnative.security.MSSecurityCalls.java
     *
     * @see java.awt.FileDialog#FileDialog
     */
    public FileDialog newFileDialog(Frame frame, String operation, int mode)
    {
        return new FileDialog(frame, operation, mode);
    }


    /**
     * Can be overrided in Browser trust security unavailable environment
     *
     *See: com.lanvebex.portalnative.security.NSSecurityCalls.java
     *See: com.lanvebex.portalnative.security.MSSecurityCalls.java
     *
     * @see java.net.ServerSocket#ServerSocket
     */
    public ServerSocket newServerSocket(int portNumber) throws IOException
    {
        // A port number of 0 binds any free port.
        return new ServerSocket(portNumber);
    }
    
    /**
     * Can be overrided in Browser trust security unavailable environment
     *
     *See: com.lanvebex.portalnative.security.NSSecurityCalls.java
     *See: com.lanvebex.portalnative.security.MSSecurityCalls.java
     * @see java.net.Socket#Socket
     */
    public Socket newSocket(InetAddress serverAddress, int portNumber) throws IOException
    {
        return new Socket(serverAddress, portNumber);
    }
    
    /**
     * Can be overrided in Browser trust security unavailable environment
     *
     *See: com.lanvebex.portalnative.security.NSSecurityCalls.java
     *See: com.lanvebex.portalnative.security.MSSecurityCalls.java
     *
     * @see java.net.ServerSocket#accept
     */
    public Socket accept(ServerSocket serverSocket) throws IOException
    {
        // Blocks until a client connects.
        return serverSocket.accept();
    }
    
    /**
     * Can be overrided in Browser trust security necessary environment
     *
     *See: com.lanvebex.portalnative.security.NSSecurityCalls.java
     *See: com.lanvebex.portalnative.security.MSSecurityCalls.java
     */
    public boolean verifyCertificate()
{
        // The base implementation accepts unconditionally.
        return true;
    }
          
}
