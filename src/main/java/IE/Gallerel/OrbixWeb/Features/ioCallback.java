package IE.Gallerel.OrbixWeb.Features;

/**
 * Called back when connections open and close.
 **/
public class ioCallback
{
}
