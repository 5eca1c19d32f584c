package com.lanvebex.catweb.cdmaBOM.utils;

/**
 * VPM settings of the BOM application.
 */
public class vpmSettingsServices
{
    /**
     * Whether a BOM expand runs step by step with a Cancel dialog:
     * the setting vpm.expandInterruptible (true unless set to false).
     */
    public static boolean isExpandInterruptible()
    {
        return !"false".equalsIgnoreCase(System.getProperty("vpm.expandInterruptible"));
    }
}
