package IE.Gallerel.OrbixWeb.Activator;

import IE.Gallerel.OrbixWeb.Features.locatorClass;

/**
 * The daemon's locator: servers are looked for on this host only.
 */
public class LocatorImpl extends locatorClass {
}
