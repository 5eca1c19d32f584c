package IE.Gallerel.OrbixWeb.Features;

/**
 * A filter that decides the thread a request is dispatched in.
 **/
public class ThreadFilter
{
}
