package com.lanvebex.catweb.base.catlet.model;

/**
 * Struct definition: {@code LicenseORB}.
 */
public final class LicenseORB
{
    public String productName;
    public short status;
}
