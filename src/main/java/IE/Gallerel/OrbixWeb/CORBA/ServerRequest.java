/*
 * Parses a GIOP request header in wire order as the object is constructed. This leaves the coder
 * positioned at the marshalled arguments, which input() then wraps for reading. The reply stream
 * is kept for sending the answer.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import IE.Gallerel.OrbixWeb.IIOP.CDRcoder;

/**
 * A request that a server received: its GIOP header, the connection
 * it came on, and its marshalled arguments.
 **/
public class ServerRequest
{
    final int _requestId;
    final boolean _responseExpected;
    final byte[] _objectKey;
    final String _operation;
    final Principal _principal;
    final CDRcoder _in;
    final java.io.OutputStream _reply;

    ServerRequest(CDRcoder in, java.io.OutputStream reply)
    {
        _in = in;
        _reply = reply;
        // Service contexts are read and discarded, each one a long id and an octet sequence,
        // because only the fields after them are kept.
        int contexts = in.read_long();
        for (int i = 0; i < contexts; i++)
        {
            in.read_long();
            in.read_octets();
        }
        _requestId = in.read_long();
        _responseExpected = in.read_octet() != 0;
        _objectKey = in.read_octets();
        _operation = in.read_string();
        // The requesting principal arrives as raw octets; Principal.toString later drops trailing
        // NULs.
        _principal = new Principal(in.read_octets());
    }

    public String operation() { return _operation; }
    /**
     * Converts the key octets with the platform's default charset.
     */
    public String key() { return new String(_objectKey); }
    public Principal principal() { return _principal; }
    public InputCoder input() { return new InputCoder(_in); }
}
