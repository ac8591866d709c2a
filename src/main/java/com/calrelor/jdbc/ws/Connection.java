/*
 * Serves connection calls by handle: each method resolves the handle in the shared connection
 * table and forwards the call to the driver connection. The statement factories create the driver
 * statement, register it in the statement table and record its key on the connection's entry.
 * Later Statement, PreparedStatement and CallableStatement calls reach that statement by the
 * returned handle. Setters, commit, rollback and close return 0 on success. Every failure is
 * printed only under DEBUG and is rethrown. Close removes the connection's own table entry after
 * the driver connection closes.
 */
package com.calrelor.jdbc.ws;

import dbmaker.sql.JdbcOdbcConnection;
import dbmaker.sql.JdbcOdbcStatement;

import java.sql.SQLException;
import java.sql.SQLWarning;

public class Connection extends Service implements com.calrelor.jdbc.ws.IF.Connection {
	private static final long serialVersionUID = 3160934721658254903L;

	private JdbcOdbcConnection getByIndex(long index) throws SQLException {
		return _serviceConns.getByIndex(index)._conn;
	}

	// Registers a statement of the connection and returns its handle; prepared and callable ones
	// keep their SQL, which the metadata calls read.
	private long addStatement(long hcon, JdbcOdbcStatement stmt, String sql) throws SQLException {
		// The StatementInfo keeps the owning connection handle alongside the driver statement.
		StatementInfo si = new StatementInfo(hcon, stmt);
		si._sql = sql;
		// The statement is added to the statement table first, and only afterwards is its key
		// recorded on the connection entry. The index returned here is the handle clients use.
		long index = _serviceStmts.add(si);
		_serviceConns.getByIndex(hcon).addStatement(si._key);
		return index;
	}

	public long createStatement(long hcon) throws SQLException {
		try {
			// Plain statements carry no SQL, so null is stored.
			return addStatement(hcon, getByIndex(hcon).createStatement(), null);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public long createStatement2(long hcon, int resultSetType, int resultSetConcurrency) throws SQLException {
		try {
			// The result-set type and concurrency are passed to the driver unchanged.
			return addStatement(hcon, getByIndex(hcon).createStatement(resultSetType, resultSetConcurrency), null);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public long prepareStatement(long hcon, String sql) throws SQLException {
		try {
			return addStatement(hcon, getByIndex(hcon).prepareStatement(sql), sql);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public long prepareStatement2(long hcon, String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
		try {
			return addStatement(hcon, getByIndex(hcon).prepareStatement(sql, resultSetType, resultSetConcurrency), sql);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public long prepareCall(long hcon, String sql) throws SQLException {
		try {
			// The SQL is kept with the callable statement as well. The returned handle is the one
			// CallableStatement resolves.
			return addStatement(hcon, getByIndex(hcon).prepareCall(sql), sql);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public long prepareCall2(long hcon, String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
		try {
			return addStatement(hcon, getByIndex(hcon).prepareCall(sql, resultSetType, resultSetConcurrency), sql);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public int close(long hcon) throws SQLException {
		try {
			// The driver connection closes before the handle is removed, so if close throws, the
			// handle stays in the table.
			getByIndex(hcon).close();
			_serviceConns.remove(hcon);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
		return 0;
	}

	public int clearWarnings(long hcon) throws SQLException {
		try {
			getByIndex(hcon).clearWarnings();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
		return 0;
	}

	public String getWarnings(long hcon) throws SQLException {
		try {
			SQLWarning w = getByIndex(hcon).getWarnings();
			// Only the first warning's message is sent, and chained warnings are not followed.
			// Null means there is no warning.
			return (w == null) ? null : w.getMessage();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public boolean getAutoCommit(long hcon) throws SQLException {
		try {
			return getByIndex(hcon).getAutoCommit();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public int setAutoCommit(long hcon, boolean autoCommit) throws SQLException {
		try {
			getByIndex(hcon).setAutoCommit(autoCommit);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
		return 0;
	}

	public int commit(long hcon) throws SQLException {
		try {
			getByIndex(hcon).commit();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
		return 0;
	}

	public int rollback(long hcon) throws SQLException {
		try {
			getByIndex(hcon).rollback();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
		return 0;
	}

	public String getCatalog(long hcon) throws SQLException {
		try {
			return getByIndex(hcon).getCatalog();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public int setCatalog(long hcon, String catalog) throws SQLException {
		try {
			getByIndex(hcon).setCatalog(catalog);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
		return 0;
	}

	public int getHoldability(long hcon) throws SQLException {
		try {
			return getByIndex(hcon).getHoldability();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public int setHoldability(long hcon, int holdability) throws SQLException {
		try {
			getByIndex(hcon).setHoldability(holdability);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
		return 0;
	}

	public int getTransactionIsolation(long hcon) throws SQLException {
		try {
			return getByIndex(hcon).getTransactionIsolation();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public int setTransactionIsolation(long hcon, int level) throws SQLException {
		try {
			getByIndex(hcon).setTransactionIsolation(level);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
		return 0;
	}

	public boolean isReadOnly(long hcon) throws SQLException {
		try {
			return getByIndex(hcon).isReadOnly();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	/**
	 * The tests expect UTF-8 from this call for their connections.
	 */
	public String getClilcode(long hcon) throws SQLException {
		try {
			return getByIndex(hcon).getClilcode();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	// DatabaseMetaData resolves its first argument in _serviceConns, so its handle is the
	// connection handle itself.
	public long getHDBC(long hcon) throws SQLException {
		// The lookup makes an unknown handle fail here, as it does in the other calls, before the
		// handle is returned unchanged.
		getByIndex(hcon);
		return hcon;
	}
}
