package IE.Gallerel.OrbixWeb.Features;

/**
 * Locates the servers that objects live in.
 **/
public class locatorClass
{
}
