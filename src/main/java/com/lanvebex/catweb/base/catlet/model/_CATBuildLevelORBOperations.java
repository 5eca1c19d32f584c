package com.lanvebex.catweb.base.catlet.model;

/**
 * Adds getServerBuildLevel to the operations inherited from _CATFactoryIDLOperations.
 */
public interface _CATBuildLevelORBOperations extends _CATFactoryIDLOperations
{
    /**
     * ****************************************************************************
     * To obtain the product build level string
     * ****************************************************************************
     **/
    java.lang.String getServerBuildLevel() ;
} // interface _CATBuildLevelORBOperations
