package IE.Gallerel.OrbixWeb.Activator;

import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb._CORBA;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper of interface IT_daemon: binds to the daemon of a host.
 */
public class IT_daemonHelper
{
	public static String id()
	{
		return "IDL:IT_daemon:1.0";
	}

	/**
	 * Binds to the object "<marker>:<server>" of the daemon running on host;
	 * throws a SystemException when that daemon does not answer.
	 */
	public static IT_daemon bind(String markerServer, String host)
	{
		ORB orb = _CORBA.Orbix;
		if (orb == null)
			orb = (ORB) ORB.init(new String[0], null);
		org.omg.CORBA.Object obj = orb.string_to_object(markerServer, "", "IT_daemon", host, "", "");
		if (obj instanceof IT_daemon)
			return (IT_daemon) obj;		// the daemon of this process
		_IT_daemonStub stub = new _IT_daemonStub();
		stub._set_delegate(((ObjectImpl) obj)._get_delegate());
		return stub;
	}

	public static IT_daemon narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null || obj instanceof IT_daemon)
			return (IT_daemon) obj;
		if (!obj._is_a(id()))
			throw new BAD_PARAM("not an IT_daemon");
		_IT_daemonStub stub = new _IT_daemonStub();
		stub._set_delegate(((ObjectImpl) obj)._get_delegate());
		return stub;
	}
}
