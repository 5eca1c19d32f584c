package com.lanvebex.vpm.infra;

/**
 * A tube could not reach its server.
 */
public class CATConnectionFailureException extends Exception
{
	public CATConnectionFailureException() {
	}

	public CATConnectionFailureException(String message) {
		super(message);
	}
}
