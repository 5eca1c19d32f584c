package IE.Gallerel.OrbixWeb.CORBA;

/**
 * An Orbix object reference.
 **/
public interface ObjectRef extends org.omg.CORBA.Object
{
    /** The stringified reference (an IOR: string). */
    String _object_to_string();

    /** The repository id of the object's interface. */
    String _id();

    /** The Orbix name of the object's interface. */
    String _name();
}
