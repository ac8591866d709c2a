/*
 * Stand-in for the database driver's XA data source: H2's XA data source on the in-memory
 * database that JdbcOdbcDriver opens for the same name.
 */
package dbmaker.sql;

import java.sql.SQLException;

import javax.sql.XADataSource;

import org.h2.jdbcx.JdbcDataSource;

public class JdbcOdbcXADataSource {
	private final JdbcDataSource _ds = new JdbcDataSource();

	public void setDatabaseName(String name) throws SQLException {
		_ds.setURL(JdbcOdbcDriver.h2Url(name));
	}

	public JdbcOdbcXAConnection getXAConnection(String user, String password) throws SQLException {
		return new JdbcOdbcXAConnection(JdbcOdbcErrors.plain(XADataSource.class, _ds).getXAConnection(user, password));
	}
}
