/*
 * Copies one marshalled value between two buffers by walking its TypeCode. remarshal wraps the
 * buffers in an InputCoder and an OutputCoder and passes them to copy. copy reads each primitive
 * from the source and writes it again through the destination coder, so alignment and byte order
 * come from the destination. Constructed kinds recurse through their member, content or branch
 * types, and a failed TypeCode query surfaces as BAD_TYPECODE.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.TypeCodePackage.Bounds;

/**
 * Type-directed copying of marshalled values between coders.
 **/
public class MarshalHelper
{
    /**
     * No instances are made; the class is used only through its static method.
     */
    private MarshalHelper() { }

    /**
     * Reads one value of type tc from src (at its position) and
     * writes it to dst (at its position), so that the value is
     * aligned and ordered for dst.
     **/
    public static void remarshal(MarshalBuffer src, MarshalBuffer dst, org.omg.CORBA.TypeCode tc)
    {
        InputCoder in = new InputCoder(src);
        OutputCoder out = new OutputCoder(dst);
        try
        {
            copy(in, out, tc);
        }
        catch (org.omg.CORBA.UserException e)
        {
            // A BadKind or Bounds raised while querying a malformed TypeCode becomes a system
            // exception, so callers of remarshal need not handle user exceptions.
            throw new org.omg.CORBA.BAD_TYPECODE(e.toString());
        }
    }

    private static void copy(InputCoder in, OutputCoder out, org.omg.CORBA.TypeCode tc)
        throws BadKind, Bounds
    {
        // Kinds of the same wire size share a case and are copied as raw bits: wchar goes as a
        // 16-bit short, float and enum as a 32-bit long, double as a 64-bit longlong, and boolean
        // and char as one octet.
        switch (tc.kind().value())
        {
            // null and void put no bytes on the wire, so nothing is read or written.
            case TCKind._tk_null:
            case TCKind._tk_void:
                return;
            case TCKind._tk_short:
            case TCKind._tk_ushort:
            case TCKind._tk_wchar:
                out.write_short(in.read_short());
                return;
            case TCKind._tk_long:
            case TCKind._tk_ulong:
            case TCKind._tk_float:
            case TCKind._tk_enum:
                out.write_long(in.read_long());
                return;
            case TCKind._tk_longlong:
            case TCKind._tk_ulonglong:
            case TCKind._tk_double:
                out.write_longlong(in.read_longlong());
                return;
            case TCKind._tk_boolean:
            case TCKind._tk_char:
            case TCKind._tk_octet:
                out.write_octet(in.read_octet());
                return;
            case TCKind._tk_string:
                out.write_string(in.read_string());
                return;
            case TCKind._tk_wstring:
                out.write_wstring(in.read_wstring());
                return;
            // Reading a fixed needs the TypeCode for its digits and scale, and writing it needs
            // the digit count again.
            case TCKind._tk_fixed:
                out.write_fixed(in.read_fixed(tc), tc.fixed_digits());
                return;
            case TCKind._tk_any:
                out.write_any(in.read_any());
                return;
            case TCKind._tk_TypeCode:
                out.write_TypeCode(in.read_TypeCode());
                return;
            case TCKind._tk_Principal:
                out.write_Principal(in.read_Principal());
                return;
            case TCKind._tk_objref:
                out.write_Object(in.read_Object());
                return;
            // An alias has exactly the wire form of its content type, so nothing of its own is
            // copied.
            case TCKind._tk_alias:
                copy(in, out, tc.content_type());
                return;
            case TCKind._tk_except:
                out.write_string(in.read_string());
                // fall through: the members follow the repository id
            case TCKind._tk_struct:
                for (int i = 0; i < tc.member_count(); i++)
                    copy(in, out, tc.member_type(i));
                return;
            case TCKind._tk_sequence:
            case TCKind._tk_array:
            {
                // An array's element count comes only from the TypeCode. A sequence carries its
                // count on the wire, which is copied first: a sequence<long> of 3 elements becomes
                // the count 3 followed by three longs.
                int n = tc.length();
                if (tc.kind().value() == TCKind._tk_sequence)
                {
                    n = in.read_long();
                    out.write_long(n);
                }
                org.omg.CORBA.TypeCode content = tc.content_type();
                // Octet contents are moved as one block instead of one recursive call per element.
                if (content.kind().value() == TCKind._tk_octet)
                {
                    byte[] b = new byte[n];
                    in.read_octet_array(b, 0, n);
                    out.write_octet_array(b, 0, n);
                }
                else
                    for (int i = 0; i < n; i++)
                        copy(in, out, content);
                return;
            }
            case TCKind._tk_union:
            {
                // The discriminator is read into an Any with the discriminator TypeCode and
                // written to dst ahead of the branch, so it can then be compared with the member
                // labels.
                Any disc = new Any(1, false, in.coder().orb());
                disc.read_value(in, tc.discriminator_type());
                disc.write_value(out);
                // Selection starts at the default index, which is -1 when there is none. Each
                // non-default member whose label equals the discriminator replaces it, so the last
                // match wins. With no match and no default, only the discriminator is copied.
                int branch = tc.default_index();
                for (int i = 0; i < tc.member_count(); i++)
                    if (i != tc.default_index() && tc.member_label(i).equal(disc))
                        branch = i;
                if (branch >= 0)
                    copy(in, out, tc.member_type(branch));
                return;
            }
            // Kinds with no case here, such as value types, throw BAD_TYPECODE and give the kind's
            // number.
            default:
                throw new org.omg.CORBA.BAD_TYPECODE("cannot marshal kind " + tc.kind().value());
        }
    }
}
