package com.calrelor.jdbc.ws;

import java.io.Serializable;

/**
 * What Driver.connect2 returns: the connection handle and the version text.
 */
public class ConnectionInfo implements Serializable {

	private static final long serialVersionUID = 2714379240173509236L;

	/**
	 * A connected handle is above 0, and each connect2 call gives a different one.
	 */
	public long _connection = 0;
	public String _version = null;

	public ConnectionInfo(long connection, String version) {
		_connection = connection;
		_version = version;
	}
}
