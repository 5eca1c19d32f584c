package IE.Gallerel.OrbixWeb.CORBA;

/**
 * The Current object of an ORB: gives the request the calling thread serves.
 **/
public class OrbCurrent extends org.omg.CORBA.portable.ObjectImpl implements org.omg.CORBA.Current
{
    private final BOAImpl _boa;

    OrbCurrent(BOAImpl boa)
    {
        _boa = boa;
    }

    /** The request this thread serves, or null. */
    public ServerRequest request()
    {
        return _boa.currentRequest();
    }

    public String[] _ids()
    {
        return new String[] { "IDL:omg.org/CORBA/Current:1.0" };
    }
}
