/*
 * Stand-in for the database driver's connection: forwards the calls the services make to an H2
 * connection and hands back the stand-in's statement and metadata types.
 */
package dbmaker.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLWarning;

import org.apache.commons.dbcp2.DelegatingConnection;

public class JdbcOdbcConnection {
	/** The charset the stand-in converts text with. */
	static final String CLILCODE = "UTF-8";

	private final Connection _conn;

	JdbcOdbcConnection(Connection conn) {
		_conn = conn;
	}

	public String getClilcode() {
		return CLILCODE;
	}

	public JdbcOdbcStatement createStatement() throws SQLException {
		return new JdbcOdbcStatement(_conn.createStatement());
	}

	public JdbcOdbcStatement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
		return new JdbcOdbcStatement(_conn.createStatement(resultSetType, resultSetConcurrency));
	}

	public JdbcOdbcPreparedStatement prepareStatement(String sql) throws SQLException {
		return new JdbcOdbcPreparedStatement(_conn.prepareStatement(sql));
	}

	public JdbcOdbcPreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
			throws SQLException {
		return new JdbcOdbcPreparedStatement(_conn.prepareStatement(sql, resultSetType, resultSetConcurrency));
	}

	public JdbcOdbcCallableStatement prepareCall(String sql) throws SQLException {
		return new JdbcOdbcCallableStatement(_conn.prepareCall(sql));
	}

	public JdbcOdbcCallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency)
			throws SQLException {
		return new JdbcOdbcCallableStatement(_conn.prepareCall(sql, resultSetType, resultSetConcurrency));
	}

	public JdbcOdbcDatabaseMetaData getMetaData() throws SQLException {
		return new JdbcOdbcDatabaseMetaData(new DelegatingConnection<>(_conn), _conn.getMetaData());
	}

	public void close() throws SQLException {
		_conn.close();
	}

	public boolean getAutoCommit() throws SQLException {
		return _conn.getAutoCommit();
	}

	public void setAutoCommit(boolean autoCommit) throws SQLException {
		_conn.setAutoCommit(autoCommit);
	}

	public void commit() throws SQLException {
		_conn.commit();
	}

	public void rollback() throws SQLException {
		_conn.rollback();
	}

	public String getCatalog() throws SQLException {
		return _conn.getCatalog();
	}

	public void setCatalog(String catalog) throws SQLException {
		_conn.setCatalog(catalog);
	}

	public int getHoldability() throws SQLException {
		return _conn.getHoldability();
	}

	public void setHoldability(int holdability) throws SQLException {
		_conn.setHoldability(holdability);
	}

	public int getTransactionIsolation() throws SQLException {
		return _conn.getTransactionIsolation();
	}

	public void setTransactionIsolation(int level) throws SQLException {
		_conn.setTransactionIsolation(level);
	}

	public boolean isReadOnly() throws SQLException {
		return _conn.isReadOnly();
	}

	public void clearWarnings() throws SQLException {
		_conn.clearWarnings();
	}

	public SQLWarning getWarnings() throws SQLException {
		return _conn.getWarnings();
	}
}
