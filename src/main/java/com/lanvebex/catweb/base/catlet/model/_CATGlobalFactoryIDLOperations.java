package com.lanvebex.catweb.base.catlet.model;

/**
 * Interface definition: CATGlobalFactoryIDL.
 * 
 **/
public interface _CATGlobalFactoryIDLOperations
{
    /**
     * Create a factory (CATFactoryIDL object)
     **/
    CATFactoryIDL createFactory(String _arg0,
                                String _arg1);

    /**
     * Create an object (org.omg.CORBA.Object)
     **/
    org.omg.CORBA.Object createObject(String _arg0,
                                      String _arg1);

}
