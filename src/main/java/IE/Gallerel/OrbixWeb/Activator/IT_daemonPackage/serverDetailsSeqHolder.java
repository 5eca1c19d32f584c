/*
 * Streamable box holding a serverDetails array so it can be placed in an Any or returned through
 * an out argument; all work is delegated to serverDetailsSeqHelper.
 */
package IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage;

import org.omg.CORBA.TypeCode;

public final class serverDetailsSeqHolder implements org.omg.CORBA.portable.Streamable {
    public serverDetails[] value ;
    /**
     * value stays null until assigned or filled by _read.
     */
    public serverDetailsSeqHolder() {}
    public serverDetailsSeqHolder(serverDetails[] val) { value = val ;  }
    public void _read(org.omg.CORBA.portable.InputStream _is) {
        value = serverDetailsSeqHelper.read(_is) ;
    }
    public void _write(org.omg.CORBA.portable.OutputStream _os) {
        serverDetailsSeqHelper.write(_os, value) ;
    }
    public TypeCode _type() {
        return serverDetailsSeqHelper.type();
    }
}
