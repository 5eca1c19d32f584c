/*
 * Streamable box for a String array, letting string sequences pass through an Any or an out
 * parameter, with every method delegated to stringSeqHelper.
 */
package IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage;

import org.omg.CORBA.TypeCode;

public final class stringSeqHolder implements org.omg.CORBA.portable.Streamable {
    public String[] value ;
    /**
     * value is null until assigned or filled by _read.
     */
    public stringSeqHolder() {}
    public stringSeqHolder(String[] val) { value = val ;  }
    public void _read(org.omg.CORBA.portable.InputStream _is) {
        value = stringSeqHelper.read(_is) ;
    }
    public void _write(org.omg.CORBA.portable.OutputStream _os) {
        stringSeqHelper.write(_os, value) ;
    }
    public TypeCode _type() {
        return stringSeqHelper.type();
    }
}
