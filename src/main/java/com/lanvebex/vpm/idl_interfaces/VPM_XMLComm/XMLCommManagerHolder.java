/*
 * Carries one XMLCommManager reference as an out or inout parameter of a CORBA call: _read and
 * _write pass the value through XMLCommManagerHelper, and _type reports the helper's TypeCode.
 */
package com.lanvebex.vpm.idl_interfaces.VPM_XMLComm;

/**
 * Holder definition for {@code XMLCommManager}.
 */
public final class XMLCommManagerHolder implements org.omg.CORBA.portable.Streamable
{
    public XMLCommManager value;

    public XMLCommManagerHolder()
    {
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = XMLCommManagerHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        XMLCommManagerHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return XMLCommManagerHelper.type();
    }
}
