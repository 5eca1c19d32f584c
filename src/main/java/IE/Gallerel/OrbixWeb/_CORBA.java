package IE.Gallerel.OrbixWeb;

import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb.CORBA.Protocol;
import IE.Gallerel.OrbixWeb.CORBA.singletonORB;
import IE.Gallerel.OrbixWeb.Features.ActivationHandler;
import IE.Gallerel.OrbixWeb.Features.DefaultActivationHandler;
import IE.Gallerel.OrbixWeb.IIOP.IIOPProt;
import IE.Gallerel.OrbixWeb.OrbixProt.OrbixProt;
import IE.Gallerel.OrbixWeb.OrbixProt.OrbixTypeCode;

import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Holds the process-wide constants, the shared primitive TypeCodes, the two protocol handlers and
 * the default activation handler; it has only static members.
 */
public class _CORBA {

    public static String _ORBIX_BUNDLE_VERSION="Orbix 3.3 ";
    public static String _ORBIX_JDK_VERSION="for JDK 1.5.x/1.6.x ";
    public static String _ORBIX_VERSION="Orbix Java version 3.3 ";
    public static String _ORBIX_ACTIVATOR_VERSION="Orbix Java Activator version 3.3 Service Pack 10";
    public static String _ORBIX_UTILITY_VERSION="Orbix Java Utilities version 3.3 Service Pack 10";

    /**
    *   Use this to compile in/out some debugging.
    */
    public static final boolean DEBUG = false;

    public static final boolean DIAG  = true;

    /**
    * The default ActivationHandler for servers that may be binded to by Orbix
    *
    * @see IE.Gallerel.OrbixWeb.Features.ActivationHandler
    */
    private static ActivationHandler _activationHand = null;

    /**
    * An instance of the null TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_null;

    /**
    * An instance of the void TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_void;

    /**
    * An instance of the short TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_short;

    /**
    * An instance of the long TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_long;

    /**
    * An instance of the unsigned short TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_ushort;

    /**
    * An instance of the unsigned long TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_ulong;

    /**
    * An instance of the float TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_float;

    /**
    * An instance of the double TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_double;

    /**
    * An instance of the boolean TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_boolean;

    /**
    * An instance of the char TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_char;

    /**
    * An instance of the octet TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_octet;

    /**
    * An instance of the any TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_any;

    /**
    * An instance of the TypeCode TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_TypeCode;

    /**
    * An instance of the Principal TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_Principal;

    /**
    * An instance of the Object TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_Object;

    /**
    * An instance of the struct TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_struct;

    /**
    * An instance of the union TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_union;

    /**
    * An instance of the enum TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_enum;

    /**
    * An instance of the string TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_string;

    /**
    * An instance of the NamedValue TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_NamedValue;

    /**
    * An instance of the wchar TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_wchar;

    /**
    * An instance of the wstring TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_wstring;

    /**
    * An instance of the longlong TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_longlong;

    /**
    * An instance of the unsignedlonglong TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_ulonglong;

    /**
    * An instance of the fixed TypeCode
    *
    * @see TypeCode
    */
    public static final TypeCode	        _tc_fixed;

    /**
     * Static initializers run in source order, so these TypeCodes exist before the protocol block
     * below runs. Each final field must be assigned exactly once here, and every one except
     * _tc_NamedValue comes from singletonORB.primitiveTC.
     */
    static
    {
        _tc_null 	    = singletonORB.primitiveTC(TCKind.tk_null);
        _tc_void 	    = singletonORB.primitiveTC(TCKind.tk_void);
        _tc_short 	    = singletonORB.primitiveTC(TCKind.tk_short);
        _tc_long 	    = singletonORB.primitiveTC(TCKind.tk_long);
        _tc_ushort 	    = singletonORB.primitiveTC(TCKind.tk_ushort);
        _tc_ulong 	    = singletonORB.primitiveTC(TCKind.tk_ulong);
        _tc_float 	    = singletonORB.primitiveTC(TCKind.tk_float);
        _tc_double 	    = singletonORB.primitiveTC(TCKind.tk_double);
        _tc_boolean     = singletonORB.primitiveTC(TCKind.tk_boolean);
        _tc_char 	    = singletonORB.primitiveTC(TCKind.tk_char);
        _tc_octet 	    = singletonORB.primitiveTC(TCKind.tk_octet);
        _tc_any 	    = singletonORB.primitiveTC(TCKind.tk_any);
        _tc_TypeCode    = singletonORB.primitiveTC(TCKind.tk_TypeCode);
        _tc_Principal   = singletonORB.primitiveTC(TCKind.tk_Principal);
        _tc_Object 	    = singletonORB.primitiveTC(TCKind.tk_objref);
        _tc_struct 	    = singletonORB.primitiveTC(TCKind.tk_struct);
        _tc_union 	    = singletonORB.primitiveTC(TCKind.tk_union);
        _tc_enum 	    = singletonORB.primitiveTC(TCKind.tk_enum);
        _tc_string 	    = singletonORB.primitiveTC(TCKind.tk_string);
        // NamedValue is a compound type, not a primitive kind, so it is built from its string form
        // by OrbixTypeCode instead of primitiveTC.
        _tc_NamedValue  = new OrbixTypeCode("R~NamedValue~name{0},argument{a},len{l},arg_modes{ul}");
        _tc_wchar 	    = singletonORB.primitiveTC(TCKind.tk_wchar);
        _tc_wstring 	= singletonORB.primitiveTC(TCKind.tk_wstring);
        _tc_longlong	= singletonORB.primitiveTC(TCKind.tk_longlong);
        _tc_ulonglong	= singletonORB.primitiveTC(TCKind.tk_ulonglong);
        _tc_fixed  	    = singletonORB.primitiveTC(TCKind.tk_fixed);
    }

    /**
     * These are not final, so the getters below can rebuild a handler if it is ever null.
     */
    private static Protocol globOrbixProtocol = null;
    private static Protocol globIIOPProtocol  = null;

    /**
     * Runs after the TypeCode block, so both protocol objects are created once the shared
     * TypeCodes are already set.
     */
    static
    {
        globOrbixProtocol	= new OrbixProt();
        globIIOPProtocol    = new IIOPProt();
    }

    /**
    * The processTermination <code>int</code> defines a policy flag, determining
    * when Orbix will automatically release its network connections
    */
    public static final int processTermination = 0;

    /**
    * The objectDeletion <code>int</code> defines a policy flag, determining
    * when Orbix will automatically release its network connections
    */
    public static final int objectDeletion     = 1;

    /**
    * The explicitCall <code>int</code> defines a policy flag, determining
    * when Orbix will automatically release its network connections
    */
    public static final int explicitCall       = 2;

    /**
    *   ORB kind (interoperable).
    */
    public static final int IT_INTEROPERABLE_OR_KIND = 1;

    /**
    *   ORB kind (Orbix TLI).
    */
    public static final int IT_ORBIX_OR_KIND         = 0;

    /**
    *   Default ORB kind.
    */
    public static int IT_DEFAULT_OR_KIND      = IT_ORBIX_OR_KIND;

    /**
    *   No network timeout.
    */
    public static final int IT_INFINITE_TIMEOUT = -1;

    /**
    *   Default network timeout (ms).
    */
    public static final int IT_DEFAULT_TIMEOUT = 60000;

    /**
    *   Base value for pseudo Pids.
    */
    public static final int IT_PSEUDO_PID_BASE = -889275714;

    /**
    *   Number of attempts to locate a server.
    */
    public static final short IT_LOCATE_ATTEMPTS	= 2;

    /**
    *	Whether to make type codes absent of encapsulation
    */
    public static final boolean IT_IIOP_TC_NO_ENCAP = false;

    /**
    *	Size used for encapsulated type codes
    */
    public static int IT_IIOP_TC_ENCAP_SIZE       = 100;

    /**
     * Stays null until assigned elsewhere; _OrbixWeb.Current() dereferences it, so it must be set
     * before that call.
     */
    public static ORB Orbix = null;

    /**
    *   Maximum number of Locator object hops for interoperable objects.
    */
    public static final int _MAX_LOCATOR_HOPS 	= 10;

    /**
    * This constant is used by the Context.delete_values method
    */
    public static final int CTX_RESTRICT_SCOPE	        = 0x0001;

     /**
    * This constant is used by the Context.delete_values method
    */
    public static final int CTX_DELETE_DESCENDENTS	    = 0x0002;


    /**
    * This constant is used by the NamedValue Class
    */
    public static final int ARG_IN = 1;

    /**
    * This constant is used by the NamedValue Class
    */
    public static final int ARG_OUT = 2;

    /**
    * This constant is used by the NamedValue Class
    */
    public static final int ARG_INOUT = 3;

    /**
    * This constant is used by the NamedValue Class
    */
    public static final int IN_COPY_VALUE = 4;

    /**
    * This constant is used by the NamedValue Class
    */
    public static final int DEPENDENT_LIST    = 8;

    /**
    * This constant is a bit mask covering the argument flags, applied
    * by performing a bitwise AND
    */
    public static final int ARG_FLAGS = 15;

    /**
    *	GIOP Magic bytes
    */
    public static final byte[] magic = { (byte) 0x47, (byte) 0x49,
                                        (byte) 0x4f, (byte) 0x50 };

    /**
    *
    * Main. To print version information to the standard output
    * invoke the main function with the "-v" option..
    */

    public static void main (String[] args)
    {
        // Only a single, exact "-v" argument prints anything; any other arguments, including none,
        // produce no output.
        if ((args.length == 1) && "-v".equals(args[0]))
       {
         String edition = "Professional" ;
         if (!IE.Gallerel.OrbixWeb._CORBA.isProfessional())
            edition = "Standard" ;

         System.out.println(_ORBIX_VERSION + " " + edition + " runtime ");
       }
    }

    public static boolean isProfessional()
    {
        return true;
    }

    /**
    *
    * This is a "hidden" command to print detailed version information to the
    * standard output.
    */
    public static final void printVersionInformation() {
        System.out.println(_ORBIX_BUNDLE_VERSION);
        System.out.println(_ORBIX_UTILITY_VERSION);
        System.out.println(_ORBIX_JDK_VERSION);
        // Terminates the whole JVM, so a call to this method never returns to its caller.
        System.exit(0);
    }

    /**
     * Prevents instances; all state here is static.
     */
    private _CORBA() { }

    /**
    *   Gets and object to see if its a nil ObjectRef.
    *
    *   @param obj object passed in that need be checked for nil
    *
    *   @return true if the (object == null), false otherwise
    */
    public static boolean is_nil(org.omg.CORBA.Object obj)
    {
        // A Java null reference is the only value treated as nil; any non-null reference reports
        // false.
        if (obj == null)
            return true;
        return false ;
    }

    /**
    *   Get the default activation handler.
    *
    * @param o an ORB
    * @return an ActivationHandler specific to Orbix server activation
    * @see IE.Gallerel.OrbixWeb.Features.ActivationHandler
    */
    public static ActivationHandler getActivationHandler(ORB o)
    {
        // Created lazily from the ORB passed on the first call that finds no handler; while a
        // handler is set, the ORB argument is ignored.
        if (_activationHand == null)
            _activationHand = new DefaultActivationHandler(o);
        return _activationHand;
    }

    /**
    *   Set the default activation handler to the method supplied
    *
    * @param h an ActivationHandler specific to Orbix server activation
    * @see IE.Gallerel.OrbixWeb.Features.ActivationHandler
    */
    public static void setActivationHandler(ActivationHandler h)
    {
        // Passing null makes the next getActivationHandler call create a fresh
        // DefaultActivationHandler from its ORB argument.
        _activationHand = h;
    }

   /**
    * Get the singleton instance of IIOPProt
    * @return A protocol object that can be used to marshal/demarshall CDR
    */
    public final static Protocol getIIOPProtocolHandler()
    {
	    // The static initializer normally sets this, so the null branch only matters if the field
	    // has been cleared; the same instance is then shared by every caller.
	    if (globIIOPProtocol == null)
            globIIOPProtocol = new IIOPProt();
        return globIIOPProtocol;
    }

   /**
    * Get the singleton instance of OrbixProt
    * @return A protocol object that can be used to marshal/demarshall PDL
    */
    public final static Protocol getOrbixProtocolHandler()
    {
	    // Same lazy fallback as the IIOP handler; every caller gets the one shared OrbixProt.
	    if (globOrbixProtocol == null)
            globOrbixProtocol = new OrbixProt();
        return globOrbixProtocol;
    }

}
