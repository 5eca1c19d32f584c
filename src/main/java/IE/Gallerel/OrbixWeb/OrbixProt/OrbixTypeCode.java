package IE.Gallerel.OrbixWeb.OrbixProt;

import org.omg.CORBA.TCKind;

/**
 * A TypeCode in Orbix form: an interoperable TypeCode that also
 * carries its Orbix TypeCode string (e.g. "R~NamedValue~name{0},...").
 **/
public class OrbixTypeCode extends IE.Gallerel.OrbixWeb.CORBA.TypeCode
{
    public String _tc_string;

    /** A TypeCode given by its Orbix string; Orbix 'R~' strings are structs. */
    public OrbixTypeCode(String tcString)
    {
        super(TCKind.tk_struct);
        _tc_string = tcString;
    }

    /** The Orbix form of another TypeCode. */
    public OrbixTypeCode(org.omg.CORBA.TypeCode tc)
    {
        super(tc.kind());
        if (tc instanceof IE.Gallerel.OrbixWeb.CORBA.TypeCode)
        {
            IE.Gallerel.OrbixWeb.CORBA.TypeCode t = (IE.Gallerel.OrbixWeb.CORBA.TypeCode) tc;
            _id = t.idOrEmpty();
            _name = t.nameOrEmpty();
        }
        _tc_string = tc.toString();
    }

    public boolean equal(org.omg.CORBA.TypeCode tc)
    {
        if (tc instanceof OrbixTypeCode && _tc_string != null)
            return _tc_string.equals(((OrbixTypeCode) tc)._tc_string);
        return super.equal(tc);
    }
}
