/*
 * Serves the out-parameter side of callable statements over remote calls. Each method takes a
 * statement handle, looks the driver's callable statement up in the shared statement table and
 * forwards one call to it. Setting parameters and executing come from PreparedStatement, so a
 * client registers out parameters, sets inputs and executes before reading values here. Failures
 * are printed only when DEBUG is on and are always rethrown unchanged. LOB getters do not send
 * content: they put the driver object in the shared blob or clob table and return its new handle
 * for the Blob, Clob and NClob services.
 */
package com.calrelor.jdbc.ws;

import dbmaker.sql.JdbcOdbcBlob;
import dbmaker.sql.JdbcOdbcCallableStatement;
import dbmaker.sql.JdbcOdbcClob;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

public class CallableStatement extends PreparedStatement implements com.calrelor.jdbc.ws.IF.CallableStatement {

	private static final long serialVersionUID = -7346151508817294125L;

	/**
	 * The stored statement is cast to the callable type, so a handle whose statement is not a
	 * callable statement fails with ClassCastException rather than SQLException.
	 */
	private JdbcOdbcCallableStatement getByIndex(long index) throws SQLException {
		return (JdbcOdbcCallableStatement) _serviceStmts.getByIndex(index)._stmt;
	}

	/**
	 * Returns 0 on success so the remote interface has a value to send. The scale is passed to the
	 * driver unchanged.
	 */
	public int registerOutParameter(long index, int parameterIndex, int sqlType, int scale) throws SQLException {
		try {
			getByIndex(index).registerOutParameter(parameterIndex, sqlType, scale);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
		return 0;
	}

	public int registerOutParameter2(long index, int parameterIndex, int sqlType, String typeName) throws SQLException {
		try {
			getByIndex(index).registerOutParameter(parameterIndex, sqlType, typeName);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
		return 0;
	}

	/**
	 * Reports on the last value read by a getter. In the tests, after the input is set to NULL,
	 * getInt returns 0 and this returns true.
	 */
	public boolean wasNull(long index) throws SQLException {
		try {
			return getByIndex(index).wasNull();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public boolean getBoolean(long index, int parameterIndex) throws SQLException {
		try {
			return getByIndex(index).getBoolean(parameterIndex);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public byte getByte(long index, int parameterIndex) throws SQLException {
		try {
			return getByIndex(index).getByte(parameterIndex);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public short getShort(long index, int parameterIndex) throws SQLException {
		try {
			return getByIndex(index).getShort(parameterIndex);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public int getInt(long index, int parameterIndex) throws SQLException {
		try {
			return getByIndex(index).getInt(parameterIndex);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public long getLong(long index, int parameterIndex) throws SQLException {
		try {
			return getByIndex(index).getLong(parameterIndex);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public float getFloat(long index, int parameterIndex) throws SQLException {
		try {
			return getByIndex(index).getFloat(parameterIndex);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public double getDouble(long index, int parameterIndex) throws SQLException {
		try {
			return getByIndex(index).getDouble(parameterIndex);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	/**
	 * The value is sent as text so its precision survives the call. Engineering notation keeps
	 * exponents to multiples of three, so 1.2E+4 with scale -3 goes out as 12E+3.
	 */
	public String getBigDecimal(long index, int parameterIndex) throws SQLException {
		try {
			BigDecimal value = getByIndex(index).getBigDecimal(parameterIndex);
			// Sent as ResultSet.getBigDecimal sends it: null stays null.
			return value == null ? null : value.toEngineeringString();
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public String getString(long index, int parameterIndex) throws SQLException {
		try {
			return getByIndex(index).getString(parameterIndex);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public Date getDate(long index, int parameterIndex) throws SQLException {
		try {
			return getByIndex(index).getDate(parameterIndex);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public Time getTime(long index, int parameterIndex) throws SQLException {
		try {
			return getByIndex(index).getTime(parameterIndex);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public Timestamp getTimestamp(long index, int parameterIndex) throws SQLException {
		try {
			return getByIndex(index).getTimestamp(parameterIndex);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public byte[] getBytes(long index, int parameterIndex) throws SQLException {
		try {
			return getByIndex(index).getBytes(parameterIndex);
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	/**
	 * The returned handle indexes _serviceBlobs, not the statement table, and it is the handle the
	 * Blob service's methods take.
	 */
	public long getBlob(long index, int parameterIndex) throws SQLException {
		try {
			JdbcOdbcBlob blob = getByIndex(index).getBlob(parameterIndex);
			return _serviceBlobs.add(new BlobInfo(blob));
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	public long getClob(long index, int parameterIndex) throws SQLException {
		try {
			JdbcOdbcClob clob = getByIndex(index).getClob(parameterIndex);
			return _serviceClobs.add(new ClobInfo(clob));
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}

	/**
	 * NClob values are wrapped as ClobInfo and share the clob table, so the returned handle is a
	 * clob-table handle like those from getClob.
	 */
	public long getNClob(long index, int parameterIndex) throws SQLException {
		try {
			JdbcOdbcClob clob = getByIndex(index).getNClob(parameterIndex);
			return _serviceClobs.add(new ClobInfo(clob));
		} catch (SQLException e) {
			if (DEBUG) e.printStackTrace();
			throw e;
		}
	}
}
