package com.lanvebex.catweb.base.catlet.model;

/**
 * Struct definition: {@code SystemInfoIDL}.
 */
public final class SystemInfoIDL
{
    public String hostName;
    public String osName;
    public String osVersion;
}
