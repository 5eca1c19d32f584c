package com.lanvebex.vpm.infra;

/**
 * A request to be prepared by a tube before it is executed.
 */
public interface CATIRequest {
}
