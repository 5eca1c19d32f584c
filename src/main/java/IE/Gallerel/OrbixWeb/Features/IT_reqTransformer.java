package IE.Gallerel.OrbixWeb.Features;

/**
 * Transforms the requests sent to a server.
 **/
public class IT_reqTransformer
{
}
