package com.lanvebex.vpm.infra;

/**
 * A request sent through a tube failed on the server.
 */
public class CATRequestExecutionFailedException extends Exception
{
	public CATRequestExecutionFailedException() {
	}

	public CATRequestExecutionFailedException(String message) {
		super(message);
	}
}
