package IE.Gallerel.OrbixWeb.Activator;

/**
 * The Activator's IDL interface IT_daemon (<code>IDL:IT_daemon:1.0</code>):
 * the Implementation Repository and the servers launched by orbixd.
 */
public interface IT_daemon extends org.omg.CORBA.Object, _IT_daemonOperations
{
}
