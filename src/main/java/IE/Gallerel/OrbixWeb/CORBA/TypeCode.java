/*
 * Holds a TypeCode's parameters in protected fields that the singletonORB factory methods fill in
 * directly. The accessors check the kind through need, and the member index through bound,
 * throwing BadKind or Bounds where the kind or index does not fit. equal compares kinds first,
 * then repository ids or structure. equivalent strips aliases from both sides and then calls
 * equal.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import IE.Gallerel.OrbixWeb.OrbixProt.OrbixTypeCode;

import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.TypeCodePackage.Bounds;

/**
 * The interoperable TypeCode.
 *
 * <p> Holds the kind and, as the kind needs them, the repository id,
 * name, members (names, types, union labels), discriminator, default
 * index, length (bound), content type and fixed digits/scale. </p>
 **/
public class TypeCode extends org.omg.CORBA.TypeCode
{
    protected TCKind _kind;
    protected String _id = "";
    protected String _name = "";
    protected String[] _memberNames;
    protected org.omg.CORBA.TypeCode[] _memberTypes;
    protected org.omg.CORBA.Any[] _labels;
    protected org.omg.CORBA.TypeCode _discriminator;
    /**
     * -1 means no default member; MarshalHelper copies a union branch only when the index it
     * settles on is 0 or more.
     */
    protected int _defaultIndex = -1;
    /**
     * The bound for string, wstring and sequence kinds, where CORBA uses 0 for unbounded, and the
     * element count for arrays.
     */
    protected int _length;
    protected org.omg.CORBA.TypeCode _content;
    protected short _digits;
    protected short _scale;

    public TypeCode(TCKind kind)
    {
        _kind = kind;
    }

    /** A TypeCode with an id and a name (objref, struct, except, enum, alias, union). */
    public TypeCode(TCKind kind, String id, String name)
    {
        _kind = kind;
        // A null id or name is stored as "", which equal treats as having no repository id.
        _id = id == null ? "" : id;
        _name = name == null ? "" : name;
    }

    public final String idOrEmpty() { return _id; }
    public final String nameOrEmpty() { return _name; }

    /** The objref TypeCode needs nothing from the ORB. */
    public void updateObjrefTC(ORB orb) { }

    /** This TypeCode in Orbix form. */
    public OrbixTypeCode orbixTypeCode()
    {
        return new OrbixTypeCode(this);
    }

    private boolean hasId()
    {
        switch (_kind.value())
        {
            case TCKind._tk_objref: case TCKind._tk_struct: case TCKind._tk_except:
            case TCKind._tk_enum: case TCKind._tk_alias: case TCKind._tk_union:
                return true;
            default:
                return false;
        }
    }

    /**
     * Equal kinds and, where the kind has them, equal repository ids
     * (or, with no id, equal members), bounds and content types.
     **/
    public boolean equal(org.omg.CORBA.TypeCode tc)
    {
        if (tc == this) return true;
        if (tc == null || tc.kind() != _kind) return false;
        try
        {
            if (hasId())
            {
                // When both sides have an id, the ids alone decide, whatever the members. Without
                // ids, aliases compare content types, objrefs of the same kind always match, and
                // other kinds compare member counts and member types.
                if (!_id.equals("") && !tc.id().equals(""))
                    return _id.equals(tc.id());
                if (_kind.value() == TCKind._tk_alias)
                    return _content.equal(tc.content_type());
                if (_kind.value() == TCKind._tk_objref)
                    return true;
                if (tc.member_count() != member_count()) return false;
                for (int i = 0; i < member_count(); i++)
                    if (_memberTypes != null && !_memberTypes[i].equal(tc.member_type(i)))
                        return false;
                return true;
            }
            // Kinds without an id compare only the parameters they carry; all other kinds, such as
            // long or boolean, are equal by kind alone.
            switch (_kind.value())
            {
                case TCKind._tk_string: case TCKind._tk_wstring:
                    return _length == tc.length();
                case TCKind._tk_sequence: case TCKind._tk_array:
                    return _length == tc.length() && _content.equal(tc.content_type());
                case TCKind._tk_fixed:
                    return _digits == tc.fixed_digits() && _scale == tc.fixed_scale();
                default:
                    return true;
            }
        }
        catch (org.omg.CORBA.UserException e)
        {
            // A BadKind or Bounds raised by the other TypeCode makes the answer false instead of
            // an exception.
            return false;
        }
    }

    public boolean equivalent(org.omg.CORBA.TypeCode tc)
    {
        org.omg.CORBA.TypeCode self = this;
        try
        {
            while (self.kind().value() == TCKind._tk_alias) self = self.content_type();
            while (tc.kind().value() == TCKind._tk_alias) tc = tc.content_type();
        }
        catch (BadKind e) { }
        return self.equal(tc);
    }

    /**
     * Returns this TypeCode unchanged, with its names and member names kept.
     */
    public org.omg.CORBA.TypeCode get_compact_typecode() { return this; }
    public TCKind kind() { return _kind; }

    private void need(boolean ok) throws BadKind
    {
        if (!ok) throw new BadKind();
    }

    private boolean hasMembers()
    {
        int k = _kind.value();
        return k == TCKind._tk_struct || k == TCKind._tk_except
            || k == TCKind._tk_enum || k == TCKind._tk_union;
    }

    public String id() throws BadKind { need(hasId()); return _id; }
    public String name() throws BadKind { need(hasId()); return _name; }

    public int member_count() throws BadKind
    {
        need(hasMembers());
        // A member-bearing kind whose members were never set reports 0 members.
        return _memberNames == null ? 0 : _memberNames.length;
    }

    private void bound(int i) throws BadKind, Bounds
    {
        // bound calls member_count first, so a kind without members throws BadKind before any
        // index is checked.
        if (i < 0 || i >= member_count()) throw new Bounds();
    }

    public String member_name(int i) throws BadKind, Bounds { bound(i); return _memberNames[i]; }

    public org.omg.CORBA.TypeCode member_type(int i) throws BadKind, Bounds
    {
        // Enum members have names but no types.
        need(_kind.value() != TCKind._tk_enum);
        bound(i);
        return _memberTypes[i];
    }

    public org.omg.CORBA.Any member_label(int i) throws BadKind, Bounds
    {
        need(_kind.value() == TCKind._tk_union);
        bound(i);
        return _labels[i];
    }

    public org.omg.CORBA.TypeCode discriminator_type() throws BadKind
    {
        need(_kind.value() == TCKind._tk_union);
        return _discriminator;
    }

    public int default_index() throws BadKind
    {
        need(_kind.value() == TCKind._tk_union);
        return _defaultIndex;
    }

    public int length() throws BadKind
    {
        int k = _kind.value();
        need(k == TCKind._tk_string || k == TCKind._tk_wstring
             || k == TCKind._tk_sequence || k == TCKind._tk_array);
        return _length;
    }

    public org.omg.CORBA.TypeCode content_type() throws BadKind
    {
        int k = _kind.value();
        need(k == TCKind._tk_sequence || k == TCKind._tk_array || k == TCKind._tk_alias);
        return _content;
    }

    public short fixed_digits() throws BadKind { need(_kind.value() == TCKind._tk_fixed); return _digits; }
    public short fixed_scale() throws BadKind { need(_kind.value() == TCKind._tk_fixed); return _scale; }

    /**
     * These three value-type queries throw BadKind for every kind.
     */
    public short member_visibility(int i) throws BadKind, Bounds { throw new BadKind(); }
    public short type_modifier() throws BadKind { throw new BadKind(); }
    public org.omg.CORBA.TypeCode concrete_base_type() throws BadKind { throw new BadKind(); }

    public String toString()
    {
        // Shows the kind's number, plus the id for kinds that have one.
        return "TypeCode[" + _kind.value() + (hasId() ? " " + _id : "") + "]";
    }
}
