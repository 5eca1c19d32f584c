package com.lanvebex.vpm.infra;

import com.lanvebex.FeatureModeler.CATExceptionModule.CATSpecException;
import com.lanvebex.FeatureModeler.CATSpecObjectModule.CATISpecObject;

/**
 * State every tube shares: its name, which is the name of the server application it
 * reaches, the connector it belongs to and the version of the streams it carries.
 */
public abstract class CATBasicTube implements CATITube
{
	private final String _name;
	private final CATIConnector _connector;
	/** 1: XML streams; other values: the ORB dispatch streams. */
	protected int _streamVersion = 0;

	public CATBasicTube(String name, CATIConnector con) {
		_name = name;
		_connector = con;
	}

	/** The server application the tube connects to: the tube's name. */
	public String getApplicationName() {
		return _name;
	}

	public CATIConnector getConnector() {
		return _connector;
	}

	public void setStreamVersion(int streamVersion) {
		_streamVersion = streamVersion;
	}

	public int getStreamVersion() {
		return _streamVersion;
	}

	/** A request goes as the global request it belongs to. */
	public CATISpecObject[] prepareRequest(CATIRequest req, CATISpecObject globRequest) throws CATSpecException {
		return new CATISpecObject[] { globRequest };
	}
}
