package com.lanvebex.catweb.base.catlet.model;

/**
 * Struct definition: {@code StreamError}.
 */
public final class StreamError
{
    public short code;
    public String message;
}
