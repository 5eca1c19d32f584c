package IE.Gallerel.OrbixWeb.Features;

/**
 * The list of loaders a BOA consults.
 **/
public class LoaderListClass
{
}
