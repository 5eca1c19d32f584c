/*
 * Streamable box for one serverDetails, used for Any insertion and out parameters; reading,
 * writing and the TypeCode all come from serverDetailsHelper.
 */
package IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage;

import org.omg.CORBA.TypeCode;

public final class serverDetailsHolder implements org.omg.CORBA.portable.Streamable {
    public serverDetails value ;
    /**
     * Unlike the sequence holders, value starts as an empty serverDetails rather than null, with
     * null strings and OSspecific 0.
     */
    public serverDetailsHolder() {value = new serverDetails() ;}
    public serverDetailsHolder(serverDetails val) { value = val ;  }
    public void _read(org.omg.CORBA.portable.InputStream _is) {
        value = serverDetailsHelper.read(_is) ;
    }
    public void _write(org.omg.CORBA.portable.OutputStream _os) {
        serverDetailsHelper.write(_os, value) ;
    }
    public TypeCode _type() {
        return serverDetailsHelper.type();
    }
}
