/*
 * Maps the IDL enum ordinals 0, 1 and 2 to three fixed instances; the private constructor lets no
 * other instance exist, so values can be compared with ==.
 */
package com.lanvebex.catweb.base.catlet.model;

/**
 * Enum definition: {@code AsciiFormatIDL}, how a streamed file's text lines are converted.
 */
public final class AsciiFormatIDL
{
    public static final int _binary = 0;
    public static final AsciiFormatIDL binary = new AsciiFormatIDL(_binary);
    public static final int _unixText = 1;
    public static final AsciiFormatIDL unixText = new AsciiFormatIDL(_unixText);
    public static final int _dosText = 2;
    public static final AsciiFormatIDL dosText = new AsciiFormatIDL(_dosText);

    private final int _value;

    private AsciiFormatIDL(int value)
    {
        _value = value;
    }

    public int value()
    {
        return _value;
    }

    public static AsciiFormatIDL from_int(int value)
    {
        switch (value)
        {
          case _binary:   return binary;
          case _unixText: return unixText;
          case _dosText:  return dosText;
        }
        // Any other ordinal, such as a bad one read from a stream, raises BAD_PARAM instead of
        // returning null.
        throw new org.omg.CORBA.BAD_PARAM();
    }
}
