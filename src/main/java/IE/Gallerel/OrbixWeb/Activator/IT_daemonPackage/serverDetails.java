/*
 * Mutable struct of six strings, an int and a LaunchStatus, laid out in the order
 * serverDetailsHelper marshals them.
 */
package IE.Gallerel.OrbixWeb.Activator.IT_daemonPackage;

public final class serverDetails implements Cloneable {
    public String  server ;
    public String  marker ;
    public String  principal ;
    public String  code ;
    public String  comms ;
    public String  port ;
    /**
     * Marshalled as an unsigned long but held in a Java int, so wire values above 2147483647 read
     * back as negative numbers.
     */
    public int     OSspecific ;
    public LaunchStatus  status ;

    /* NIL and Parameterized Constructors */
    public serverDetails() {
    }
    public serverDetails(String _server, String _marker, String _principal, String _code, String _comms, String _port, int _OSspecific, LaunchStatus _status) {
        server = _server;
        marker = _marker;
        principal = _principal;
        code = _code;
        comms = _comms;
        port = _port;
        OSspecific = _OSspecific;
        status = _status;

    }
    public Object clone() {
        try {
            // super.clone copies every field, including OSspecific, before the references are
            // replaced below.
            serverDetails _c = (serverDetails)super.clone();
            // Each non-null string is replaced by a new String instance; null fields stay null in
            // the copy.
            if(server != null) _c.server = new String(server) ;
            if(marker != null) _c.marker = new String(marker) ;
            if(principal != null) _c.principal = new String(principal) ;
            if(code != null) _c.code = new String(code) ;
            if(comms != null) _c.comms = new String(comms) ;
            if(port != null) _c.port = new String(port) ;
            // status is copied through its own clone rather than shared by reference.
            if(status != null) _c.status = (LaunchStatus) status.clone() ;
            return _c;
        }
        catch(CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not reached in practice; it is
            // rethrown unchecked so callers need no handler.
            throw new Error(e.getMessage());
        }
    }

}
