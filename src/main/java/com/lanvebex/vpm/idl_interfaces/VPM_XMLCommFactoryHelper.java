/*
 * Narrows a generic CORBA reference to VPM_XMLCommFactory, checked against the repository id.
 */
package com.lanvebex.vpm.idl_interfaces;

/**
 * Helper definition for interface {@code VPM_XMLCommFactory}.
 */
public class VPM_XMLCommFactoryHelper
{
    public static VPM_XMLCommFactory narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null || obj instanceof VPM_XMLCommFactory)
            return (VPM_XMLCommFactory) obj;
        // Asks the object itself whether it supports this id; if it does not, BAD_PARAM names the
        // expected id.
        if (!obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM("Object is not a " + id());
        // The stub takes over the source object's delegate, so both reach the same remote object.
        _VPM_XMLCommFactoryStub _stub = new _VPM_XMLCommFactoryStub();
        _stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return _stub;
    }

    public static String id()
    {
        return "IDL:VPM_XMLCommFactory:1.0";
    }
}
