/*
 * Encodes values into a MarshalBuffer for stubs, skeletons and Anys, mirroring InputCoder so that
 * everything written here can be read back by it. Primitive writes go to the buffer, which aligns
 * them and writes big-endian, with floats, chars and signed kinds reduced to their bit patterns.
 * Object references, Anys, fixeds and TypeCodes have their own layouts. Complex TypeCodes are
 * built in a separate encapsulation buffer, then appended with their length.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import IE.Gallerel.OrbixWeb.IIOP.CDRcoder;
import IE.Gallerel.OrbixWeb.IIOP.IOR;
import IE.Gallerel.OrbixWeb._OrbixWeb;

import java.math.BigDecimal;

import org.omg.CORBA.TCKind;

/**
 * The portable OutputStream over a marshal buffer: writes at the
 * buffer's current position.
 **/
public class OutputCoder extends org.omg.CORBA.portable.OutputStream
{
    private final MarshalBuffer _coder;

    public OutputCoder(MarshalBuffer coder)
    {
        _coder = coder;
    }

    public MarshalBuffer coder() { return _coder; }

    public org.omg.CORBA.ORB orb() { return _coder.orb(); }

    public org.omg.CORBA.portable.InputStream create_input_stream()
    {
        // The copy is rewound to its start, so the returned stream sees everything written so far
        // and later writes here do not reach it.
        MarshalBuffer copy = new CDRcoder(_coder.length(), _coder.orb());
        copy.copy(_coder);
        copy.position(0);
        return new InputCoder(copy);
    }

    /** Starts a sequence of the given type: its length; an array has none. */
    public void insert_array_header(org.omg.CORBA.TypeCode tc, int length)
    {
        // Arrays take their length from the TypeCode, so only sequences put a length on the wire.
        if (tc.kind().value() != TCKind._tk_array)
            _coder.write_long(length);
    }

    /** Ends (false) or starts (true) bulk array marshalling; nothing to do for CDR. */
    public void array_marshal(boolean start) { }

    /**
     * Only the low 8 bits are kept; likewise write_char drops the high byte of a char above 255.
     */
    public void write(int b) { _coder.write_octet((byte) b); }
    public void write_boolean(boolean b) { _coder.write_octet((byte) (b ? 1 : 0)); }
    public void write_char(char c) { _coder.write_octet((byte) c); }
    public void write_wchar(char c) { _coder.write_ushort((short) c); }
    public void write_octet(byte b) { _coder.write_octet(b); }
    /**
     * Signed and unsigned kinds share the buffer's writers, since only the bit pattern goes on the
     * wire.
     */
    public void write_short(short s) { _coder.write_ushort(s); }
    public void write_ushort(short s) { _coder.write_ushort(s); }
    public void write_long(int i) { _coder.write_long(i); }
    public void write_ulong(int i) { _coder.write_long(i); }
    public void write_longlong(long l) { _coder.write_ulonglong(l); }
    public void write_ulonglong(long l) { _coder.write_ulonglong(l); }
    public void write_float(float f) { _coder.write_long(Float.floatToIntBits(f)); }
    public void write_double(double d) { _coder.write_ulonglong(Double.doubleToLongBits(d)); }
    public void write_string(String s) { _coder.write_string(s); }
    public void write_wstring(String s) { _coder.write_wstring(s); }

    public void write_boolean_array(boolean[] v, int off, int len) { for (int i = 0; i < len; i++) write_boolean(v[off + i]); }
    public void write_char_array(char[] v, int off, int len) { for (int i = 0; i < len; i++) write_char(v[off + i]); }
    public void write_wchar_array(char[] v, int off, int len) { for (int i = 0; i < len; i++) write_wchar(v[off + i]); }
    public void write_octet_array(byte[] v, int off, int len) { _coder.write_octet_array(v, off, len); }
    public void write_short_array(short[] v, int off, int len) { for (int i = 0; i < len; i++) write_short(v[off + i]); }
    public void write_ushort_array(short[] v, int off, int len) { write_short_array(v, off, len); }
    public void write_long_array(int[] v, int off, int len) { for (int i = 0; i < len; i++) write_long(v[off + i]); }
    public void write_ulong_array(int[] v, int off, int len) { write_long_array(v, off, len); }
    public void write_longlong_array(long[] v, int off, int len) { for (int i = 0; i < len; i++) write_longlong(v[off + i]); }
    public void write_ulonglong_array(long[] v, int off, int len) { write_longlong_array(v, off, len); }
    public void write_float_array(float[] v, int off, int len) { for (int i = 0; i < len; i++) write_float(v[off + i]); }
    public void write_double_array(double[] v, int off, int len) { for (int i = 0; i < len; i++) write_double(v[off + i]); }

    public void write_Principal(org.omg.CORBA.Principal p)
    {
        _coder.write_octets(p == null ? new byte[0] : p.name());
    }

    /** Writes the object's IOR; a nil reference has no type and no profiles. */
    public void write_Object(org.omg.CORBA.Object obj)
    {
        // A nil reference is written as an IOR with an empty type and no profiles, which
        // read_Object turns back into null.
        IOR ior = obj == null ? new IOR("", (IE.Gallerel.OrbixWeb.IIOP.TaggedProfile[]) null) : ((BaseObject) _OrbixWeb.Object(obj)).ior();
        ((CDRcoder) _coder).insertIOR(ior, true, true, _coder.orb());
    }

    public void write_any(org.omg.CORBA.Any any)
    {
        // The TypeCode goes first so the reader knows how to decode the value that follows.
        write_TypeCode(any.type());
        ((Any) any).write_value(this);
    }

    /** Writes a fixed as packed decimal digits, the sign in the last half-octet. */
    public void write_fixed(BigDecimal value)
    {
        // The scale is not written; read_fixed takes it from the fixed TypeCode.
        write_fixed(value, (short) 0);
    }

    /** Writes a fixed with at least the given number of digits. */
    public void write_fixed(BigDecimal value, short digits)
    {
        StringBuffer d = new StringBuffer(value.unscaledValue().abs().toString());
        while (d.length() < digits || d.length() % 2 == 0) d.insert(0, '0');
        for (int i = 0; i < d.length(); i += 2)
        {
            // The last octet's low half holds the sign: 0xD for negative, 0xC otherwise.
            int lo = i + 1 < d.length() ? d.charAt(i + 1) - '0' : (value.signum() < 0 ? 0xd : 0xc);
            _coder.write_octet((byte) (((d.charAt(i) - '0') << 4) | lo));
        }
    }

    public void write_TypeCode(org.omg.CORBA.TypeCode tc)
    {
        int kind = tc.kind().value();
        // Every TypeCode starts with its kind, and kinds without parameters end here.
        _coder.write_long(kind);
        try
        {
            switch (kind)
            {
                case TCKind._tk_string:
                case TCKind._tk_wstring:
                    _coder.write_long(tc.length());
                    return;
                case TCKind._tk_fixed:
                    _coder.write_ushort(tc.fixed_digits());
                    _coder.write_ushort(tc.fixed_scale());
                    return;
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
                    return;
            }
            // Complex kinds go into their own encapsulation buffer, so their alignment counts from
            // its first octet.
            CDRcoder encap = new CDRcoder(64, _coder.orb());
            // Nested TypeCodes and union labels are written through this stream into the same
            // encapsulation.
            OutputCoder out = new OutputCoder(encap);
            // Byte-order octet 0 marks the encapsulation as big-endian, matching how MarshalBuffer
            // writes. The string after it therefore gets 3 padding bytes to reach offset 4.
            encap.write_octet((byte) 0);
            if (kind == TCKind._tk_sequence || kind == TCKind._tk_array)
            {
                out.write_TypeCode(tc.content_type());
                encap.write_long(tc.length());
            }
            else
            {
                encap.write_string(tc.id());
                encap.write_string(tc.name());
                if (kind == TCKind._tk_alias)
                    out.write_TypeCode(tc.content_type());
                else if (kind == TCKind._tk_union)
                {
                    out.write_TypeCode(tc.discriminator_type());
                    encap.write_long(tc.default_index());
                }
                // Object references and aliases have no member list. For a union each member is
                // its label, name and type, and an enum gives names only.
                if (kind != TCKind._tk_objref && kind != TCKind._tk_alias)
                {
                    encap.write_long(tc.member_count());
                    for (int i = 0; i < tc.member_count(); i++)
                    {
                        if (kind == TCKind._tk_union)
                            ((Any) tc.member_label(i)).write_value(out);
                        encap.write_string(tc.member_name(i));
                        if (kind != TCKind._tk_enum)
                            out.write_TypeCode(tc.member_type(i));
                    }
                }
            }
            // Appends the encapsulation as an octet sequence: its length, then its bytes.
            _coder.write_long(encap.length());
            _coder.write_octet_array(encap.buffer(), 0, encap.length());
        }
        catch (org.omg.CORBA.UserException e)
        {
            // A BadKind or Bounds raised by the TypeCode accessors becomes BAD_TYPECODE.
            throw new org.omg.CORBA.BAD_TYPECODE(e.toString());
        }
    }
}
