package IE.Gallerel.OrbixWeb.Activator;

import IE.Gallerel.OrbixWeb.Features.AuthenticationFilter;
import IE.Gallerel.OrbixWeb._CORBA;

/**
 * The daemon's authentication filter, registered with the default ORB:
 * the daemon takes the user of each request from the request's principal.
 */
public class DJAuthenticationFilter extends AuthenticationFilter {

	public DJAuthenticationFilter() {
		_CORBA.Orbix.auth_filter(this);
	}
}
