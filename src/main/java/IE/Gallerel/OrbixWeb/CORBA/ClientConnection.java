package IE.Gallerel.OrbixWeb.CORBA;

import IE.Gallerel.OrbixWeb.IIOP.CDRcoder;
import IE.Gallerel.OrbixWeb._CORBA;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Vector;

/**
 * A client connection to a server (host and port), carrying GIOP 1.0
 * messages. Requests on one connection are sent and answered one at
 * a time.
 **/
public class ClientConnection
{
    /** GIOP message types */
    public static final byte REQUEST = 0, REPLY = 1, CANCEL_REQUEST = 2, LOCATE_REQUEST = 3,
        LOCATE_REPLY = 4, CLOSE_CONNECTION = 5, MESSAGE_ERROR = 6;

    /** The service context of a reply that carries the text of its system exception */
    public static final int EXCEPTION_TEXT = 0x49540001;

    /** references to this connection in use */
    public int refcount;

    private final ConnectTable _table;
    private final String _key;
    private final Socket _socket;
    private final InputStream _in;
    private final OutputStream _out;
    private int _nextId = 1;
    private final Vector _responses = new Vector();

    ClientConnection(ConnectTable table, String key, String host, int port) throws IOException
    {
        _table = table;
        _key = key;
        _socket = new Socket(host, port);
        _socket.setTcpNoDelay(true);
        _in = _socket.getInputStream();
        _out = _socket.getOutputStream();
    }

    public final String key() { return _key; }

    synchronized int nextRequestId()
    {
        return _nextId++;
    }

    /** A new GIOP message of the given type: the header is filled in by send. */
    public static CDRcoder newMessage(byte type, ORB orb)
    {
        CDRcoder msg = new CDRcoder(256, orb);
        msg.write_octet_array(_CORBA.magic, 0, 4);
        msg.write_octet((byte) 1);
        msg.write_octet((byte) 0);
        msg.write_octet((byte) 0);
        msg.write_octet(type);
        msg.write_long(0);
        return msg;
    }

    /** Writes the message with its size in the header. */
    public static void send(OutputStream out, CDRcoder msg) throws IOException
    {
        int size = msg.length() - 12;
        byte[] b = msg.buffer();
        for (int i = 0; i < 4; i++)
            b[8 + i] = (byte) (size >> (24 - 8 * i));
        out.write(b, 0, msg.length());
        out.flush();
    }

    /**
     * Reads one GIOP message; returns it positioned after its header,
     * in the sender's byte order, or null at the end of the stream.
     **/
    public static CDRcoder readMessage(InputStream in, ORB orb) throws IOException
    {
        DataInputStream din = new DataInputStream(in);
        byte[] header = new byte[12];
        try
        {
            din.readFully(header);
        }
        catch (EOFException e)
        {
            return null;
        }
        for (int i = 0; i < 4; i++)
            if (header[i] != _CORBA.magic[i])
                throw new IOException("not a GIOP message");
        CDRcoder msg = new CDRcoder(orb);
        msg.beginDecoding(header);
        msg.setCoderSex(header[6]);
        msg.position(8);
        int size = msg.read_long();
        byte[] all = java.util.Arrays.copyOf(header, 12 + size);
        din.readFully(all, 12, size);
        msg.beginDecoding(all);
        msg.setCoderSex(header[6]);
        msg.position(12);
        return msg;
    }

    /** The type of a message read by readMessage. */
    public static byte messageType(CDRcoder msg)
    {
        return msg.buffer()[7];
    }

    /**
     * Sends a message and, if a reply is expected, returns the reply
     * (or locate reply) with the same request id; text[0] gets the text
     * of the reply's system exception, if it carries one.
     **/
    synchronized CDRcoder call(CDRcoder msg, int requestId, boolean expectReply, ORB orb, String[] text)
        throws IOException
    {
        send(_out, msg);
        if (!expectReply)
            return null;
        for (;;)
        {
            CDRcoder reply = readMessage(_in, orb);
            if (reply == null)
                throw new EOFException("connection closed by the server");
            byte type = messageType(reply);
            if (type == CLOSE_CONNECTION || type == MESSAGE_ERROR)
                throw new EOFException("connection closed by the server");
            if (type == REPLY)
            {
                int n = reply.read_long();
                for (int i = 0; i < n; i++)
                {
                    int context = reply.read_long();
                    byte[] data = reply.read_octets();
                    if (context == EXCEPTION_TEXT)
                    {
                        CDRcoder c = new CDRcoder(orb);
                        c.beginDecoding(data);
                        c.setCoderSex(c.read_octet());
                        text[0] = c.read_string();
                    }
                }
            }
            if (reply.read_long() == requestId)
                return reply;
        }
    }

    /** Removes this connection from its table and closes it. */
    public boolean remove_and_close(boolean removeEntry, String why)
    {
        if (removeEntry)
            _table.remove(this);
        try
        {
            _socket.close();
        }
        catch (IOException e)
        {
            return false;
        }
        return true;
    }

    public boolean isOpen()
    {
        return !_socket.isClosed();
    }

    /** A deferred request sent on this connection has its response. */
    void responseArrived(org.omg.CORBA.Request req)
    {
        synchronized (_responses)
        {
            _responses.addElement(req);
        }
    }

    /** A deferred request collected by its get_response leaves the queue. */
    void responseTaken(org.omg.CORBA.Request req)
    {
        _responses.removeElement(req);
    }

    /** Takes a deferred request whose response has arrived; null if none has. */
    public org.omg.CORBA.Request get_any_response()
    {
        synchronized (_responses)
        {
            if (_responses.isEmpty())
                return null;
            org.omg.CORBA.Request r = (org.omg.CORBA.Request) _responses.firstElement();
            _responses.removeElementAt(0);
            return r;
        }
    }

    public boolean poll_any_response()
    {
        return !_responses.isEmpty();
    }
}
