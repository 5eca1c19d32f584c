package IE.Gallerel.OrbixWeb.CORBA;

/**
 * A principal: the user name a request is made for.
 **/
public class Principal extends org.omg.CORBA.Principal
{
    private byte[] _name;

    public Principal(String name)
    {
        name(name == null ? new byte[0] : name.getBytes());
    }

    public Principal(byte[] name)
    {
        name(name);
    }

    public byte[] name() { return _name; }
    public void name(byte[] value) { _name = value; }

    /** The name without the NUL that C peers put at its end. */
    public String toString()
    {
        int n = _name.length;
        while (n > 0 && _name[n - 1] == 0) n--;
        return new String(_name, 0, n);
    }
}
