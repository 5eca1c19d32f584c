package IE.Gallerel.OrbixWeb.Activator;

import java.util.Vector;

/**
 * The switches a program accepts, and the parser of its command line.
 */
public class ArgumentList {

	private Vector switches = new Vector();

	/**
	 * When set, a parameter that is no known switch is reported and
	 * skipped instead of failing the parse (the ORB takes its own).
	 */
	private boolean warnUnknown = false;

	public void warnOfUnknownParams() {
		warnUnknown = true;
	}

	public void addArgument(Switch sw) {
		switches.addElement(sw);
	}

	/**
	 * Marks the switches present in args.
	 * @return false if a parameter is unknown (unless only warned of)
	 * or a required switch is missing
	 */
	public boolean parseArguments(String[] args) {
		boolean ok = true;
		for (int i = 0; i < args.length; i++) {
			Switch sw = find(args[i]);
			if (args[i].startsWith("-ORB"))
				i++;		// -ORB<item> <value> is the ORB's
			else if (sw != null)
				sw.setPresent();
			else if (warnUnknown)
				System.out.println("Warning: unknown parameter '" + args[i] + "' ignored.");
			else
				ok = false;
		}
		for (int i = 0; i < switches.size(); i++) {
			Switch sw = (Switch) switches.elementAt(i);
			if (sw.required && !sw.isPresent())
				ok = false;
		}
		return ok;
	}

	public void printUsage(String progName) {
		StringBuffer usage = new StringBuffer("Usage: " + progName);
		for (int i = 0; i < switches.size(); i++) {
			Switch sw = (Switch) switches.elementAt(i);
			StringBuffer names = new StringBuffer();
			for (int j = 0; j < sw.names.size(); j++)
				names.append(j == 0 ? "" : "|").append(sw.names.elementAt(j));
			usage.append(sw.required ? " " + names : " [" + names + "]");
		}
		System.out.println(usage);
	}

	private Switch find(String arg) {
		for (int i = 0; i < switches.size(); i++) {
			Switch sw = (Switch) switches.elementAt(i);
			if (sw.matches(arg))
				return sw;
		}
		return null;
	}
}
