package IE.Gallerel.OrbixWeb;

import IE.Gallerel.OrbixWeb.CORBA.Any;
import IE.Gallerel.OrbixWeb.CORBA.BOA;
import IE.Gallerel.OrbixWeb.CORBA.BaseObject;
import IE.Gallerel.OrbixWeb.CORBA.Context;
import IE.Gallerel.OrbixWeb.CORBA.ContextList;
import IE.Gallerel.OrbixWeb.CORBA.DSIServerRequest;
import IE.Gallerel.OrbixWeb.CORBA.InputCoder;
import IE.Gallerel.OrbixWeb.CORBA.NVList;
import IE.Gallerel.OrbixWeb.CORBA.NamedValue;
import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb.CORBA.ObjectRef;
import IE.Gallerel.OrbixWeb.CORBA.OrbCurrent;
import IE.Gallerel.OrbixWeb.CORBA.OutputCoder;
import IE.Gallerel.OrbixWeb.CORBA.Principal;
import IE.Gallerel.OrbixWeb.CORBA.Request;
import IE.Gallerel.OrbixWeb.OrbixProt.OrbixTypeCode;

import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
*   The _OrbixWeb factory class is used to provide casts between org.omg.CORBA
*   objects and the corresponding Orbix implementations.
*
* <p>
* <b>Narrowing an Object.</b>
* In order to use Orbix-specific functionality, an org.omg.CORBA.Object
* should be assigned to an Orbix-specific ObjectRef object.
*
* <b>Narrowing an Any object</b>
* Code similar to the following:
* <pre>
*    org.omg.CORBA.Any any;
*    Any orbixany = _OrbixWeb.Any(any);
* </pre>
*
*
*/
public class _OrbixWeb
{
    /**
     * Only static conversion methods exist here, so instances are not allowed.
     */
    private _OrbixWeb()
    {
    }

    /**
    *   Convert org.omg.CORBA.portable.InputStream to IE.Gallerel.OrbixWeb.CORBA.InputCoder
    *
    *   @param streamArg	org.omg.CORBA.portable.InputStream
    *
    *   @return org.omg.CORBA.portable.InputStream as IE.Gallerel.OrbixWeb.CORBA.InputCoder
    */
    public static InputCoder MarshalBuffer(InputStream streamArg)
    {
        // Casting null never throws, so a null stream comes back as null rather than raising
        // BAD_PARAM. The same holds for every plain cast method in this class.
        try {
            return (InputCoder) streamArg;
        } catch (ClassCastException ex) {
            // The ClassCastException becomes a CORBA BAD_PARAM, so callers see a CORBA system
            // exception rather than a Java cast error.
            throw new org.omg.CORBA.BAD_PARAM(_error("InputCoder/InputStream"));
        }
    }

    /**
    *   Convert org.omg.CORBA.portable.OutputStream to IE.Gallerel.OrbixWeb.CORBA.OutputCoder
    *
    *   @param streamArg	org.omg.CORBA.portable.OutputStream
    *
    *   @return org.omg.CORBA.portable.OutputStream as IE.Gallerel.OrbixWeb.CORBA.OutputCoder
    */
    public static OutputCoder MarshalBuffer(OutputStream streamArg)
    {
        try {
            return (OutputCoder) streamArg;
        } catch (ClassCastException ex) {
            throw new org.omg.CORBA.BAD_PARAM(_error("OutputCoder/OutputStream"));
        }
    }

    /**
    *   Converts an org.omg.CORBA.ORB to IE.Gallerel.OrbixWeb.CORBA.ORB
    *
    *   @param orbArg	org.omg.CORBA.ORB
    *
    *   @return org.omg.CORBA.ORB as IE.Gallerel.OrbixWeb.CORBA.ORB
    */
    public static ORB ORB(org.omg.CORBA.ORB orbArg)
    {
        try {
            return (ORB) orbArg;
        } catch (ClassCastException ex) {
            throw new org.omg.CORBA.BAD_PARAM(_error("ORB"));
        }
    }

    /**
    *   Converts an org.omg.CORBA.ORB to IE.Gallerel.OrbixWeb.CORBA.BOA
    *
    *   @param orbArg	org.omg.CORBA.ORB
    *   @return org.omg.CORBA.ORB as IE.Gallerel.OrbixWeb.CORBA.BOA
    */
    public static BOA BOA(org.omg.CORBA.ORB orbArg)
    {
        // The same ORB object must also be an Orbix BOA; the message names CORBA.BOA because the
        // target differs from the source class name.
        try {
            return(BOA) orbArg;
        } catch (ClassCastException ex) {
            throw new org.omg.CORBA.BAD_PARAM(_error("ORB","CORBA.BOA"));
        }
    }

    /**
    *   Convert org.omg.CORBA.Any to IE.Gallerel.OrbixWeb.CORBA.Any
    *
    *   @param anyArg	org.omg.CORBA.Any
    *
    *   @return org.omg.CORBA.Any as IE.Gallerel.OrbixWeb.CORBA.Any
    *   @exception org.omg.CORBA.BAD_PARAM
    */
    public static Any Any(org.omg.CORBA.Any anyArg)
    {
        try {
            return (Any) anyArg;
        } catch (ClassCastException ex) {
            throw new org.omg.CORBA.BAD_PARAM(_error("Any"));
        }
    }
    /**
    *   Convert org.omg.CORBA.TypeCode to IE.Gallerel.OrbixWeb.OrbixProt.OrbixTypeCode
    *
    *   @param tcArg	org.omg.CORBA.TypeCode
    *
    *   @return org.omg.CORBA.TypeCode as IE.Gallerel.OrbixWeb.OrbixProt.OrbixTypeCode
    */
    public static final OrbixTypeCode TypeCode(TypeCode tcArg)
    {
        // This conversion never raises BAD_PARAM. An existing OrbixTypeCode is returned as is, an
        // Orbix interoperable TypeCode is converted, and any other TypeCode is wrapped.
        if (tcArg instanceof OrbixTypeCode)
            return (OrbixTypeCode) tcArg;

        try {
            return ((IE.Gallerel.OrbixWeb.CORBA.TypeCode) tcArg).orbixTypeCode();	// interoperable TC
        } catch (ClassCastException ex) {
            // A TypeCode from another ORB implementation gets a new OrbixTypeCode wrapper on every
            // call, so repeated conversions do not return the same instance.
            return new OrbixTypeCode(tcArg);	// non-Orbix TC
        }
    }

    /**
    *   Convert org.omg.CORBA.NamedValue to
    *   IE.Gallerel.OrbixWeb.CORBA.NamedValue
    *
    *   @param nvArg	org.omg.CORBA.NamedValue
    *
    *   @return org.omg.CORBA.NamedValue as IE.Gallerel.OrbixWeb.CORBA.NamedValue
    */
    public static final NamedValue NamedValue(org.omg.CORBA.NamedValue nvArg)
    {
        try {
            return (NamedValue) nvArg;
        } catch (ClassCastException ex) {
            throw new org.omg.CORBA.BAD_PARAM(_error("NamedValue"));
        }
    }
    /**
    *   Convert org.omg.CORBA.NVList to IE.Gallerel.OrbixWeb.CORBA.NVList
    *
    *   @param NVListArg	org.omg.CORBA.NVList
    *
    *   @return org.omg.CORBA.NVList as IE.Gallerel.OrbixWeb.CORBA.NVList
    */
    public static final NVList NVList(org.omg.CORBA.NVList NVListArg)
    {
        try {
            return (NVList) NVListArg;
        } catch (ClassCastException ex) {
            throw new org.omg.CORBA.BAD_PARAM(_error("NVList"));
        }
    }

    /**
    *   Convert org.omg.CORBA.Context to IE.Gallerel.OrbixWeb.CORBA.Context
    *
    *   @param contextArg	org.omg.CORBA.Context
    *
    *   @return org.omg.CORBA.Context as IE.Gallerel.OrbixWeb.CORBA.Context
    */
    public static final Context Context(org.omg.CORBA.Context contextArg)
    {
        try {
            return (Context) contextArg;
        } catch (ClassCastException ex) {
            throw new org.omg.CORBA.BAD_PARAM(_error("Context"));
        }
    }

    /**
    *   Convert org.omg.CORBA.ContextList to IE.Gallerel.OrbixWeb.CORBA.ContextList
    *
    *   @param ContListArg	org.omg.CORBA.ContextList
    *
    *   @return org.omg.CORBA.ContextList as IE.Gallerel.OrbixWeb.CORBA.ContextList
    */
    public static final ContextList ContextList(org.omg.CORBA.ContextList ContListArg)
    {
        try {
            return (ContextList) ContListArg;
        } catch (ClassCastException ex) {
            throw new org.omg.CORBA.BAD_PARAM(_error("ContextList"));
        }
    }

    /**
    * Convert org.omg.CORBA.Object to an IE.Gallerel.OrbixWeb.CORBA.ObjectRef
    *
    * @param objectArg	org.omg.CORBA.Object
    *
    * @return org.omg.CORBA.Object as an IE.Gallerel.OrbixWeb.CORBA.ObjectRef
    */
    public static final ObjectRef Object(org.omg.CORBA.Object objectArg)
    {
        // An Orbix ObjectRef, or null, is returned directly. A portable stub falls through to its
        // delegate instead.
        try {
            // if we are already an Orbix object reference, we return.
            return (ObjectRef) objectArg;
        } catch (ClassCastException ex) {
            // otherwise fall back to the delegate of a portable stub
            try {
                // Failing either cast, to ObjectImpl or of the delegate to BaseObject, ends in
                // BAD_PARAM. The stub's _ids() replace the delegate's id list only when that list
                // is already non-null.
                ObjectImpl i = (ObjectImpl) objectArg;
                BaseObject b = (BaseObject) i._get_delegate();

                // we want to pick up any "secret" ids
                if (b._idlist != null)
                    b._idlist = i._ids();
                // The delegate is returned, not the stub itself, so the caller works on the Orbix
                // object behind it.
                return b;
            } catch (ClassCastException ex2) {
                throw new org.omg.CORBA.BAD_PARAM(_error("Object","CORBA.ObjectRef"));
            }
        }
    }

    /**
    *   Convert org.omg.CORBA.Principal to IE.Gallerel.OrbixWeb.CORBA.Principal
    *
    *   @param principalArg	org.omg.CORBA.Principal
    *
    *   @return org.omg.CORBA.Principal as IE.Gallerel.OrbixWeb.CORBA.Principal
    */
    public static final Principal Principal(org.omg.CORBA.Principal principalArg)
    {
        try {
            return (Principal) principalArg;
        } catch (ClassCastException ex) {
            throw new org.omg.CORBA.BAD_PARAM(_error("Principal"));
        }
    }

    /**
    *   Convert org.omg.CORBA.Request to IE.Gallerel.OrbixWeb.CORBA.Request
    *
    *   @param requestArg	org.omg.CORBA.Request
    *
    *   @return org.omg.CORBA.Request as IE.Gallerel.OrbixWeb.CORBA.Request
    */
    public static final Request Request(org.omg.CORBA.Request requestArg)
    {
        try {
            return (Request) requestArg;
        } catch (ClassCastException ex) {
            throw new org.omg.CORBA.BAD_PARAM(_error("Request"));
        }
    }

    /**
    *   Convert org.omg.CORBA.ServerRequest to IE.Gallerel.OrbixWeb.CORBA.DSIServerRequest
    *
    *   @param requestArg	org.omg.CORBA.ServerRequest
    *
    *   @return org.omg.CORBA.ServerRequest as IE.Gallerel.OrbixWeb.CORBA.DSIServerRequest
    */
    public static final DSIServerRequest ServerRequest(ServerRequest requestArg)
    {
        try {
            return (DSIServerRequest) requestArg;
        } catch (ClassCastException ex) {
            // ServerRequest maps to DSIServerRequest, so the target class name is passed
            // separately.
            throw new org.omg.CORBA.BAD_PARAM(_error("ServerRequest","CORBA.DSIServerRequest"));
        }
    }

    /**
    *   Convenience method to retrieve Orbix-specific current data
    *   from the global Orbix ORB.
    *
    *   @return IE.Gallerel.OrbixWeb.CORBA.OrbCurrent
    */
    public static final OrbCurrent Current()
    {
        // Requires _CORBA.Orbix to have been set, and relies on its get_current() result being an
        // OrbCurrent.
        return(OrbCurrent) _CORBA.Orbix.get_current();
    }

    /**
    *   Builds the standard conversion error message.
    *
    *   @param errorClass	java.lang.String for the error class
    *   @param realClass	java.lang.String for the non-abstract class
    *
    *   @return String object that contains a standardized error message
    */
    private static final String _error(String errorClass, String realClass)
    {
        // For example, _error("ORB","CORBA.BOA") gives "Parameter of abstract class
        // org.omg.CORBA.ORB could not be converted to implementation class
        // IE.Gallerel.OrbixWeb.CORBA.BOA".
        return "Parameter of abstract class org.omg.CORBA."+errorClass+" could not be "+
               "converted to implementation class IE.Gallerel.OrbixWeb."+realClass;
    }

    /**
    *   Builds the standard conversion error message for a class of the
    *   same name in the Orbix CORBA package.
    *
    *   @param errorClass  java.lang.String for the error class
    *
    *   @return String
    */
    private static final String _error(String errorClass)
    {
        // Use this overload when the Orbix class has the same simple name, e.g. "Any" names
        // IE.Gallerel.OrbixWeb.CORBA.Any; otherwise pass the real class explicitly.
        return _error(errorClass, "CORBA."+errorClass);
    }
};
