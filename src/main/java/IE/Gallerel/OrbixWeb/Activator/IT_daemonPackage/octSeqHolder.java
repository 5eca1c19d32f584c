/*
 * Mutable box for a byte array that implements Streamable, letting an octet sequence travel
 * through an Any or as an out argument; every method delegates to octSeqHelper.
 */
package IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage;

import org.omg.CORBA.TypeCode;

public final class octSeqHolder implements org.omg.CORBA.portable.Streamable {
    public byte[] value ;
    public octSeqHolder() {}
    /**
     * value stays null after the no-argument constructor until _read fills it.
     */
    public octSeqHolder(byte[] val) { value = val ;  }
    public void _read(org.omg.CORBA.portable.InputStream _is) {
        value = octSeqHelper.read(_is) ;
    }
    public void _write(org.omg.CORBA.portable.OutputStream _os) {
        octSeqHelper.write(_os, value) ;
    }
    public TypeCode _type() {
        return octSeqHelper.type();
    }
}
