package com.lanvebex.catweb.base.catlet.model;

/**
 * Interface definition: CATGetEnvORB.
 * 
 **/
public interface _CATGetEnvORBOperations extends _CATFactoryIDLOperations
{
    /**
     * Get an environment variable value
     **/
    String getEnvironmentVariable(String _arg0);

}
