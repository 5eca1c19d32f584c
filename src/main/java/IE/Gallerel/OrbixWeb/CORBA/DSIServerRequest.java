package IE.Gallerel.OrbixWeb.CORBA;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Bounds;

/**
 * The DSI view of a server request, handed to a skeleton's
 * <tt>invoke</tt>. The result, out arguments and exception set here
 * are marshalled into the reply after <tt>invoke</tt> returns.
 **/
public class DSIServerRequest extends org.omg.CORBA.ServerRequest
{
    private final ServerRequest _request;
    private org.omg.CORBA.NVList _args;
    private org.omg.CORBA.Any _result;
    private org.omg.CORBA.Any _exception;

    public DSIServerRequest(ServerRequest request)
    {
        _request = request;
    }

    public String operation() { return _request.operation(); }
    public org.omg.CORBA.Context ctx() { return null; }

    /** Reads the in and inout arguments into the list's Anys. */
    public void arguments(org.omg.CORBA.NVList args)
    {
        _args = args;
        InputCoder in = _request.input();
        for (int i = 0; args != null && i < args.count(); i++)
        {
            org.omg.CORBA.NamedValue nv = item(args, i);
            if ((nv.flags() & ARG_IN.value) != 0)
                ((Any) nv.value()).read_value(in);
        }
    }

    public void set_result(org.omg.CORBA.Any result) { _result = result; }
    public void set_exception(org.omg.CORBA.Any exception) { _exception = exception; }

    boolean hasException() { return _exception != null; }

    /** Writes the user exception, or the result and the inout and out arguments. */
    void writeReply(OutputCoder out)
    {
        if (_exception != null)
        {
            ((Any) _exception).write_value(out);
            return;
        }
        if (_result != null)
            ((Any) _result).write_value(out);
        for (int i = 0; _args != null && i < _args.count(); i++)
        {
            org.omg.CORBA.NamedValue nv = item(_args, i);
            if ((nv.flags() & ARG_OUT.value) != 0)
                ((Any) nv.value()).write_value(out);
        }
    }

    private static org.omg.CORBA.NamedValue item(org.omg.CORBA.NVList args, int i)
    {
        try
        {
            return args.item(i);
        }
        catch (Bounds e)
        {
            throw new org.omg.CORBA.BAD_PARAM(e.toString());
        }
    }
}
