/*
 * Stand-in for the database driver's XA connection: forwards to an H2 XA connection.
 */
package dbmaker.sql;

import java.sql.SQLException;

import javax.sql.XAConnection;

public class JdbcOdbcXAConnection {
	private final XAConnection _xa;

	JdbcOdbcXAConnection(XAConnection xa) {
		_xa = xa;
	}

	public JdbcOdbcConnection getConnection() throws SQLException {
		return new JdbcOdbcConnection(_xa.getConnection());
	}

	public JdbcOdbcXAResource getXAResource() throws SQLException {
		return new JdbcOdbcXAResource(_xa.getXAResource());
	}

	public void close() throws SQLException {
		_xa.close();
	}
}
