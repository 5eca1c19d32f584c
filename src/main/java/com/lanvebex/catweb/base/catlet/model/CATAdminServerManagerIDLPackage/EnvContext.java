package com.lanvebex.catweb.base.catlet.model.CATAdminServerManagerIDLPackage;

/**
 * Struct definition: {@code EnvContext}.
 */
public final class EnvContext
{
    public String[] variables;
}
