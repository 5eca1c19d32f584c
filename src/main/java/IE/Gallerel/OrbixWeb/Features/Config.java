package IE.Gallerel.OrbixWeb.Features;

import IE.Gallerel.OrbixWeb._CORBA;

/**
 * Static access to the configuration of the default ORB (_CORBA.Orbix).
 */
public class Config {

	/**
	 * @return the item's value in the default ORB's configuration, or null
	 * if there is no default ORB yet or the item is unset
	 */
	public static String getConfigItem(String name) {
		if (_CORBA.Orbix == null)
			return null;
		return _CORBA.Orbix.config().getConfigItem(name);
	}
}
