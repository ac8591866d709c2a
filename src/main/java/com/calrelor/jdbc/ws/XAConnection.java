/*
 * Serves pooled XA connections held in _serviceXAConns. close shuts the driver connection and
 * drops its entry, and getConnection registers the connection's logical JDBC connection in
 * _serviceConns. Each call traces itself first.
 */
package com.calrelor.jdbc.ws;

import dbmaker.sql.JdbcOdbcConnection;

import java.sql.SQLException;

public class XAConnection extends Service implements com.calrelor.jdbc.ws.IF.XAConnection {

	private static final long serialVersionUID = -4331722345241728978L;
	
	public int close(long index) throws SQLException {
		trace();
		try {
			XAConnectionInfo ci = _serviceXAConns.getByIndex(index);
			ci._conn.close();
			_serviceXAConns.remove(new Long(index));
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
		return 0;
	}
	
	public long getConnection(long index) throws SQLException {
		trace();
		try {
			XAConnectionInfo xai = _serviceXAConns.getByIndex(index);
			JdbcOdbcConnection jc = (JdbcOdbcConnection) xai._conn.getConnection();
			// Every call adds a new ConnectionInfo, so each call returns a new index.
			return _serviceConns.add(new ConnectionInfo(jc));
		} catch (Exception e) {
			throw checkException(e);
		}
	}	
}
