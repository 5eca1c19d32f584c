/*
 * Adds create to the operations inherited from _CATFactoryIDLOperations; failures are reported
 * through the error holder rather than the return value.
 */
package com.lanvebex.catweb.base.catlet.model;

public interface _CATStreamerFactoryIDLOperations
        extends
                _CATFactoryIDLOperations
{
    CATStreamerIDL create
            (
                    String fullpath,
                    boolean isread,
                    StreamErrorHolder error
            );
}
