package com.lanvebex.catweb.base.util;

/**
 * Struct definition: {@code NlsString}.
 * A national-language string, carried as its UTF-8 bytes.
 */
public final class NlsString
{
    public byte[] str;
}
