package IE.Gallerel.OrbixWeb.CORBA;

/**
 * Holds the exception a Request's invocation raised.
 **/
public class Environment extends org.omg.CORBA.Environment
{
    private Exception _exception;

    public Exception exception() { return _exception; }
    public void exception(Exception e) { _exception = e; }
    public void clear() { _exception = null; }
}
