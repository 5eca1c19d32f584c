/*
 * Wraps a BigDecimal as a fixed value for streaming, with a fixed TypeCode that records digits and
 * scale when the caller gives them.
 */
package IE.Gallerel.OrbixWeb.portable;

import IE.Gallerel.OrbixWeb.CORBA.InputCoder;
import IE.Gallerel.OrbixWeb.CORBA.OutputCoder;
import IE.Gallerel.OrbixWeb._CORBA;

import java.math.BigDecimal;

/**
 * Holds a fixed inside an Any, with its digits and scale when known.
 **/
public class FixedHolder implements org.omg.CORBA.portable.Streamable
{
    public BigDecimal value;
    private final org.omg.CORBA.TypeCode _tc;

    public FixedHolder(BigDecimal initial)
    {
        value = initial;
        _tc = _CORBA._tc_fixed;
    }

    public FixedHolder(BigDecimal initial, short digits, short scale)
    {
        // Rounds half up to the given scale, e.g. 1.235 at scale 2 becomes 1.24.
        value = initial.setScale(scale, BigDecimal.ROUND_HALF_UP);
        _tc = org.omg.CORBA.ORB.init().create_fixed_tc(digits, scale);
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Casts to the ORB's own coder, which reads fixed values against the TypeCode.
        value = ((InputCoder) in).read_fixed(_tc);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        try
        {
            ((OutputCoder) out).write_fixed(value, _tc.fixed_digits());
        }
        catch (org.omg.CORBA.TypeCodePackage.BadKind e)
        {
            // Rethrown as the unchecked BAD_TYPECODE, because _write cannot declare BadKind.
            throw new org.omg.CORBA.BAD_TYPECODE(e.toString());
        }
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return _tc;
    }
}
