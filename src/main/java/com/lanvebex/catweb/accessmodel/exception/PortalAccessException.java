package com.lanvebex.catweb.accessmodel.exception;

/**
 * A portal access command failed.
 */
public class PortalAccessException extends Exception
{
    public PortalAccessException(String message)
    {
        super(message);
    }
}
