package IE.Gallerel.OrbixWeb.Activator;

import java.util.Vector;

/**
 * A command line switch without value, such as "-textConsole".
 * @see ArgumentList
 */
public class Switch {

	/**
	 * Names of the switch; the first one is shown in the usage.
	 */
	Vector names = new Vector();

	/**
	 * Whether the command line must hold the switch.
	 */
	boolean required;

	private boolean present = false;

	public Switch(String name, boolean required) {
		names.addElement(name);
		this.required = required;
	}

	public void addAlternateName(String name) {
		names.addElement(name);
	}

	/**
	 * Whether the last parsed command line held the switch.
	 */
	public boolean isPresent() {
		return present;
	}

	boolean matches(String arg) {
		return names.contains(arg);
	}

	void setPresent() {
		present = true;
	}
}
