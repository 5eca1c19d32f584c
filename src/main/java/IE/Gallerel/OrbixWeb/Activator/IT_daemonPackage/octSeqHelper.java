/*
 * Converts between Java byte arrays and an unbounded CORBA octet sequence, both on marshal streams
 * and inside Any values. insert wraps the array in an octSeqHolder so the Any streams it through
 * write, while extract checks the Any's TypeCode against type() and then decodes with read. type()
 * builds the sequence TypeCode once and keeps it in a static field, and read and write pass it to
 * the array-header calls.
 */
package IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage;

import IE.Gallerel.OrbixWeb._OrbixWeb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.TypeCode;

public class octSeqHelper {
    private static TypeCode _type = null;
    /* CONSTRUCTOR */
    public octSeqHelper() { }
    public static void insert(Any any, byte[] val) {
        octSeqHolder _holder = new octSeqHolder(val) ;
        any.insert_Streamable(_holder) ;
    }
    public static byte[] extract(Any any) {
        // A mismatched Any, for example one holding a stringSeq, raises BAD_TYPECODE instead of
        // being decoded.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE("Error inserting/extracting value from typecode.") ;
        org.omg.CORBA.portable.InputStream _is = any.create_input_stream() ;
        byte[] _temp = read(_is) ;
        return _temp ;
    }
    public static TypeCode type() {
        if (_type == null) {
            TypeCode _contentType = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet) ;
            // A bound of 0 makes the sequence unbounded, so any length may be carried.
            _type = org.omg.CORBA.ORB.init().create_sequence_tc(0, _contentType) ;
        }
        return _type;
    }
    /* READ/WRITE/ID/ORB */
    public static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init();  }
    public static String id() { return "IDL:IT_daemon/octSeq:1.0"; }
        public static byte[] read(org.omg.CORBA.portable.InputStream _is) {
        // The header yields the element count; a header of 4 gives a four-byte array filled by a
        // single bulk octet read.
        int _len0 = _OrbixWeb.MarshalBuffer(_is).extract_array_header(type()) ;
        byte[] _temp = new byte[_len0] ;
        _is.read_octet_array(_temp, 0, _temp.length) ;
        // The closing array_marshal(false) call matches the one at the end of write, so both
        // directions bracket the elements the same way.
        _OrbixWeb.MarshalBuffer(_is).array_marshal(false) ;
        byte[] _value = _temp;
        return _value; }
    public static void write(org.omg.CORBA.portable.OutputStream _os, byte[] _value) {
        // A null array fails here on length before anything is written.
        _OrbixWeb.MarshalBuffer(_os).insert_array_header(type(), _value.length) ;
        _os.write_octet_array(_value, 0, _value.length) ;
        _OrbixWeb.MarshalBuffer(_os).array_marshal(false) ; }
}
