package com.lanvebex.vpm.infra;

/**
 * Something requests are executed through (a tube).
 */
public interface CATIRequestManager {
}
