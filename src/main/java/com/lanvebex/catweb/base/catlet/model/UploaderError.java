package com.lanvebex.catweb.base.catlet.model;

/**
 * Struct definition: {@code UploaderError}.
 */
public final class UploaderError
{
    public short code;
    public String message;
}
