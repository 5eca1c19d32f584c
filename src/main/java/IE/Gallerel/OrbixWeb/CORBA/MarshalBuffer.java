/*
 * Holds marshalled bytes in a growable array, with one position and one logical length that
 * readers and writers share. Writes always go big-endian, growing the array as needed and raising
 * the length to the furthest byte written. Reads honour the byte order set by setCoderSex and
 * throw MARSHAL rather than run past the length. Both sides pad each primitive to its own size,
 * counted from the start of the array, so an encapsulation must be decoded in a MarshalBuffer of
 * its own. InputCoder and OutputCoder are the portable streams layered over it.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import java.util.Arrays;

import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;

/**
 * Marshal buffer ("coder").
 *
 * <p> A growable byte buffer holding marshalled data with its
 * read/write position, the CDR alignment rules (relative to the
 * start of the buffer) and the byte order of the data being read.
 * Data is always written big-endian. </p>
 **/
public abstract class MarshalBuffer
{
    protected byte[] _buf;
    protected int _pos;
    protected int _len;
    protected boolean _little;
    protected ORB _orb;

    protected MarshalBuffer(int size, ORB orb)
    {
        // A size of zero or less falls back to 64 bytes; the array grows later through ensure.
        _buf = new byte[size > 0 ? size : 64];
        _orb = orb;
    }

    public final ORB orb() { return _orb; }
    public byte[] buffer() { return _buf; }
    public int position() { return _pos; }
    public void position(int pos) { _pos = pos; }
    public int length() { return _len; }

    /** Truncates (or extends) the data held. */
    public void length(int len)
    {
        ensure(len);
        _len = len;
        // Keeps the position inside the data after a truncation.
        if (_pos > len) _pos = len;
    }

    /** Empties the buffer for fresh data. */
    public void reset()
    {
        _pos = 0;
        _len = 0;
        // Defaults to big-endian, because that is the order data is written in.
        _little = false;
    }

    public void copy(MarshalBuffer original)
    {
        // The copy gets its own array of at least 16 bytes, so later writes to either buffer do
        // not show in the other.
        _buf = Arrays.copyOf(original._buf, Math.max(original._len, 16));
        _len = original._len;
        _pos = original._pos;
        _little = original._little;
    }

    public boolean equal(MarshalBuffer other)
    {
        // Compares only the bytes up to the length; spare capacity and positions are ignored.
        return other != null && _len == other._len
            && Arrays.equals(_buf, 0, _len, other._buf, 0, _len);
    }

    /** Starts decoding the given bytes. */
    public void beginDecoding(byte[] data)
    {
        // Uses the given array itself without copying it, so later changes to that array show in
        // what is read.
        _buf = data;
        _len = data.length;
        _pos = 0;
        _little = false;
    }

    /** Sets the byte order of the data read: odd is little-endian. */
    public void setCoderSex(byte order)
    {
        _little = (order & 1) != 0;
    }

    /** The tag that starts the string form of this coder. */
    protected abstract String tag();

    public String toString()
    {
        return tag() + IE.Gallerel.OrbixWeb.IIOP.IOR.be2ae(_buf, _len);
    }

    public void fromString(String str)
    {
        // Everything after the first colon is the encoded data, and the tag before it is skipped.
        byte[] data = IE.Gallerel.OrbixWeb.IIOP.IOR.ae2be(str.substring(str.indexOf(':') + 1));
        reset();
        if (data != null) write_octet_array(data, 0, data.length);
        // Rewinds so that the decoded bytes can be read from the start.
        _pos = 0;
    }

    public org.omg.CORBA.portable.OutputStream create_output_stream()
    {
        return new OutputCoder(this);
    }

    public org.omg.CORBA.portable.InputStream create_input_stream()
    {
        return new InputCoder(this);
    }

    public void write_any(org.omg.CORBA.Any value)
    {
        create_output_stream().write_any(value);
    }

    /** Reads a value of the given type from here into the Any's coder. */
    public void extractAnyValue(IntHolder depth, org.omg.CORBA.TypeCode tc, Any any)
    {
        // Copies one value of type tc from this buffer's current position into the Any's own
        // coder.
        MarshalHelper.remarshal(this, any.coder(), tc);
    }

    /** Writes the value held in the Any's coder here. */
    public void insertAnyValue(Any any)
    {
        // Rewinds the Any's coder first, so its whole value is copied whatever was last read from
        // it.
        any.resetPosition();
        MarshalHelper.remarshal(any.coder(), this, any.type());
    }

    // ----------------------------------------------------------------
    // writing
    // ----------------------------------------------------------------
    protected final void ensure(int size)
    {
        // Grows to at least double the size: 64 bytes needing 70 become 128, while 64 bytes
        // needing 200 become 200.
        if (size > _buf.length)
            _buf = Arrays.copyOf(_buf, Math.max(size, _buf.length * 2));
    }

    private void alignWrite(int n)
    {
        // Pads to a multiple of n counted from the start of the array. At position 5, a 4-byte
        // value gets 3 zero bytes and starts at 8.
        int pad = (n - _pos % n) % n;
        ensure(_pos + pad);
        for (int i = 0; i < pad; i++) _buf[_pos++] = 0;
        if (_pos > _len) _len = _pos;
    }

    private void put(long v, int size)
    {
        alignWrite(size);
        ensure(_pos + size);
        // Most significant byte first, so write_long(0x01020304) stores 01 02 03 04 whatever order
        // readers use.
        for (int i = size - 1; i >= 0; i--)
            _buf[_pos++] = (byte) (v >> (8 * i));
        if (_pos > _len) _len = _pos;
    }

    public void write_octet(byte b) { put(b, 1); }
    public void write_ushort(short s) { put(s, 2); }
    public void write_long(int i) { put(i, 4); }
    public void write_ulonglong(long l) { put(l, 8); }

    public void write_octet_array(byte[] b, int off, int len)
    {
        ensure(_pos + len);
        System.arraycopy(b, off, _buf, _pos, len);
        _pos += len;
        if (_pos > _len) _len = _pos;
    }

    public void write_string(String s)
    {
        byte[] b = (s == null ? "" : s).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        write_long(b.length + 1);
        write_octet_array(b, 0, b.length);
        write_octet((byte) 0);
    }

    public void write_wstring(String s)
    {
        if (s == null) s = "";
        write_long(s.length() + 1);
        for (int i = 0; i < s.length(); i++) write_ushort((short) s.charAt(i));
        write_ushort((short) 0);
    }

    /** Writes a sequence of octets: its length, then the octets. */
    public void write_octets(byte[] b)
    {
        write_long(b.length);
        write_octet_array(b, 0, b.length);
    }

    // ----------------------------------------------------------------
    // reading
    // ----------------------------------------------------------------
    private long get(int size)
    {
        // Skips the same padding alignWrite inserts, then checks that a whole value remains.
        _pos += (size - _pos % size) % size;
        if (_pos + size > _len)
            throw new MARSHAL("end of buffer", 0, CompletionStatus.COMPLETED_MAYBE);
        long v = 0;
        for (int i = 0; i < size; i++)
        {
            // Little-endian data is taken from its last byte backwards, so either order builds the
            // value most significant byte first.
            int b = _buf[_pos + (_little ? size - 1 - i : i)] & 0xff;
            v = (v << 8) | b;
        }
        _pos += size;
        return v;
    }

    /** Returns a length of octets to read, or throws MARSHAL if the buffer holds fewer. */
    private int checkLength(int len)
    {
        // The check is written as a subtraction so a huge len cannot overflow a sum. A negative
        // length read from corrupt data also fails here.
        if (len < 0 || len > _len - _pos)
            throw new MARSHAL("end of buffer", 0, CompletionStatus.COMPLETED_MAYBE);
        return len;
    }

    public byte read_octet() { return (byte) get(1); }
    public short read_short() { return (short) get(2); }
    public int read_long() { return (int) get(4); }
    public long read_longlong() { return get(8); }

    public void read_octet_array(byte[] b, int off, int len)
    {
        checkLength(len);
        System.arraycopy(_buf, _pos, b, off, len);
        _pos += len;
    }

    public String read_string()
    {
        int n = checkLength(read_long());
        byte[] b = new byte[n];
        read_octet_array(b, 0, n);
        // The length counts the terminating NUL, which is dropped: "ab" is sent as 3, 'a', 'b', 0.
        // A length of 0 gives an empty string.
        return new String(b, 0, n > 0 ? n - 1 : 0, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    public String read_wstring()
    {
        // The length also counts a terminator: n 16-bit units are read and the last one is
        // dropped.
        int n = read_long();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < n; i++)
        {
            char c = (char) read_short();
            if (i < n - 1) sb.append(c);
        }
        return sb.toString();
    }

    public byte[] read_octets()
    {
        byte[] b = new byte[checkLength(read_long())];
        read_octet_array(b, 0, b.length);
        return b;
    }
}
