package com.lanvebex.catweb.examples;

import com.lanvebex.catweb.base.catlet.model._CATGetEnvORBImplBase;

import IE.Gallerel.OrbixWeb.CORBA.ORB;

/**
 * Example server for orbixd: serves one CATGetEnvORB object, which
 * answers the value of an environment variable of the server ("" if
 * unset). Usage: <code>GetEnvServer [server name]</code> (default
 * "GetEnv"). The object's marker is the one the daemon launched the
 * server for, or "env" for a server started by hand. It reports ready
 * to the daemon, serves, and ends after IT_DEFAULT_TIMEOUT without
 * requests.
 */
public class GetEnvServer extends _CATGetEnvORBImplBase {

	public GetEnvServer(String marker) {
		super(marker);
	}

	public String getEnvironmentVariable(String varName) {
		String value = System.getenv(varName);
		return value == null ? "" : value;
	}

	public static void main(String[] args) {
		String name = args.length > 0 ? args[0] : "GetEnv";
		ORB orb = (ORB) ORB.init(args, null);
		String marker = orb.myMarkerPattern();
		new GetEnvServer(marker.equals("*") ? "env" : marker);
		System.out.println("[GetEnvServer: server \"" + name + "\" serves marker \"" + marker + "\"]");
		orb.impl_is_ready(name);
	}
}
