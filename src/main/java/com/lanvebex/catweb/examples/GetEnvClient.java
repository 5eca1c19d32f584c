package com.lanvebex.catweb.examples;

import com.lanvebex.catweb.base.catlet.model.CATGetEnvORB;
import com.lanvebex.catweb.base.catlet.model._CATGetEnvORBStub;

import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb._CORBA;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client of the example server: binds to "marker:server" on a host
 * through its daemon and prints a variable of the server's environment.
 * Usage: <code>GetEnvClient marker:server host variable</code>.
 */
public class GetEnvClient {

	/**
	 * Binds to the CATGetEnvORB object "marker:server" of a host: the
	 * daemon there launches the server if need be.
	 */
	public static CATGetEnvORB bind(String markerServer, String host) {
		ORB orb = _CORBA.Orbix != null ? _CORBA.Orbix : (ORB) ORB.init(new String[0], null);
		org.omg.CORBA.Object obj = orb.string_to_object(markerServer, "", "CATGetEnvORB", host, "", "");
		_CATGetEnvORBStub stub = new _CATGetEnvORBStub();
		stub._set_delegate(((ObjectImpl) obj)._get_delegate());
		return stub;
	}

	public static void main(String[] args) {
		ORB.init(args, null);
		CATGetEnvORB env = bind(args[0], args[1]);
		System.out.println(args[2] + "=" + env.getEnvironmentVariable(args[2]));
	}
}
