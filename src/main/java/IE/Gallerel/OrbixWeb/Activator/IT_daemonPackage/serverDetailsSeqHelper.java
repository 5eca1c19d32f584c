/*
 * Marshals arrays of serverDetails as an unbounded sequence whose element TypeCode is
 * serverDetailsHelper's struct type. read takes the element count from the array header, decodes
 * each element in turn through serverDetailsHelper, then closes the array; write mirrors those
 * steps. type() is built once and cached, and insert and extract route through
 * serverDetailsSeqHolder and read.
 */
package IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage;

import IE.Gallerel.OrbixWeb._OrbixWeb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.TypeCode;

public class serverDetailsSeqHelper {
    private static TypeCode _type = null;
    /* CONSTRUCTOR */
    public serverDetailsSeqHelper() { }
    public static void insert(Any any, serverDetails[] val) {
        serverDetailsSeqHolder _holder = new serverDetailsSeqHolder(val) ;
        any.insert_Streamable(_holder) ;
    }
    public static serverDetails[] extract(Any any) {
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE("Error inserting/extracting value from typecode.") ;
        org.omg.CORBA.portable.InputStream _is = any.create_input_stream() ;
        serverDetails[] _temp = read(_is) ;
        return _temp ;
    }
    public static TypeCode type() {
        if (_type == null) {
            // Element TypeCode comes from serverDetailsHelper, so the struct type is built before
            // the sequence type.
            TypeCode _contentType = serverDetailsHelper.type() ;
            _type = org.omg.CORBA.ORB.init().create_sequence_tc(0, _contentType) ;
        }
        return _type;
    }
    /* READ/WRITE/ID/ORB */
    public static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init();  }
    public static String id() { return "IDL:IT_daemon/serverDetailsSeq:1.0"; }
        public static serverDetails[] read(org.omg.CORBA.portable.InputStream _is) {
        // With a header count of 3, three serverDetailsHelper.read calls fill indexes 0, 1 and 2
        // in stream order.
        int _len0 = _OrbixWeb.MarshalBuffer(_is).extract_array_header(type()) ;
        serverDetails[] _temp = new serverDetails[_len0] ;
        for(int i1 = 0; i1 < _temp.length; i1++)
           _temp[i1] = serverDetailsHelper.read(_is) ;
        _OrbixWeb.MarshalBuffer(_is).array_marshal(false) ;
        serverDetails[] _value = _temp;
        return _value; }
    public static void write(org.omg.CORBA.portable.OutputStream _os, serverDetails[] _value) {
        // A null array fails on length, and a null element fails inside serverDetailsHelper.write
        // when its fields are read.
        _OrbixWeb.MarshalBuffer(_os).insert_array_header(type(), _value.length) ;
        for(int i1 = 0; i1 < _value.length; i1++)
           serverDetailsHelper.write(_os, _value[i1]) ;
        _OrbixWeb.MarshalBuffer(_os).array_marshal(false) ; }
}
