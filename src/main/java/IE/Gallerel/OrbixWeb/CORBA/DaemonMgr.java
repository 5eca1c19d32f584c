package IE.Gallerel.OrbixWeb.CORBA;

/**
 * A connection to an Orbix daemon; this runtime reaches daemons through IIOP references.
 **/
public class DaemonMgr
{
}
