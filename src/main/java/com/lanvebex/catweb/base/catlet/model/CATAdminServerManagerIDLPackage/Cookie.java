package com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage;

/**
 * Struct definition: {@code Cookie}.
 */
public final class Cookie
{
    public String name;
    public String value;
}
