/*
 * Decodes CDR data for stubs, skeletons and Anys by reading through a shared MarshalBuffer, so
 * every read moves that buffer's position and aligns as its reader does. Primitive reads map onto
 * the buffer's octet, short, long and longlong readers, reinterpreting the bits for floats, chars
 * and unsigned kinds. Object references, Anys, fixeds and TypeCodes are decoded in the layout
 * OutputCoder writes. Complex TypeCodes are read from a nested encapsulation with its own byte
 * order and its own alignment origin.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import IE.Gallerel.OrbixWeb.IIOP.CDRcoder;
import IE.Gallerel.OrbixWeb.IIOP.IOR;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.TypeCodePackage.BadKind;

/**
 * The portable InputStream over a marshal buffer: reads from the
 * buffer's current position in the buffer's byte order.
 **/
public class InputCoder extends org.omg.CORBA.portable.InputStream
{
    /**
     * The buffer is shared, not copied, so reads here and reads through coder() move the same
     * position.
     */
    private final MarshalBuffer _coder;

    public InputCoder(MarshalBuffer coder)
    {
        _coder = coder;
    }

    public MarshalBuffer coder() { return _coder; }

    public org.omg.CORBA.ORB orb() { return _coder.orb(); }

    /** Starts a sequence or array of the given type: returns its length, an array's from its type. */
    public int extract_array_header(org.omg.CORBA.TypeCode tc)
    {
        // A sequence carries its length on the wire, but an array does not. An array's length
        // therefore comes from its TypeCode, and nothing is read.
        if (tc.kind().value() != TCKind._tk_array)
            return _coder.read_long();
        try
        {
            return tc.length();
        }
        catch (BadKind e)
        {
            throw new org.omg.CORBA.BAD_TYPECODE(e.toString());
        }
    }

    /** Ends (false) or starts (true) bulk array marshalling; nothing to do for CDR. */
    public void array_marshal(boolean start) { }

    public int read()
    {
        // Follows the java.io contract: it returns an octet as 0 to 255, or -1 once the position
        // reaches the data's length, instead of throwing MARSHAL.
        return _coder.position() < _coder.length() ? _coder.read_octet() & 0xff : -1;
    }

    public boolean read_boolean() { return _coder.read_octet() != 0; }
    public char read_char() { return (char) (_coder.read_octet() & 0xff); }
    public char read_wchar() { return (char) _coder.read_short(); }
    public byte read_octet() { return _coder.read_octet(); }
    public short read_short() { return _coder.read_short(); }
    /**
     * Unsigned kinds share the signed readers, so a value above the signed range comes back
     * negative; for example, ushort 0xFFFF reads as -1.
     */
    public short read_ushort() { return _coder.read_short(); }
    public int read_long() { return _coder.read_long(); }
    public int read_ulong() { return _coder.read_long(); }
    public long read_longlong() { return _coder.read_longlong(); }
    public long read_ulonglong() { return _coder.read_longlong(); }
    public float read_float() { return Float.intBitsToFloat(_coder.read_long()); }
    public double read_double() { return Double.longBitsToDouble(_coder.read_longlong()); }
    public String read_string() { return _coder.read_string(); }
    public String read_wstring() { return _coder.read_wstring(); }

    public void read_boolean_array(boolean[] v, int off, int len) { for (int i = 0; i < len; i++) v[off + i] = read_boolean(); }
    public void read_char_array(char[] v, int off, int len) { for (int i = 0; i < len; i++) v[off + i] = read_char(); }
    public void read_wchar_array(char[] v, int off, int len) { for (int i = 0; i < len; i++) v[off + i] = read_wchar(); }
    public void read_octet_array(byte[] v, int off, int len) { _coder.read_octet_array(v, off, len); }
    public void read_short_array(short[] v, int off, int len) { for (int i = 0; i < len; i++) v[off + i] = read_short(); }
    public void read_ushort_array(short[] v, int off, int len) { read_short_array(v, off, len); }
    public void read_long_array(int[] v, int off, int len) { for (int i = 0; i < len; i++) v[off + i] = read_long(); }
    public void read_ulong_array(int[] v, int off, int len) { read_long_array(v, off, len); }
    public void read_longlong_array(long[] v, int off, int len) { for (int i = 0; i < len; i++) v[off + i] = read_longlong(); }
    public void read_ulonglong_array(long[] v, int off, int len) { read_longlong_array(v, off, len); }
    public void read_float_array(float[] v, int off, int len) { for (int i = 0; i < len; i++) v[off + i] = read_float(); }
    public void read_double_array(double[] v, int off, int len) { for (int i = 0; i < len; i++) v[off + i] = read_double(); }

    public org.omg.CORBA.Principal read_Principal()
    {
        return new Principal(_coder.read_octets());
    }

    /** Reads an IOR; a reference without profiles is nil. */
    public org.omg.CORBA.Object read_Object()
    {
        IOR ior = new IOR();
        ((CDRcoder) _coder).extractIOR(ior, true);
        // A nil reference is written with no profiles, so no profiles yields null rather than a
        // proxy.
        if (ior.numProfiles == 0)
            return null;
        // Falls back to the process-wide ORB when the buffer has none. The IOR is turned into a
        // string and back so that the ORB builds the proxy.
        ORB orb = _coder.orb() != null ? _coder.orb() : IE.Gallerel.OrbixWeb._CORBA.Orbix;
        return orb.string_to_object(ior.to_string(orb));
    }

    public org.omg.CORBA.Any read_any()
    {
        // The TypeCode precedes the value, as OutputCoder.write_any writes it, and the value is
        // then read according to that type.
        org.omg.CORBA.TypeCode tc = read_TypeCode();
        Any any = new Any(1, false, _coder.orb());
        any.read_value(this, tc);
        return any;
    }

    public BigDecimal read_fixed()
    {
        // With no type at hand the scale is 0, so the value comes back as a whole number made of
        // its digits.
        return read_fixed((short) 0);
    }

    /** Reads a fixed of the given fixed type. */
    public BigDecimal read_fixed(org.omg.CORBA.TypeCode tc)
    {
        try
        {
            return read_fixed(tc.fixed_scale());
        }
        catch (BadKind e)
        {
            throw new org.omg.CORBA.BAD_TYPECODE(e.toString());
        }
    }

    private BigDecimal read_fixed(short scale)
    {
        StringBuffer digits = new StringBuffer();
        for (;;)
        {
            // Packed decimal: each octet holds two digits, high half first, and a low half above 9
            // is the sign, which ends the value. For bytes 0x12 0x3D the digits are 123, 0xD makes
            // the value negative, and scale 2 gives -1.23.
            int b = _coder.read_octet() & 0xff;
            digits.append((char) ('0' + (b >> 4)));
            int lo = b & 0x0f;
            if (lo > 9)
            {
                BigInteger v = new BigInteger(digits.toString());
                // Any sign half other than 0xD counts as positive.
                return new BigDecimal(lo == 0xd ? v.negate() : v, scale);
            }
            digits.append((char) ('0' + lo));
        }
    }

    public org.omg.CORBA.TypeCode read_TypeCode()
    {
        int kind = _coder.read_long();
        // TypeCodes are built by the singleton ORB, and this cast requires ORB.init() to return
        // one.
        singletonORB f = (singletonORB) org.omg.CORBA.ORB.init();
        switch (kind)
        {
            case TCKind._tk_string:
                return f.create_string_tc(_coder.read_long());
            case TCKind._tk_wstring:
                return f.create_wstring_tc(_coder.read_long());
            case TCKind._tk_fixed:
                // Java evaluates arguments left to right, so digits are read before scale, in the
                // order write_TypeCode writes them.
                return f.create_fixed_tc(_coder.read_short(), _coder.read_short());
            case TCKind._tk_objref:
            case TCKind._tk_struct:
            case TCKind._tk_except:
            case TCKind._tk_enum:
            case TCKind._tk_sequence:
            case TCKind._tk_array:
            case TCKind._tk_alias:
            case TCKind._tk_union:
                break;
            default:
                // Every other kind has no parameters, so only its kind number was on the wire.
                return singletonORB.primitiveTC(TCKind.from_int(kind));
        }
        // Complex kinds are an encapsulation: a length-prefixed octet sequence whose first octet
        // gives its byte order. Decoding it in its own coder makes alignment count from the
        // encapsulation's start instead of from this buffer's start.
        CDRcoder encap = new CDRcoder(_coder.orb());
        encap.beginDecoding(_coder.read_octets());
        encap.setCoderSex(encap.read_octet());
        InputCoder in = new InputCoder(encap);
        // Sequence and array carry only a content type and a bound. Every other complex kind
        // starts with a repository id and a name.
        if (kind == TCKind._tk_sequence || kind == TCKind._tk_array)
        {
            org.omg.CORBA.TypeCode content = in.read_TypeCode();
            int length = encap.read_long();
            return kind == TCKind._tk_sequence ? f.create_sequence_tc(length, content)
                                               : f.create_array_tc(length, content);
        }
        String id = encap.read_string();
        String name = encap.read_string();
        if (kind == TCKind._tk_objref)
            return f.create_interface_tc(id, name);
        if (kind == TCKind._tk_alias)
            return f.create_alias_tc(id, name, in.read_TypeCode());
        org.omg.CORBA.TypeCode disc = null;
        int defaultIndex = -1;
        // A union adds its discriminator type and the index of its default member.
        if (kind == TCKind._tk_union)
        {
            disc = in.read_TypeCode();
            defaultIndex = encap.read_long();
        }
        int count = encap.read_long();
        String[] names = new String[count];
        StructMember[] members = new StructMember[count];
        UnionMember[] branches = new UnionMember[count];
        for (int i = 0; i < count; i++)
        {
            Any label = null;
            if (kind == TCKind._tk_union)
            {
                label = new Any(1, false, _coder.orb());
                // The default member's label is a single octet, so it is read as an octet instead
                // of with the discriminator type.
                label.read_value(in, i == defaultIndex ? singletonORB.primitiveTC(TCKind.tk_octet) : disc);
            }
            names[i] = encap.read_string();
            // Enum members are names only, so their StructMember and UnionMember slots stay null.
            if (kind == TCKind._tk_enum)
                continue;
            org.omg.CORBA.TypeCode type = in.read_TypeCode();
            members[i] = new StructMember(names[i], type, null);
            branches[i] = new UnionMember(names[i], label, type, null);
        }
        // Objref and alias returned earlier, so struct is the only kind left for the default
        // branch.
        switch (kind)
        {
            case TCKind._tk_enum: return f.create_enum_tc(id, name, names);
            case TCKind._tk_union: return f.create_union_tc(id, name, disc, branches);
            case TCKind._tk_except: return f.create_exception_tc(id, name, members);
            default: return f.create_struct_tc(id, name, members);
        }
    }
}
