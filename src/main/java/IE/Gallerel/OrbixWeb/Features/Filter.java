package IE.Gallerel.OrbixWeb.Features;

/**
 * A per-process request filter.
 **/
public class Filter
{
}
