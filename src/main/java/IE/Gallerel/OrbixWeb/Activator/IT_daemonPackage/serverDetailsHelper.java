/*
 * Marshals serverDetails structs as a fixed sequence of fields and wraps them in or out of Any
 * values. insert goes through serverDetailsHolder and extract checks the TypeCode before calling
 * read. type() lazily builds and caches a struct TypeCode whose eight members, including the
 * nested LaunchStatus type, follow the same order that read and write use on the stream.
 */
package IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.TypeCode;

public class serverDetailsHelper {
    private static TypeCode _type = null;
    /* CONSTRUCTOR */
    public serverDetailsHelper() { }
    public static void insert(Any any, serverDetails val) {
        serverDetailsHolder _holder = new serverDetailsHolder(val) ;
        any.insert_Streamable(_holder) ;
    }
    public static serverDetails extract(Any any) {
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE("Error inserting/extracting value from typecode.") ;
        org.omg.CORBA.portable.InputStream _is = any.create_input_stream() ;
        serverDetails _temp = read(_is) ;
        return _temp ;
    }
    public static TypeCode type() {
        if (_type == null) {
            // Member order here must match the order of the read and write calls, because an Any's
            // TypeCode and its encoded bytes are interpreted together.
            org.omg.CORBA.StructMember[] _member = new org.omg.CORBA.StructMember[8] ;

            _member[0] = new org.omg.CORBA.StructMember("server", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null) ;
            _member[1] = new org.omg.CORBA.StructMember("marker", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null) ;
            _member[2] = new org.omg.CORBA.StructMember("principal", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null) ;
            _member[3] = new org.omg.CORBA.StructMember("code", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null) ;
            _member[4] = new org.omg.CORBA.StructMember("comms", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null) ;
            _member[5] = new org.omg.CORBA.StructMember("port", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null) ;
            // tk_ulong describes an unsigned 32-bit value even though the Java field is a signed
            // int.
            _member[6] = new org.omg.CORBA.StructMember("OSspecific", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong), null) ;
            // The nested TypeCode comes from LaunchStatusHelper, so that helper's type is built
            // before this struct's.
            _member[7] = new org.omg.CORBA.StructMember("status", LaunchStatusHelper.type(), null) ;

            // The struct TypeCode carries the repository id from id(), which TypeCode equality in
            // extract can take into account.
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "serverDetails", _member) ;
        }
        return _type;
    }
    /* READ/WRITE/ID/ORB */
    public static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init();  }
    public static String id() { return "IDL:IT_daemon/serverDetails:1.0"; }
        public static serverDetails read(org.omg.CORBA.portable.InputStream _is) {
        // Fields are filled strictly in declaration order: six strings, one ulong, then the nested
        // LaunchStatus; any reordering desynchronises every later field.
        serverDetails _value = new serverDetails() ;
        _value.server = _is.read_string() ;
        _value.marker = _is.read_string() ;
        _value.principal = _is.read_string() ;
        _value.code = _is.read_string() ;
        _value.comms = _is.read_string() ;
        _value.port = _is.read_string() ;
        _value.OSspecific = _is.read_ulong() ;
        _value.status = LaunchStatusHelper.read(_is) ;

        return _value; }
    public static void write(org.omg.CORBA.portable.OutputStream _os, serverDetails _value) {
        // write must emit exactly the order read consumes, ending with the LaunchStatus delegated
        // to its helper.
        _os.write_string(_value.server) ;
        _os.write_string(_value.marker) ;
        _os.write_string(_value.principal) ;
        _os.write_string(_value.code) ;
        _os.write_string(_value.comms) ;
        _os.write_string(_value.port) ;
        _os.write_ulong(_value.OSspecific) ;
        LaunchStatusHelper.write(_os,_value.status) ;

    }
}
