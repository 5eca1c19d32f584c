/*
 * Marshals LaunchStatus as a CORBA ulong and builds its enum TypeCode on first use.
 */
package IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage;

import org.omg.CORBA.TypeCode;

public class LaunchStatusHelper {
    private static TypeCode _type = null;
    /* CONSTRUCTOR */
    public LaunchStatusHelper() { }
    public static TypeCode type() {
        // The TypeCode is created lazily through the singleton ORB; the member order matches the
        // int values 0, 1 and 2.
        if (_type == null) {
            String[] _members = { "inActive", "manualLaunch", "automaticLaunch" } ;
            _type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "LaunchStatus", _members) ;
        }
        return _type;
    }
    /* READ/WRITE/ID */
    public static String id() { return "IDL:IT_daemon/LaunchStatus:1.0"; }
    /**
     * Reading goes through from_int, so an unknown value on the wire raises BAD_PARAM.
     */
    public static LaunchStatus read(org.omg.CORBA.portable.InputStream _is) {
        return LaunchStatus.from_int(_is.read_ulong()) ; }
    public static void write(org.omg.CORBA.portable.OutputStream _os, LaunchStatus _value) {
        _os.write_ulong(_value.value()) ; }
}
