/*
 * Opens an XA connection by building a new JdbcOdbcXADataSource on each call, setting its database
 * name and connecting with the given credentials. The result is registered in _serviceXAConns and
 * its index is returned. Driver errors propagate without a catch.
 */
package com.calrelor.jdbc.ws;

import dbmaker.sql.JdbcOdbcXAConnection;
import dbmaker.sql.JdbcOdbcXADataSource;

import java.sql.SQLException;

public class XADataSource extends Service implements com.calrelor.jdbc.ws.IF.XADataSource{
	private static final long serialVersionUID = -4342670550312592417L;
	
	public long getXAConnection(String dbName, String user, String pass) throws SQLException {
		trace();		
		final JdbcOdbcXADataSource xads = new JdbcOdbcXADataSource();
		xads.setDatabaseName(dbName);
		final JdbcOdbcXAConnection jc = (JdbcOdbcXAConnection) xads.getXAConnection(user, pass);
		return _serviceXAConns.add(new XAConnectionInfo(jc));
	}
}
