package IE.Gallerel.OrbixWeb.CORBA;

/**
 * The Orbix Context type; this runtime creates no contexts.
 **/
public abstract class Context extends org.omg.CORBA.Context
{
}
