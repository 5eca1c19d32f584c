package IE.Gallerel.OrbixWeb.CORBA;

/**
 * A named value: an argument or result with its ARG_* flags.
 **/
public class NamedValue extends org.omg.CORBA.NamedValue
{
    private final String _name;
    private final org.omg.CORBA.Any _value;
    private final int _flags;

    public NamedValue(String name, org.omg.CORBA.Any value, int flags)
    {
        _name = name;
        _value = value;
        _flags = flags;
    }

    public String name() { return _name; }
    public org.omg.CORBA.Any value() { return _value; }
    public int flags() { return _flags; }
}
