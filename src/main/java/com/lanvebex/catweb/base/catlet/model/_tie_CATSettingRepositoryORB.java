/*
 * Exposes a settings store over the ORB by forwarding reads, writes, deletes, saves and directory
 * handling to a stored implementation object. Every operation returns the delegate's short status
 * unchanged. Outputs come back through holder objects: readSetting fills a
 * MarshalledSettingHolder, getRepositoryDirectory a StringHolder and doesRepositoryDirectoryExist
 * a BooleanHolder. The tie passes the caller's holder itself, so values set by the delegate are
 * what the caller reads. Constructors assign the delegate and then connect the tie to Orbix,
 * optionally with a marker and a loader.
 */
package com.lanvebex.catweb.base.catlet.model;

import IE.Gallerel.OrbixWeb.Features.LoaderClass;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * Tie that forwards CATSettingRepositoryORB calls to an implementation object.
 */
public class _tie_CATSettingRepositoryORB extends _CATSettingRepositoryORBSkeleton
		implements
			com.lanvebex.catweb.base.catlet.model.CATSettingRepositoryORB {
	/**
	 * The repository implementation that receives all seven operations.
	 */
	protected _CATSettingRepositoryORBOperations m_impl;

	/**
	 * Constructor.
	 */
	public _tie_CATSettingRepositoryORB(_CATSettingRepositoryORBOperations p_tie) {
		m_impl = p_tie;
		// The delegate is set first so that repository calls can be forwarded as soon as the tie
		// is connected.
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATSettingRepositoryORB(_CATSettingRepositoryORBOperations p_tie, String theMarker) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATSettingRepositoryORB(_CATSettingRepositoryORBOperations p_tie, LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, p_loader);
	}

	/**
	 * Constructor.
	 */
	public _tie_CATSettingRepositoryORB(_CATSettingRepositoryORBOperations p_tie, String theMarker,
			LoaderClass p_loader) {
		m_impl = p_tie;
		IE.Gallerel.OrbixWeb._CORBA.Orbix.connect(this, theMarker, p_loader);
	}

	public short writeSetting(String key, byte[] marshalledValue) {
		// The byte array goes to the delegate by reference, with no copy or format check in the
		// tie.
		return m_impl.writeSetting(key, marshalledValue);
	}

	public short readSetting(String key, MarshalledSettingHolder marshalledValue) {
		// The delegate places the stored value in marshalledValue; the short is only the status.
		return m_impl.readSetting(key, marshalledValue);
	}

	public short deleteSetting(String key) {
		return m_impl.deleteSetting(key);
	}

	public short saveRepository() {
		// Whether writes need this call to persist is up to the delegate; the tie just forwards
		// it.
		return m_impl.saveRepository();
	}

	public short getRepositoryDirectory(StringHolder ofDirectory) {
		// ofDirectory is an out parameter that the delegate fills.
		return m_impl.getRepositoryDirectory(ofDirectory);
	}

	public short doesRepositoryDirectoryExist(String ofDirectory, BooleanHolder ofResult) {
		// ofResult carries the existence answer, while the short carries the call status.
		return m_impl.doesRepositoryDirectoryExist(ofDirectory, ofResult);
	}

	public short setRepositoryDirectory(String toDirectory) {
		// The directory string reaches the delegate unchanged, with no path check in the tie.
		return m_impl.setRepositoryDirectory(toDirectory);
	}

	/**
	 * Returns the implementation object.
	 * 
	 * @return the implementation object.
	 */
	public java.lang.Object _deref() {
		return m_impl;
	}
}
