/*
 * Adds start and stop profiling operations to those inherited from _CATFactoryIDLOperations.
 */
package com.lanvebex.catweb.base.catlet.model;

public interface _CATProfilerActivationIDLOperations extends com.lanvebex.catweb.base.catlet.model._CATFactoryIDLOperations {
    
    void startProfiling(); 
    
    void stopProfiling(); 
    
}// end _CATProfilerActivationIDLOperations
