/*
 * Marshals an unbounded sequence of octets, held as a byte[], to and from CORBA streams and Any
 * values. type() builds one unbounded octet-sequence TypeCode and caches it. extract checks
 * incoming values against that TypeCode, and read and write pass it to the marshal buffer's
 * array-header calls. insert wraps the array in utf8StringHolder, whose _read and _write call back
 * into read and write, so every path uses one wire layout: an array header carrying the element
 * count, then the raw octets.
 */
package com.lanvebex.catweb.base.util.NlsStringPackage;

import IE.Gallerel.OrbixWeb._OrbixWeb;

/**
 * Helper definition for {@code utf8String}, an unbounded octet sequence.
 */
public class utf8StringHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any, byte[] value)
    {
        any.insert_Streamable(new utf8StringHolder(value));
    }

    public static byte[] extract(org.omg.CORBA.Any any)
    {
        // The TypeCode is compared before any bytes are read, so an Any holding something other
        // than an unbounded octet sequence fails with BAD_TYPECODE instead of being misread.
        if (!any.type().equal(type()))
          throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built on the first call and kept in the static _type; later calls return that same
        // TypeCode object.
        if (_type == null)
        {
            // Element type of the sequence
            org.omg.CORBA.TypeCode elementType = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
            // A bound of 0 makes the sequence unbounded, so arrays of any length match this
            // TypeCode.
            _type = org.omg.CORBA.ORB.init().create_sequence_tc(0, elementType);
        }
        return _type;
    }

    /**
     * Returns the default ORB.
     */
    public static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static String id()
    {
        return "";
    }

    public static byte[] read(org.omg.CORBA.portable.InputStream _in)
    {
        byte[] bytes  = null;
        // The header yields the element count and the array is sized to it exactly: a count of 5
        // gives a 5-byte array filled by one read of 5 octets, and a count of 0 gives an empty
        // array.
        int size = _OrbixWeb.MarshalBuffer(_in).extract_array_header(type());
        bytes = new byte[size];
        _in.read_octet_array(bytes, 0, size);
        _OrbixWeb.MarshalBuffer(_in).array_marshal(false);
        return bytes;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, byte[] _s)
    {
        // The header takes _s.length, so a null array throws NullPointerException before anything
        // is written.
        _OrbixWeb.MarshalBuffer(_out).insert_array_header(type(), _s.length);
        _out.write_octet_array(_s, 0, _s.length);
        _OrbixWeb.MarshalBuffer(_out).array_marshal(false);
    }
}
