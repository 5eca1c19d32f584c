/*
 * Holds one ORB's configuration items as string properties, starting from the classpath defaults
 * that the constructor loads. The read methods and setConfiguration pass every item through
 * setConfigItem, which marks the key explicit. findConfigFileOnClasspath later fills only unmarked
 * keys, so explicit values win whatever the call order. The typed getters at the end read items,
 * trim them and fall back to a default for each item.
 */
package IE.Gallerel.OrbixWeb.Features;

import IE.Gallerel.OrbixWeb.CORBA.ORB;

import java.applet.Applet;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Set;

/**
 * The configuration of an ORB.
 *
 * <p> The defaults come from OrbixWeb.properties on the classpath.
 * System properties (IT_* items), -ORB&lt;item&gt; &lt;value&gt; command
 * line arguments, the properties passed to ORB.init and setConfigItem
 * set items explicitly; a configuration file found on the classpath
 * (iona.cfg) only sets the items that were not set explicitly. </p>
 **/
public class OrbConfig
{
    public static final String PROPERTIES_FILE = "OrbixWeb.properties";

    private final ORB _orb;
    private final Properties _items = new Properties();
    /**
     * Keys set through setConfigItem; the configuration file never overwrites these.
     */
    private final Set _explicit = new HashSet();
    /**
     * Every item read from the configuration file after unquoting, including those not applied
     * because they were already set explicitly.
     */
    private final Hashtable _configFile = new Hashtable();
    /**
     * False when the defaults file was missing or could not be read; printWarningIfNecessary
     * reports it through the ORB's log.
     */
    private final boolean _foundDefaults;

    public OrbConfig(ORB orb)
    {
        _orb = orb;
        _foundDefaults = load(PROPERTIES_FILE, _items);
    }

    /**
     * Returns false instead of throwing when the resource is not on the classpath or reading it
     * fails with an IOException.
     */
    private static boolean load(String name, Properties into)
    {
        try
        {
            InputStream in = OrbConfig.class.getClassLoader().getResourceAsStream(name);
            if (in == null) return false;
            try
            {
                into.load(in);
            }
            finally
            {
                in.close();
            }
            return true;
        }
        catch (java.io.IOException e)
        {
            return false;
        }
    }

    public void setConfigItem(String key, String value)
    {
        _items.setProperty(key, value);
        // Marking the key makes it immune to the configuration file, even if the file is read
        // later.
        _explicit.add(key);
    }

    public String getConfigItem(String key)
    {
        return _items.getProperty(key);
    }

    /** Takes the IT_* items of the given (system) properties. */
    public void readProperties(Properties props)
    {
        for (Enumeration e = props.propertyNames(); e.hasMoreElements(); )
        {
            String key = (String) e.nextElement();
            // Only IT_* keys are taken, so unrelated system properties such as java.* never enter
            // the configuration.
            if (key.startsWith("IT_"))
                setConfigItem(key, props.getProperty(key));
        }
    }

    public void readAppletTags(Applet applet)
    {
        // Only keys already in the configuration are looked up as applet parameters, so a
        // parameter can override an item but never add a new one.
        for (Enumeration e = _items.propertyNames(); e.hasMoreElements(); )
        {
            String key = (String) e.nextElement();
            String value = applet.getParameter(key);
            if (value != null)
                setConfigItem(key, value);
        }
    }

    /** Takes the -ORB&lt;item&gt; &lt;value&gt; pairs; other arguments are the program's. */
    public void readCommandLineArguments(String[] args)
    {
        // Stops one short of the end so every matched switch has a value, and args[++i] then skips
        // that value. A trailing switch without a value and a bare "-ORB" are ignored. Example:
        // {"-ORBIT_CONNECT_ATTEMPTS", "3"} sets IT_CONNECT_ATTEMPTS to "3".
        for (int i = 0; i + 1 < args.length; i++)
            if (args[i] != null && args[i].startsWith("-ORB") && args[i].length() > 4)
                setConfigItem(args[i].substring(4), args[++i]);
    }

    public void setConfiguration(Properties props)
    {
        for (Enumeration e = props.propertyNames(); e.hasMoreElements(); )
        {
            String key = (String) e.nextElement();
            setConfigItem(key, props.getProperty(key));
        }
    }

    /** Reads a KEY = "value" configuration file from the classpath, if there is one. */
    public void findConfigFileOnClasspath(String name)
    {
        Properties file = new Properties();
        if (!load(name, file))
            return;
        for (Enumeration e = file.propertyNames(); e.hasMoreElements(); )
        {
            String key = (String) e.nextElement();
            // Unwraps values written as KEY = "value"; and similar: IT_X = "abc"; is first
            // trimmed, then loses its semicolon and quotes and becomes abc. A lone quote is kept,
            // because unquoting needs more than one character.
            String value = file.getProperty(key).trim();
            if (value.endsWith(";")) value = value.substring(0, value.length() - 1).trim();
            if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\""))
                value = value.substring(1, value.length() - 1);
            _configFile.put(key, value);
            // An explicitly set key keeps its value, but the file's value is still recorded in
            // _configFile.
            if (!_explicit.contains(key))
                _items.setProperty(key, value);
        }
    }

    public void printWarningIfNecessary()
    {
        if (!_foundDefaults)
            _orb.log("[OrbixWeb warning: " + PROPERTIES_FILE + " not found on the classpath; using built-in defaults]", false);
    }

    public Properties getConfiguration()
    {
        // Callers get a copy, so changing it does not change this ORB's items.
        return (Properties) _items.clone();
    }

    public Hashtable getConfigFile()
    {
        // Returns the live table, not a copy.
        return _configFile;
    }

    private String get(String key, String def)
    {
        String v = _items.getProperty(key);
        return v == null ? def : v.trim();
    }

    private boolean bool(String key, boolean def)
    {
        // Boolean.valueOf is true only for "true" in any case, so a garbled value gives false even
        // when the default is true.
        return Boolean.valueOf(get(key, String.valueOf(def))).booleanValue();
    }

    private int num(String key, int def)
    {
        try
        {
            return Integer.parseInt(get(key, String.valueOf(def)));
        }
        catch (NumberFormatException e)
        {
            // An item that is not a number falls back to the default, e.g. "five" for
            // IT_CONNECT_ATTEMPTS gives 5.
            return def;
        }
    }

    public boolean get_IT_KEYOBJECTTABLE_USINGPORT() { return bool("IT_KEYOBJECTTABLE_USINGPORT", false); }
    public boolean getPingDuringBind() { return bool("pingDuringBind", true); }
    public int get_IT_CONNECT_ATTEMPTS() { return num("IT_CONNECT_ATTEMPTS", 5); }
    public boolean get_IT_USE_REQUEST_PRINCIPAL() { return bool("IT_USE_REQUEST_PRINCIPAL", true); }
    public boolean get_IORS_USE_DNS() { return bool("IT_IORS_USE_DNS", true); }
    public String get_LOCAL_HOSTNAME() { return get("IT_LOCAL_HOSTNAME", ""); }
    public String get_LOCAL_DOMAIN() { return get("IT_LOCAL_DOMAIN", ""); }
    public boolean get_USE_TRUE_PROCESS_PID() { return bool("IT_USE_TRUE_PROCESS_PID", true); }
    public boolean get_DETECT_APPLET_SANDBOX() { return bool("IT_DETECT_APPLET_SANDBOX", false); }
    public boolean get_USE_ORB_THREADGROUP() { return bool("IT_USE_ORB_THREADGROUP", false); }
    public boolean get_USE_EXTENDED_CAPABILITIES() { return bool("IT_USE_EXTENDED_CAPABILITIES", false); }
    public boolean get_IT_USE_ORBIX_COMP_OBJREF() { return bool("IT_USE_ORBIX_COMP_OBJREF", false); }
    public int get_SSL_IIOP_LISTEN_PORT() { return num("IT_SSL_IIOP_LISTEN_PORT", 0); }
    public boolean get_USE_BIDIR_IIOP() { return bool("IT_USE_BIDIR_IIOP", false); }
    /**
     * The int is cast down to a byte, so values above 127 wrap, e.g. 300 becomes 44.
     */
    public byte get_IIOP_MINOR() { return (byte) num("IT_IIOP_MINOR", 0); }
    public String get_IT_JVM_SYSTEM_PROPERTY_SWITCH() { return get("IT_JVM_SYSTEM_PROPERTY_SWITCH", "-D"); }
}
