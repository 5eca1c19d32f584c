package IE.Gallerel.OrbixWeb.Features;

/**
 * Loads objects that are not in the server object table.
 **/
public class LoaderClass
{
}
