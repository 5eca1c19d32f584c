/*
 * Provides the factory side of org.omg.CORBA.ORB. The create_*_tc methods build TypeCode objects
 * by setting their protected fields directly, and the other create_* methods return this package's
 * Any, NVList, NamedValue, list and Environment classes. TypeCodes without parameters are cached
 * one per kind in a static array shared by all instances. Operations on object references,
 * contexts, initial services and multiple requests throw NO_IMPLEMENT or InvalidName. The
 * set_parameters methods ignore their arguments, so init settings have no effect here.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import IE.Gallerel.OrbixWeb.IIOP.CDRcoder;

import java.applet.Applet;
import java.util.Properties;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.ORBPackage.InvalidName;

/**
 * The singleton ORB: the TypeCode and Any factory, and the DII
 * pseudo-object factory, that <tt>org.omg.CORBA.ORB.init()</tt>
 * returns. It makes no connections.
 **/
public class singletonORB extends org.omg.CORBA.ORB
{
    /**
     * Indexed by kind value and filled lazily by primitiveTC; a kind's value must be no greater
     * than that of tk_abstract_interface.
     */
    private static final TypeCode[] _primitives = new TypeCode[TCKind._tk_abstract_interface + 1];

    public singletonORB()
    {
    }

    /** The shared TypeCode of a kind that has no parameters. */
    public static org.omg.CORBA.TypeCode primitiveTC(TCKind kind)
    {
        // Locking the array means that concurrent first calls for a kind create a single TypeCode,
        // so every caller gets the same instance.
        synchronized (_primitives)
        {
            int k = kind.value();
            if (_primitives[k] == null)
                _primitives[k] = k == TCKind._tk_objref
                    ? new TypeCode(kind, "IDL:omg.org/CORBA/Object:1.0", "Object")
                    : new TypeCode(kind);
            return _primitives[k];
        }
    }

    protected void set_parameters(String[] args, Properties props) { }
    protected void set_parameters(Applet app, Properties props) { }

    public String[] list_initial_services() { return new String[0]; }

    public org.omg.CORBA.Object resolve_initial_references(String name) throws InvalidName
    {
        throw new InvalidName();
    }

    public String object_to_string(org.omg.CORBA.Object obj) { throw new NO_IMPLEMENT(); }
    public org.omg.CORBA.Object string_to_object(String str) { throw new NO_IMPLEMENT(); }
    public void send_multiple_requests_oneway(org.omg.CORBA.Request[] req) { throw new NO_IMPLEMENT(); }
    public void send_multiple_requests_deferred(org.omg.CORBA.Request[] req) { throw new NO_IMPLEMENT(); }
    public boolean poll_next_response() { throw new NO_IMPLEMENT(); }
    public org.omg.CORBA.Request get_next_response() { throw new NO_IMPLEMENT(); }

    public org.omg.CORBA.Any create_any() { return new Any(1, false); }
    public org.omg.CORBA.NVList create_list(int count) { return new NVList(count); }

    public org.omg.CORBA.NamedValue create_named_value(String name, org.omg.CORBA.Any value, int flags)
    {
        return new NamedValue(name, value, flags);
    }

    public org.omg.CORBA.ExceptionList create_exception_list() { return new ExceptionList(); }
    public org.omg.CORBA.ContextList create_context_list() { return new ContextList(); }
    public org.omg.CORBA.Context get_default_context() { throw new NO_IMPLEMENT(); }
    public org.omg.CORBA.Environment create_environment() { return new Environment(); }

    public org.omg.CORBA.portable.OutputStream create_output_stream()
    {
        // Each call builds a new CDRcoder, so streams never share a buffer.
        return new CDRcoder(256, IE.Gallerel.OrbixWeb._CORBA.Orbix).create_output_stream();
    }

    public org.omg.CORBA.TypeCode get_primitive_tc(TCKind kind) { return primitiveTC(kind); }

    /**
     * Fills parallel name and type arrays, so member i's name and type share index i. Structs and
     * exceptions differ only in their kind.
     */
    private static TypeCode members(TypeCode tc, StructMember[] members)
    {
        tc._memberNames = new String[members.length];
        tc._memberTypes = new org.omg.CORBA.TypeCode[members.length];
        for (int i = 0; i < members.length; i++)
        {
            tc._memberNames[i] = members[i].name;
            tc._memberTypes[i] = members[i].type;
        }
        return tc;
    }

    public org.omg.CORBA.TypeCode create_struct_tc(String id, String name, StructMember[] members)
    {
        return members(new TypeCode(TCKind.tk_struct, id, name), members);
    }

    public org.omg.CORBA.TypeCode create_exception_tc(String id, String name, StructMember[] members)
    {
        return members(new TypeCode(TCKind.tk_except, id, name), members);
    }

    public org.omg.CORBA.TypeCode create_union_tc(String id, String name,
                                                  org.omg.CORBA.TypeCode disc, UnionMember[] members)
    {
        TypeCode tc = new TypeCode(TCKind.tk_union, id, name);
        tc._discriminator = disc;
        tc._memberNames = new String[members.length];
        tc._memberTypes = new org.omg.CORBA.TypeCode[members.length];
        tc._labels = new org.omg.CORBA.Any[members.length];
        for (int i = 0; i < members.length; i++)
        {
            tc._memberNames[i] = members[i].name;
            tc._memberTypes[i] = members[i].type;
            tc._labels[i] = members[i].label;
            // An octet-typed label marks the default member, following the CORBA convention of a
            // zero-octet default label. _defaultIndex ends at the last such member, or stays -1 if
            // there is none.
            if (members[i].label.type().kind() == TCKind.tk_octet)
                tc._defaultIndex = i;
        }
        return tc;
    }

    public org.omg.CORBA.TypeCode create_enum_tc(String id, String name, String[] members)
    {
        TypeCode tc = new TypeCode(TCKind.tk_enum, id, name);
        // Keeps the caller's array and sets no member types, which is why equal compares enums
        // only by member count.
        tc._memberNames = members;
        return tc;
    }

    public org.omg.CORBA.TypeCode create_alias_tc(String id, String name, org.omg.CORBA.TypeCode original)
    {
        TypeCode tc = new TypeCode(TCKind.tk_alias, id, name);
        // The original becomes the content type, which equivalent follows and MarshalHelper copies
        // in the alias's place.
        tc._content = original;
        return tc;
    }

    public org.omg.CORBA.TypeCode create_interface_tc(String id, String name)
    {
        // A new, uncached TypeCode is built, unlike the shared objref one that primitiveTC
        // returns.
        return new TypeCode(TCKind.tk_objref, id, name);
    }

    /**
     * Shared by string, wstring, sequence and array; content stays null for the two string kinds.
     */
    private static TypeCode bounded(TCKind kind, int bound, org.omg.CORBA.TypeCode content)
    {
        TypeCode tc = new TypeCode(kind);
        tc._length = bound;
        tc._content = content;
        return tc;
    }

    public org.omg.CORBA.TypeCode create_string_tc(int bound) { return bounded(TCKind.tk_string, bound, null); }
    public org.omg.CORBA.TypeCode create_wstring_tc(int bound) { return bounded(TCKind.tk_wstring, bound, null); }

    public org.omg.CORBA.TypeCode create_sequence_tc(int bound, org.omg.CORBA.TypeCode element)
    {
        return bounded(TCKind.tk_sequence, bound, element);
    }

    public org.omg.CORBA.TypeCode create_recursive_sequence_tc(int bound, int offset)
    {
        // Recursive sequence TypeCodes cannot be built; this always throws NO_IMPLEMENT.
        throw new NO_IMPLEMENT();
    }

    public org.omg.CORBA.TypeCode create_array_tc(int length, org.omg.CORBA.TypeCode element)
    {
        return bounded(TCKind.tk_array, length, element);
    }

    public org.omg.CORBA.TypeCode create_fixed_tc(short digits, short scale)
    {
        // Both digits and scale are stored, because equal requires both to match for fixed kinds.
        TypeCode tc = new TypeCode(TCKind.tk_fixed);
        tc._digits = digits;
        tc._scale = scale;
        return tc;
    }
}
