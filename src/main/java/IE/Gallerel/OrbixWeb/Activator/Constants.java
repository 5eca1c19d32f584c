package IE.Gallerel.OrbixWeb.Activator;

import IE.Gallerel.OrbixWeb._CORBA;

/**
 * Constants and small conversions shared by the Activator classes.
 */
public class Constants {

	/**
	 * Version line printed by orbixdj -V.
	 */
	public static final String ACTIVATOR_VERSION = _CORBA._ORBIX_ACTIVATOR_VERSION;

	/**
	 * Integer value of the leading digits of a string ("0_292" gives 0).
	 * @exception NumberFormatException if the string starts with no digit
	 */
	public static int toInt(String s) {
		int end = 0;
		while (end < s.length() && Character.isDigit(s.charAt(end)))
			end++;
		return Integer.parseInt(s.substring(0, end));
	}
}
