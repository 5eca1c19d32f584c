package IE.Gallerel.OrbixWeb.CORBA;

/**
 * Handles the events of a BOA: connections, requests and disconnections.
 **/
public class EventHandler
{
}
