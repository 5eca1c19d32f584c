package com.lanvebex.FeatureModeler.CATExceptionModule;

/**
 * A feature object could not be made or read.
 */
public class CATSpecException extends Exception
{
    public CATSpecException()
    {
    }

    public CATSpecException(String message)
    {
        super(message);
    }
}
