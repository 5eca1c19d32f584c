/*
 * Wraps a String array as a Streamable, so ArgumentsHelper.insert can put it into an Any; reading,
 * writing and the type code are all delegated to ArgumentsHelper.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Holder definition for {@code Arguments}.
 */
public final class ArgumentsHolder implements org.omg.CORBA.portable.Streamable
{
    public String[] value;

    /**
     * value stays null until it is assigned or filled by _read.
     */
    public ArgumentsHolder()
    {
    }

    public ArgumentsHolder(String[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = ArgumentsHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        ArgumentsHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ArgumentsHelper.type();
    }
}
