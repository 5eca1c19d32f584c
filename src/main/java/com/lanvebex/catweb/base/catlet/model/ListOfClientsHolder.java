/*
 * Streamable holder for a ClientIDL array. It has only the no-argument constructor, so value
 * starts null until the caller sets it or _read fills it through ListOfClientsHelper.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Holder definition for {@code ListOfClients}.
 */
public final class ListOfClientsHolder implements org.omg.CORBA.portable.Streamable
{
    public ClientIDL[] value;

    public ListOfClientsHolder()
    {
    }

    public void _read(org.omg.CORBA.portable.InputStream _in)
    {
        value = ListOfClientsHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        ListOfClientsHelper.write(_out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ListOfClientsHelper.type();
    }
}
