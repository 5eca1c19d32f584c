/*
 * Operations of the NLS streamer factory: the inherited factory operations plus create, whose
 * error holder carries an out result.
 */
package com.lanvebex.catweb.base.catlet.model;

import com.lanvebex.catweb.base.util.NlsString;

public interface _CATStreamerNlsFactoryIDLOperations
        extends _CATFactoryIDLOperations
{
    
        CATStreamerNlsIDL      create  (NlsString fileName,
                                    boolean    isTemporary,
                                    StreamNlsErrorHolder error);
}
