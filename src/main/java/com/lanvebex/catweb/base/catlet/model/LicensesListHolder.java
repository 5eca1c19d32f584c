/*
 * Streamable wrapper for a LicenseORB array. Reading, writing and the TypeCode are all delegated
 * to LicensesListHelper.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Holder definition for {@code LicensesList}.
 */
public final class LicensesListHolder implements org.omg.CORBA.portable.Streamable
{
    public LicenseORB[] value;

    public LicensesListHolder()
    {
    }

    public LicensesListHolder(LicenseORB[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        // Replaces value with the newly read array instead of filling the old one.
        value = LicensesListHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        LicensesListHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return LicensesListHelper.type();
    }
}
