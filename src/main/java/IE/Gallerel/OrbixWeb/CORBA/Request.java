/*
 * Builds a DII call. The constructor creates an empty argument list and a result Any. The
 * add_*_arg methods append fresh Anys flagged in, inout or out. invoke, send_oneway and
 * send_deferred pass the request to its BaseObject delegate, while writeArguments and readResults
 * marshal the arguments and results. The deferred path runs invoke on a thread of its own and
 * stores any RuntimeException. get_response joins that thread, tells the connection that the
 * response was taken, and rethrows the stored failure.
 */
package IE.Gallerel.OrbixWeb.CORBA;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_INOUT;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Bounds;

/**
 * A DII request on an object reference.
 *
 * <p> Arguments and the return value are Anys made for request use:
 * they keep inserted values and Streamables, which are marshalled
 * when the request is sent; out and inout arguments and the return
 * value are read back into them (into their Streamables, if any). A
 * user exception the server raises is put in <tt>env()</tt> as an
 * UnknownUserException; system exceptions are thrown. </p>
 **/
public class Request extends org.omg.CORBA.Request
{
    private final ORB _orb;
    private final org.omg.CORBA.Object _target;
    private final BaseObject _ref;
    private final String _op;
    private org.omg.CORBA.NVList _args;
    private org.omg.CORBA.NamedValue _result;
    private org.omg.CORBA.Environment _env = new Environment();
    private org.omg.CORBA.ExceptionList _exceptions = new ExceptionList();
    private org.omg.CORBA.ContextList _contexts = new ContextList();
    private org.omg.CORBA.Context _ctx;
    private Thread _deferred;
    /**
     * Written by the deferred thread and read by get_response only after join, which makes the
     * write visible to the caller's thread.
     */
    private RuntimeException _deferredFailure;
    /**
     * Holds the connection found for the target's key, so that get_response can report to the same
     * connection that the response was taken.
     */
    private ClientConnection _queue;

    public Request(ORB orb, org.omg.CORBA.Object target, BaseObject ref, String op)
    {
        _orb = orb;
        _target = target;
        _ref = ref;
        _op = op;
        _args = new NVList(4);
        _result = new NamedValue("", new Any(1, true, orb), 0);
    }

    /**
     * Only non-null arguments replace the defaults made in the constructor, while the context is
     * always overwritten, even with null.
     */
    void set(org.omg.CORBA.Context ctx, org.omg.CORBA.NVList args, org.omg.CORBA.NamedValue result,
             org.omg.CORBA.ExceptionList exceptions, org.omg.CORBA.ContextList contexts)
    {
        _ctx = ctx;
        if (args != null) _args = args;
        if (result != null) _result = result;
        if (exceptions != null) _exceptions = exceptions;
        if (contexts != null) _contexts = contexts;
    }

    public org.omg.CORBA.Object target() { return _target; }
    public String operation() { return _op; }
    public org.omg.CORBA.NVList arguments() { return _args; }
    public org.omg.CORBA.NamedValue result() { return _result; }
    public org.omg.CORBA.Environment env() { return _env; }
    public org.omg.CORBA.ExceptionList exceptions() { return _exceptions; }
    public org.omg.CORBA.ContextList contexts() { return _contexts; }
    public org.omg.CORBA.Context ctx() { return _ctx; }
    public void ctx(org.omg.CORBA.Context ctx) { _ctx = ctx; }

    private org.omg.CORBA.Any arg(String name, int flags)
    {
        // Each argument gets a new request Any, which is returned so that the caller can insert
        // the value or a Streamable.
        return _args.add_value(name, new Any(1, true, _orb), flags).value();
    }

    public org.omg.CORBA.Any add_in_arg() { return arg("", ARG_IN.value); }
    public org.omg.CORBA.Any add_named_in_arg(String name) { return arg(name, ARG_IN.value); }
    public org.omg.CORBA.Any add_inout_arg() { return arg("", ARG_INOUT.value); }
    public org.omg.CORBA.Any add_named_inout_arg(String name) { return arg(name, ARG_INOUT.value); }
    public org.omg.CORBA.Any add_out_arg() { return arg("", ARG_OUT.value); }
    public org.omg.CORBA.Any add_named_out_arg(String name) { return arg(name, ARG_OUT.value); }

    public void set_return_type(org.omg.CORBA.TypeCode tc) { _result.value().type(tc); }
    public org.omg.CORBA.Any return_value() { return _result.value(); }

    /** Writes the in and inout arguments. */
    void writeArguments(OutputCoder out)
    {
        // ARG_INOUT is ARG_IN | ARG_OUT (3 = 1 | 2), so inout arguments pass both this test and
        // the one in readResults, and are written here and read back there.
        for (int i = 0; i < _args.count(); i++)
        {
            org.omg.CORBA.NamedValue nv = item(i);
            if ((nv.flags() & ARG_IN.value) != 0)
                ((Any) nv.value()).write_value(out);
        }
    }

    /** Reads the return value, then the inout and out arguments. */
    void readResults(InputCoder in)
    {
        ((Any) _result.value()).read_value(in);
        for (int i = 0; i < _args.count(); i++)
        {
            org.omg.CORBA.NamedValue nv = item(i);
            if ((nv.flags() & ARG_OUT.value) != 0)
                ((Any) nv.value()).read_value(in);
        }
    }

    /**
     * Wraps Bounds as BAD_PARAM; the loops above stay inside count(), so the index is in range
     * unless the list changes during marshalling.
     */
    private org.omg.CORBA.NamedValue item(int i)
    {
        try
        {
            return _args.item(i);
        }
        catch (Bounds e)
        {
            throw new org.omg.CORBA.BAD_PARAM(e.toString());
        }
    }

    public void invoke()
    {
        // Clears any user exception stored by an earlier invocation, so that env() reflects only
        // this call.
        _env.clear();
        _ref.invoke(this, true);
    }

    public void send_oneway()
    {
        _ref.invoke(this, false);
    }

    /** Sends the request in a thread of its own; get_response waits for it. */
    public synchronized void send_deferred()
    {
        // The new thread calls invoke, so the environment is cleared and the results are read on
        // that thread. A RuntimeException is kept for get_response instead of ending the thread
        // unseen.
        _deferred = new Thread("deferred " + _op)
        {
            public void run()
            {
                try
                {
                    Request.this.invoke();
                }
                catch (RuntimeException e)
                {
                    _deferredFailure = e;
                }
                // After the call, the connection for the target's key is looked up and told that a
                // response arrived. If no connection is registered, the request is still complete.
                _queue = _orb.connect_table().get(_ref._get_key());
                if (_queue != null) _queue.responseArrived(Request.this);
            }
        };
        _deferred.start();
    }

    public boolean poll_response()
    {
        // Returns false before any deferred send, and true only once the started thread has
        // finished.
        return _deferred != null && !_deferred.isAlive();
    }

    public void get_response()
    {
        try
        {
            if (_deferred != null) _deferred.join();
        }
        catch (InterruptedException e) { }
        // Reports that the response was taken to the connection, then rethrows the deferred
        // thread's failure, so the caller sees it as if it had called invoke itself.
        if (_queue != null) _queue.responseTaken(this);
        if (_deferredFailure != null) throw _deferredFailure;
    }
}
