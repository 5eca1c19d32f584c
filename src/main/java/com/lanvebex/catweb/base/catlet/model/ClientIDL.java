package com.lanvebex.catweb.base.catlet.model;

/**
 * Struct definition: {@code ClientIDL}.
 */
public final class ClientIDL
{
    public String clientId;
    public String[] servers;
}
