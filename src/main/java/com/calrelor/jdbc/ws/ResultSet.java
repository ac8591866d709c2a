/*
 * Exposes a driver result set cursor to remote callers, who name each open cursor by a long handle
 * instead of holding the object. Most methods resolve the handle through _serviceRss to a
 * JdbcOdbcResultSet, call the matching driver method and pass its result back. Large objects and
 * metadata are put into their own registries (_serviceBlobs, _serviceClobs, _serviceRsmds), and
 * the caller receives a handle to them. The methods ending in 2 move the cursor and return the
 * outcome together with the row and the metadata in one round trip. A handle stays registered
 * until close succeeds.
 */
package com.calrelor.jdbc.ws;

import dbmaker.sql.JdbcOdbcBlob;
import dbmaker.sql.JdbcOdbcClob;
import dbmaker.sql.JdbcOdbcResultSet;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Holds no per-cursor state of its own. All cursor, LOB and metadata state lives in registries
 * that this class uses but does not declare, so it must be reached through them by handle on every
 * call.
 */
public class ResultSet extends Service implements com.calrelor.jdbc.ws.IF.ResultSet {
	/**
	 * Fixed so the serialized form of this class keeps the same identifier across builds.
	 */
	private static final long serialVersionUID = -2822261100472580423L;

	/**
	 * Reads the _rs field of the ResultSetInfo stored under rsIndex. Almost every public method
	 * goes through here, so they all act on the same driver object for a given handle.
	 */
	private JdbcOdbcResultSet getByIndex(long rsIndex) throws SQLException {
		return _serviceRss.getByIndex(rsIndex)._rs;
	}

	/**
	 * Moves to an absolute row and then snapshots the cursor. The move runs first, as the argument
	 * to rsdata, so the returned data reflects the new position.
	 */
	@Override
	public ResultSetData absolute2(long rsIndex, int row) throws SQLException {
		return rsdata(rsIndex, absolute(rsIndex, row));
	}

	@Override
	public boolean absolute(long rsIndex, int row) throws SQLException {
		// Shared error pattern: on SQLException the stack trace is printed only when DEBUG is set.
		// The same exception is then rethrown unchanged, so the caller sees the driver's own
		// error.
		try {
			return getByIndex(rsIndex).absolute(row);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public int afterLast(long rsIndex) throws SQLException {
		try {
			getByIndex(rsIndex).afterLast();
			// The constant 0 only marks success, because the interface needs a return value.
			// Failure is reported solely by the exception.
			return 0;
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public int beforeFirst(long rsIndex) throws SQLException {
		try {
			getByIndex(rsIndex).beforeFirst();
			return 0;
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public int cancelRowUpdates(long rsIndex) throws SQLException {
		try {
			getByIndex(rsIndex).cancelRowUpdates();
			return 0;
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public int clearWarnings(long rsIndex) throws SQLException {
		try {
			getByIndex(rsIndex).clearWarnings();
			return 0;
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Closes the driver cursor and then drops the handle from the registry.
	 */
	@Override
	public int close(long rsIndex) throws SQLException {
		try {
			// The close runs before the removal. If close throws, the removal is skipped and the
			// handle stays registered and usable for a retry.
			getByIndex(rsIndex).close();
			this._serviceRss.remove(rsIndex);
			return 0;
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public int deleteRow(long rsIndex) throws SQLException {
		try {
			getByIndex(rsIndex).deleteRow();
			return 0;
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public int findColumn(long rsIndex, String columnName) throws SQLException {
		try {
			return getByIndex(rsIndex).findColumn(columnName);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public ResultSetData first2(long rsIndex) throws SQLException {
		return rsdata(rsIndex, first(rsIndex));
	}

	@Override
	public boolean first(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).first();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Returns the decimal as text so it can cross the service boundary.
	 */
	@Override
	public String getBigDecimal(long rsIndex, int columnIndex)
			throws SQLException {
		try {
			BigDecimal value = getByIndex(rsIndex).getBigDecimal(columnIndex);
			// Engineering notation keeps exponents at multiples of three. For example, unscaled
			// 123 with scale -3 becomes "123E+3". updateBigDecimal parses such text back with new
			// BigDecimal. A SQL null stays null, not an empty string.
			return value == null ? null : value.toEngineeringString();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Returns a handle to a registered LOB wrapper rather than the bytes themselves.
	 */
	@Override
	public long getBlob(long rsIndex, int columnIndex) throws SQLException {
		try {
			// The cast expects the driver's own blob class. Any other class raises
			// ClassCastException, which the SQLException handler does not catch or print.
			JdbcOdbcBlob blob = (JdbcOdbcBlob) getByIndex(rsIndex).getBlob(
					columnIndex);
			return _serviceBlobs.add(new BlobInfo(blob));
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public boolean getBoolean(long rsIndex, int columnIndex)
			throws SQLException {
		try {
			return getByIndex(rsIndex).getBoolean(columnIndex);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public byte getByte(long rsIndex, int columnIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).getByte(columnIndex);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public byte[] getBytes(long rsIndex, int columnIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).getBytes(columnIndex);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public long getClob(long rsIndex, int columnIndex) throws SQLException {
		try {
			JdbcOdbcClob clob = (JdbcOdbcClob) getByIndex(rsIndex).getClob(
					columnIndex);
			return _serviceClobs.add(new ClobInfo(clob));
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}
	/**
	 * Reads the column through getClob, not getNClob, and registers it in the same clob registry.
	 * The caller therefore gets an ordinary clob handle for an NCLOB column.
	 */
	@Override
	public long getNClob(long rsIndex, int columnIndex) throws SQLException {
		try {
			JdbcOdbcClob clob = (JdbcOdbcClob) getByIndex(rsIndex).getClob(
					columnIndex);
			return _serviceClobs.add(new ClobInfo(clob));
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}
	@Override
	public int getConcurrency(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).getConcurrency();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public String getCursorName(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).getCursorName();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public double getDouble(long rsIndex, int columnIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).getDouble(columnIndex);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public int getFetchDirection(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).getFetchDirection();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public int getFetchSize(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).getFetchSize();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public float getFloat(long rsIndex, int columnIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).getFloat(columnIndex);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public int getInt(long rsIndex, int columnIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).getInt(columnIndex);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public long getLong(long rsIndex, int columnIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).getLong(columnIndex);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Returns the metadata object itself, creating and caching it on first use.
	 */
	@Override
	public ResultSetMetaData2 getMetaData2(long rsIndex) throws SQLException {
		ResultSetMetaData2 ret = null;
		try {
			ResultSetInfo info = _serviceRss.getByIndex(rsIndex);
			// A stored index of 0 means no metadata has been built for this cursor yet.
			if (info._rsmdIndex == 0) {
				java.sql.ResultSetMetaData orig = getByIndex(rsIndex)
						.getMetaData();
				
				// return value is not used here
				getStatement(rsIndex);
				// The wrapper combines the driver metadata with a flag that hasUpdateSet derives
				// from the SQL text the cursor was opened with.
				ret = new ResultSetMetaData2(orig, hasUpdateSet(info._sql));
				// Saving the new index in the ResultSetInfo makes every later call, from here or
				// from getMetaData, reuse the same object.
				info._rsmdIndex = _serviceRsmds.add(new ResultSetMetaDataInfo(
						ret));
			} else {
				// The registry holds it as the general _rsmd field, so it is cast back to the
				// wrapper type.
				ret = (ResultSetMetaData2) _serviceRsmds.getByIndex(
						info._rsmdIndex)._rsmd;
				
			}
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
		return ret;
	}

	/**
	 * Same lazy build as getMetaData2, but returns the registry handle instead of the object. Both
	 * methods share info._rsmdIndex, so either order of calls yields one cached entry per cursor.
	 */
	@Override
	public long getMetaData(long rsIndex) throws SQLException {
		ResultSetMetaData2 ret = null;
		try {
			ResultSetInfo info = _serviceRss.getByIndex(rsIndex);
			if (info._rsmdIndex == 0) {
				java.sql.ResultSetMetaData orig = getByIndex(rsIndex)
						.getMetaData();
				// return value is not used here
				getStatement(rsIndex);				
				ret = new ResultSetMetaData2(orig, hasUpdateSet(info._sql));
				info._rsmdIndex = _serviceRsmds.add(new ResultSetMetaDataInfo(
						ret));				
			}
			// Returns either the existing index or the one just assigned.
			return info._rsmdIndex;
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public int getRow(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).getRow();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public short getShort(long rsIndex, int columnIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).getShort(columnIndex);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Delegates to getRsStatement without the try/catch used elsewhere, so failures here are not
	 * debug-printed by this method.
	 */
	@Override
	public long getStatement(long rsIndex) throws SQLException {
		return this.getRsStatement(rsIndex);
	}

	@Override
	public String getString(long rsIndex, int columnIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).getString(columnIndex);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public Time getTime(long rsIndex, int columnIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).getTime(columnIndex);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public Date getDate(long rsIndex, int columnIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).getDate(columnIndex);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public Timestamp getTimestamp(long rsIndex, int columnIndex)
			throws SQLException {
		try {
			return getByIndex(rsIndex).getTimestamp(columnIndex);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public int getType(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).getType();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Sends back only the message of the first warning. Chained warnings reached through
	 * getNextWarning are not returned, and null means there are none.
	 */
	@Override
	public String getWarnings(long rsIndex) throws SQLException {
		try {
			SQLWarning w = getByIndex(rsIndex).getWarnings();
			return w == null ? null : w.getMessage();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Passes the int from t3InsertRow through unchanged, unlike insertRowFinal, which always
	 * answers 0.
	 */
	@Override
	public int insertRow(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).t3InsertRow();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Runs the driver's final insert step and reports success as 0.
	 */
	@Override
	public int insertRowFinal(long rsIndex) throws SQLException {
		try {
			getByIndex(rsIndex).t3InsertRowFinal();
			return 0;
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public boolean isAfterLast(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).isAfterLast();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public boolean isBeforeFirst(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).isBeforeFirst();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public boolean isClosed(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).isClosed();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public boolean isFirst(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).isFirst();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public boolean isLast(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).isLast();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Jumps to the last row and returns the outcome with the row snapshot and metadata.
	 */
	@Override
	public ResultSetData last2(long rsIndex) throws SQLException {
		return rsdata(rsIndex, last(rsIndex));
	}

	@Override
	public boolean last(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).last();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public int moveToCurrentRow(long rsIndex) throws SQLException {
		try {
			getByIndex(rsIndex).moveToCurrentRow();
			return 0;
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public int moveToInsertRow(long rsIndex) throws SQLException {
		try {
			getByIndex(rsIndex).moveToInsertRow();
			return 0;
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Builds the combined reply for every method ending in 2. It calls getMetaData2, so the first
	 * such navigation call also creates and caches the cursor's metadata.
	 */
	private ResultSetData rsdata(long rsIndex, boolean moved)
			throws SQLException {
		// Runs outside any try/catch. A failure here or in getMetaData2 is rethrown by
		// getMetaData2's handler, but the lookup itself prints nothing.
		JdbcOdbcResultSet rs = getByIndex(rsIndex);
		// The moved flag is passed on as is. When a move returns false, ResultSetData is still
		// built from the cursor at whatever position it is now in.
		return new ResultSetData(moved, rs, getMetaData2(rsIndex));
	}

	/**
	 * Advances one row and returns the outcome together with the row data, saving a second remote
	 * call.
	 */
	@Override
	public ResultSetData next2(long rsIndex) throws SQLException {
		return rsdata(rsIndex, next(rsIndex));
	}

	@Override
	public boolean next(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).next();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Steps back one row and returns the outcome, the row data and the cached metadata.
	 */
	@Override
	public ResultSetData previous2(long rsIndex) throws SQLException {
		return rsdata(rsIndex, previous(rsIndex));
	}

	@Override
	public boolean previous(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).previous();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public int refreshRow(long rsIndex) throws SQLException {
		try {
			getByIndex(rsIndex).refreshRow();
			return 0;
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Moves by a signed offset from the current row. Negative counts move backward.
	 */
	@Override
	public boolean relative(long rsIndex, int rows) throws SQLException {
		try {
			return getByIndex(rsIndex).relative(rows);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public boolean rowDeleted(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).rowDeleted();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public boolean rowInserted(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).rowInserted();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public boolean rowUpdated(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).rowUpdated();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public int setFetchDirection(long rsIndex, int direction)
			throws SQLException {
		try {
			getByIndex(rsIndex).setFetchDirection(direction);
			return 0;
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public int setFetchSize(long rsIndex, int rows) throws SQLException {
		try {
			getByIndex(rsIndex).setFetchSize(rows);
			return 0;
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Forwards the column, length and type code to the driver's stream update. The value is passed
	 * as is, with no range check here.
	 */
	@Override
	public void updateLargeObject(long rsIndex, int columnIndex, long length,
			short type) throws SQLException {
		try {
			getByIndex(rsIndex).t3UpdateStream(columnIndex, length, type);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public void updateBoolean(long rsIndex, int columnIndex, boolean x)
			throws SQLException {
		try {
			getByIndex(rsIndex).updateBoolean(columnIndex, x);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public void updateByte(long rsIndex, int columnIndex, byte x)
			throws SQLException {
		try {
			getByIndex(rsIndex).updateByte(columnIndex, x);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Only this setter also converts exceptions other than SQLException.
	 */
	@Override
	public void updateBytes(long rsIndex, int columnIndex, byte[] x)
			throws SQLException {
		try {
			getByIndex(rsIndex).updateBytes(columnIndex, x);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}catch (Exception e) {						
			throw new SQLException(e.getMessage());
		}
	}

	@Override
	public void updateInt(long rsIndex, int columnIndex, int x)
			throws SQLException {
		try {
			getByIndex(rsIndex).updateInt(columnIndex, x);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public void updateLong(long rsIndex, int columnIndex, long x)
			throws SQLException {
		try {
			getByIndex(rsIndex).updateLong(columnIndex, x);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public void updateNull(long rsIndex, int columnIndex) throws SQLException {
		try {
			getByIndex(rsIndex).updateNull(columnIndex);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Runs the driver's final update step and reports success as 0.
	 */
	@Override
	public int updateRowFinal(long rsIndex) throws SQLException {
		try {
			getByIndex(rsIndex).t3UpdateRowFinal();
			return 0;
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Hands a chunk of bytes for the given column straight to the driver. The column index arrives
	 * as a long.
	 */
	@Override
	public void putData(long rsIndex, byte[] data, long columnIndex)
			throws SQLException {
		try {
			getByIndex(rsIndex).t3PutData(data, columnIndex);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Returns the int from t3ParamData unchanged.
	 */
	@Override
	public int paramData(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).t3ParamData();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Passes the int from t3UpdateRow through unchanged, unlike updateRowFinal, which always
	 * answers 0.
	 */
	@Override
	public int updateRow(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).t3UpdateRow();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public void updateShort(long rsIndex, int columnIndex, short x)
			throws SQLException {
		try {
			getByIndex(rsIndex).updateShort(columnIndex, x);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	@Override
	public void updateString(long rsIndex, int columnIndex, String x)
			throws SQLException {
		try {
			getByIndex(rsIndex).updateString(columnIndex, x);
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Reports on the most recent getter call made through this same handle. The driver object
	 * persists between remote calls, so the answer depends on call order.
	 */
	@Override
	public boolean wasNull(long rsIndex) throws SQLException {
		try {
			return getByIndex(rsIndex).wasNull();
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Takes the decimal as text, mirroring getBigDecimal.
	 */
	@Override
	public void updateBigDecimal(long rsIndex, int columnIndex, String x)
			throws SQLException {
		try {
			// A null or malformed string makes the BigDecimal constructor throw an unchecked
			// exception, which the SQLException handler does not catch.
			getByIndex(rsIndex).updateBigDecimal(columnIndex,
					new BigDecimal(x));
		} catch (SQLException e) {
			if (DEBUG)
				e.printStackTrace();
			throw e;
		}
	}

	
	/**
	 * Moves by a signed offset and then snapshots the cursor, like the other methods ending in 2.
	 */
	@Override
	public ResultSetData relative2(long rsIndex, int row) throws SQLException {
		return rsdata(rsIndex, relative(rsIndex, row));
	}

}
