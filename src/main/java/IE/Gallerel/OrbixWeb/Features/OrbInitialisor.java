package IE.Gallerel.OrbixWeb.Features;

/**
 * A class named in IT_ORB_INITIALISORS, run when an ORB initialises and shuts down.
 **/
public interface OrbInitialisor
{
    String getVersionInfo(IE.Gallerel.OrbixWeb.CORBA.ORB orb);

    boolean init(IE.Gallerel.OrbixWeb.CORBA.ORB orb);

    boolean shutdown(IE.Gallerel.OrbixWeb.CORBA.ORB orb);
}
