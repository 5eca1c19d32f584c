/*
 * Error struct with a short code and an NlsString message.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Struct definition: {@code UploaderNlsError}.
 */
public final class UploaderNlsError
{
    public short code;
    public com.lanvebex.catweb.base.util.NlsString message;
}
