/*
 * Marshals a sequence of ClientIDL structs through OrbixWeb's marshal buffer. It writes a header
 * holding the element count, then each element through ClientIDLHelper, and both read and write
 * end with an array_marshal(false) call.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb._OrbixWeb;

/**
 * Helper definition for sequence {@code ListOfClients}.
 */
public class ListOfClientsHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
            _type = org.omg.CORBA.ORB.init().create_sequence_tc(0, ClientIDLHelper.type());
        return _type;
    }

    public static ClientIDL[] read(org.omg.CORBA.portable.InputStream _in)
    {
        // The header gives the element count; with 0 the loop is skipped and an empty array is
        // returned.
        int _len = _OrbixWeb.MarshalBuffer(_in).extract_array_header(type());
        ClientIDL[] _value = new ClientIDL[_len];
        for (int i = 0; i < _len; i++)
            _value[i] = ClientIDLHelper.read(_in);
        _OrbixWeb.MarshalBuffer(_in).array_marshal(false);
        return _value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, ClientIDL[] _value)
    {
        // _value must not be null, since its length goes into the header.
        _OrbixWeb.MarshalBuffer(_out).insert_array_header(type(), _value.length);
        for (int i = 0; i < _value.length; i++)
            ClientIDLHelper.write(_out, _value[i]);
        _OrbixWeb.MarshalBuffer(_out).array_marshal(false);
    }
}
