/*
 * Converts AsciiFormatIDL to and from its wire form, an unsigned long holding the ordinal, and
 * builds its enum type code. The member names in type() are listed in ordinal order, matching
 * _binary, _unixText and _dosText.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Helper definition for enum {@code AsciiFormatIDL}.
 */
public class AsciiFormatIDLHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any, AsciiFormatIDL value)
    {
        any.insert_Streamable(new AsciiFormatIDLHolder(value));
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "AsciiFormatIDL", new String[] { "binary", "unixText", "dosText" });
        return _type;
    }

    public static String id()
    {
        return "IDL:AsciiFormatIDL:1.0";
    }

    public static AsciiFormatIDL read(org.omg.CORBA.portable.InputStream _in)
    {
        // An unknown ordinal makes from_int throw BAD_PARAM.
        return AsciiFormatIDL.from_int(_in.read_ulong());
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, AsciiFormatIDL _value)
    {
        _out.write_ulong(_value.value());
    }
}
