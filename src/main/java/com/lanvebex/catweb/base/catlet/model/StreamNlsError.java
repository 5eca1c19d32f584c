/*
 * Error struct pairing a short code with an NlsString message.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Struct definition: {@code StreamNlsError}.
 */
public final class StreamNlsError
{
    public short code;
    public com.lanvebex.catweb.base.util.NlsString message;
}
