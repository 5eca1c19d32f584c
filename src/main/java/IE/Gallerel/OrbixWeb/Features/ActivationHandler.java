package IE.Gallerel.OrbixWeb.Features;

/**
 * Handles the activation of servers on behalf of an ORB.
 **/
public interface ActivationHandler
{
}
