/*
 * Exposes JDBC statement operations as a service addressed by long indexes. Each call looks up a
 * StatementInfo in the shared _serviceStmts registry, runs the same operation on the wrapped
 * JdbcOdbcStatement and returns the driver's answer. Answers that are objects are turned into
 * plain values: result sets are registered in _serviceRss and returned as new indexes, and
 * warnings come back as message text. A statement must already be registered for any call to work,
 * and close removes it. Most methods print the SQLException stack trace when DEBUG is set and then
 * rethrow it unchanged.
 */
package com.calrelor.jdbc.ws;

import dbmaker.sql.JdbcOdbcResultSet;
import dbmaker.sql.JdbcOdbcStatement;

import java.sql.SQLException;
import java.sql.SQLWarning;

public class Statement extends Service implements com.calrelor.jdbc.ws.IF.Statement{
	private static final long serialVersionUID = -5020156825650606343L;
	
	/**
	 * Every delegating method resolves its index through here, so they all depend on the entry
	 * that close later removes from _serviceStmts.
	 */
	private JdbcOdbcStatement getByIndex(long index) throws SQLException {
		return _serviceStmts.getByIndex(index)._stmt;
	}

	public int cancel(long index) throws SQLException {
		try {
			getByIndex(index).cancel();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
		// 0 is a fixed success code; failures reach the caller only as the rethrown SQLException.
		return 0;
	}

	public int clearWarnings(long index) throws SQLException {
		try {
			getByIndex(index).clearWarnings();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
		return 0;
	}

	/**
	 * The steps run in order: close the driver statement, release the StatementInfo, then drop its
	 * registry entry. If the driver close throws, the later steps are skipped and the entry stays
	 * registered.
	 */
	public int close(long index) throws SQLException {
		try {
			StatementInfo si = _serviceStmts.getByIndex(index);
			si._stmt.close();
			si.remove();
			_serviceStmts.remove(new Long(index));
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
		return 0;
	}

	public boolean execute(long index, String sql) throws SQLException {
		try {
			StatementInfo si = _serviceStmts.getByIndex(index);
			// The SQL text is stored before execution so that a later getResultSet can tag its
			// ResultSetInfo with the text that produced it. The text is stored even if execution
			// then fails.
			si._sql = sql;
			return si._stmt.execute(sql);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public long executeQuery(long index, String sql) throws SQLException {
		try {
			StatementInfo si = _serviceStmts.getByIndex(index);
			si._sql = sql;
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet) si._stmt.executeQuery(sql);
			// The caller receives an index into _serviceRss, not the result set itself. The
			// ResultSetInfo also records the owning statement index and the SQL text.
			return _serviceRss.add(new ResultSetInfo(index, rs, sql));
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public int executeUpdate(long index, String sql) throws SQLException {
		try {
			StatementInfo si = _serviceStmts.getByIndex(index);
			si._sql = sql;
			return si._stmt.executeUpdate(sql);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public long getConnection(long index) throws SQLException {
		// Delegates to the inherited getStmtConnection without the debug trace and rethrow
		// wrapper.
		return getStmtConnection(index);
	}

	public int getFetchDirection(long index) throws SQLException {
		try {
			return getByIndex(index).getFetchDirection();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public int getFetchSize(long index) throws SQLException {
		try {
			return getByIndex(index).getFetchSize();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public int getMaxRows(long index) throws SQLException {
		try {
			return getByIndex(index).getMaxRows();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public boolean getMoreResults(long index) throws SQLException {
		try {
			return getByIndex(index).getMoreResults();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Carries the JDBC getMoreResults overload that takes a flag, passing current through
	 * unchanged (for example Statement.CLOSE_CURRENT_RESULT).
	 */
	public boolean getMoreResults2(long index, int current) throws SQLException {
		try {
			return getByIndex(index).getMoreResults(current);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public int getQueryTimeout(long index) throws SQLException {
		try {
			return getByIndex(index).getQueryTimeout();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Each call registers a fresh ResultSetInfo, so calling twice on the same statement yields two
	 * different indexes.
	 */
	public long getResultSet(long index) throws SQLException {
		try {
			StatementInfo si = _serviceStmts.getByIndex(index);
			// The cast requires the driver to return its own result-set class. A
			// ClassCastException is not an SQLException, so it is not caught or traced here.
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet) si._stmt.getResultSet();
			// 0, which add never hands out, tells that there is no result set.
			return rs == null ? 0 : _serviceRss.add(new ResultSetInfo(index, rs, si._sql));
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public int getResultSetConcurrency(long index) throws SQLException {
		try {
			return getByIndex(index).getResultSetConcurrency();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public int getResultSetHoldability(long index) throws SQLException {
		try {
			return getByIndex(index).getResultSetHoldability();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public int getResultSetType(long index) throws SQLException {
		try {
			return getByIndex(index).getResultSetType();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public int getUpdateCount(long index) throws SQLException {
		try {
			return getByIndex(index).getUpdateCount();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public String getWarnings(long index) throws SQLException {
		try {
			SQLWarning w = getByIndex(index).getWarnings();
			// Only the first warning's message is returned; any chained warnings and the SQLState
			// are dropped. null means there are no warnings.
			return (w == null) ? null : w.getMessage();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public boolean isClosed(long index) throws SQLException {
		try {
			return getByIndex(index).isClosed();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public void setCursorName(long index, String name) throws SQLException {
		try {
			getByIndex(index).setCursorName(name);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public void setFetchDirection(long index, int direction) throws SQLException {
		try {
			getByIndex(index).setFetchDirection(direction);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public void setFetchSize(long index, int rows) throws SQLException {
		try {
			getByIndex(index).setFetchSize(rows);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public void setMaxFieldSize(long index, int max) throws SQLException {
		try {
			getByIndex(index).setMaxFieldSize(max);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public void setMaxRows(long index, int max) throws SQLException {
		try {
			getByIndex(index).setMaxRows(max);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public void setQueryTimeout(long index, int seconds) throws SQLException {
		try {
			getByIndex(index).setQueryTimeout(seconds);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}


	/**
	 * Unlike its neighbours, it has no try block, so errors pass through without the debug trace.
	 */
	public int getMaxFieldSize(long index) throws SQLException {
		return getByIndex(index).getMaxFieldSize();
	}


	public void addBatch(long index, String sql) throws SQLException {
		try {
			getByIndex(index).addBatch(sql);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}


	public void clearBatch(long index) throws SQLException {
		try {
			getByIndex(index).clearBatch();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Returns the driver's array of per-command update counts as is, one entry per batched
	 * command.
	 */
	public int [] executeBatch(long index) throws SQLException {
		try {
			return getByIndex(index).executeBatch();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}	
}
