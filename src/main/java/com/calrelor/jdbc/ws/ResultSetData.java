/*
 * Copies rows from an open JDBC ResultSet into a serializable grid of typed Data cells, using the
 * column types cached in a ResultSetMetaData2. The constructor copies the row the cursor is
 * already on before it calls next(), so the caller must first position the cursor on a valid row.
 * Up to 100 rows are copied for plain read-only forward scans, and one row otherwise. Each copied
 * row also stores its getRow() number in an extra last cell, and rs_num records how many rows were
 * filled.
 */
package com.calrelor.jdbc.ws;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLException;

public class ResultSetData implements Serializable {

	public boolean _hasData = false;
	public static final int MAX_FETCH_RECORD = 100;
	public int _columnCount = 0;
	/**
	 * Indexed [row][column]: cells 0 to _columnCount-1 hold values in JDBC column order, and cell
	 * _columnCount holds the row number.
	 */
	public Data[][] _data = null;
	public int[] _columnType = null;
	public int cur = 0;
	public int rs_size = 1;
	public int rs_num = 1;

	/**
	 * Returns true at the first long character, long binary or LOB column type; a null array
	 * counts as having none.
	 */
	private boolean hasLargeObject(int[] columnTypes)
	{
		boolean hasLargeObject = false;

		if (columnTypes == null)
			return false;

		for (int i = 0; i < columnTypes.length; i++) {
			switch (columnTypes[i]) {
				case java.sql.Types.LONGNVARCHAR:
				case java.sql.Types.LONGVARBINARY:
				case java.sql.Types.LONGVARCHAR:
				case java.sql.Types.BLOB:
				case java.sql.Types.CLOB:
				case java.sql.Types.NCLOB:
					hasLargeObject = true;
					break;
				default:
					break;
			}
			if (hasLargeObject)
				break;
		}
		return hasLargeObject;
	}

	public ResultSetData(boolean hasData, java.sql.ResultSet res, ResultSetMetaData2 rsmd2) throws SQLException {

		_hasData = hasData;

		// Without data or metadata, every field keeps its default, so _data stays null.
		if (_hasData == false) {
			return;
		} else if (rsmd2 == null) {
			return;
		}

		// This is the metadata's own array, not a copy.
		_columnType = rsmd2.columnType;
		_columnCount = rsmd2.getColumnCount();

		if (_columnCount <= 0)
			return;

		// Batching needs all four conditions; an update set, a scrollable or updatable result, or
		// any large-object column limits the copy to one row.
		if(rsmd2.hasUpdateSet == false
				&& res.getType() == java.sql.ResultSet.TYPE_FORWARD_ONLY
				&& res.getConcurrency() == java.sql.ResultSet.CONCUR_READ_ONLY
				&& hasLargeObject(_columnType) == false)
		{
			rs_size = MAX_FETCH_RECORD;
		}
		else
		{
			rs_size = 1;
		}
		// One extra column holds the row number; for example, 3 columns with batching gives a 100
		// by 4 array.
		_data = new Data[rs_size][_columnCount + 1];

		// Put current row no
		int rs_index = 0;

		do
		{
			// Current Row
			_data[rs_index][_columnCount] = new Data(java.sql.Types.INTEGER, res.getRow());

			// Data
			for (int i = 0; i < _columnCount; i++) {
				// JDBC columns are 1-based, hence i + 1 in every getter.
				switch (_columnType[i]) {
				case java.sql.Types.LONGVARBINARY:
				case java.sql.Types.BLOB:
					_data[rs_index][i] = new Data(_columnType[i]);
					break;
				case java.sql.Types.BIGINT:
					long longdata = res.getLong(i + 1);
					// wasNull must follow the getter because primitive getters return 0 or false
					// for SQL NULL; such a cell gets _type Types.NULL instead of the column type.
					if (res.wasNull())
						_data[rs_index][i] = new Data(java.sql.Types.NULL);
					else
						_data[rs_index][i] = new Data(_columnType[i], longdata);
					break;

				case java.sql.Types.BOOLEAN:
					boolean bitdata = res.getBoolean(i + 1);
					if (res.wasNull())
						_data[rs_index][i] = new Data(java.sql.Types.NULL);
					else
						_data[rs_index][i] = new Data(_columnType[i], bitdata);
					break;

				case java.sql.Types.BINARY:
				case java.sql.Types.VARBINARY:
					byte[] bytesdata = res.getBytes(i + 1);
					if (res.wasNull())
						_data[rs_index][i] = new Data(java.sql.Types.NULL);
					else
						_data[rs_index][i] = new Data(_columnType[i], bytesdata);
					break;

				case java.sql.Types.CHAR:
				case java.sql.Types.VARCHAR:
				// Date and time values are kept as their getString text.
				case java.sql.Types.DATE:
				case java.sql.Types.TIME:
				case java.sql.Types.TIMESTAMP:
					String strdata = res.getString(i + 1);
					if (res.wasNull())
						_data[rs_index][i] = new Data(java.sql.Types.NULL);
					else
						_data[rs_index][i] = new Data(_columnType[i], strdata);
					break;

				case java.sql.Types.LONGVARCHAR:
				case java.sql.Types.CLOB:
				case java.sql.Types.LONGNVARCHAR:
				case java.sql.Types.NCLOB:
					_data[rs_index][i] = new Data(_columnType[i]);
					break;

				case java.sql.Types.DECIMAL:
					BigDecimal decimaldata = res.getBigDecimal(i + 1);
					if (res.wasNull())
						_data[rs_index][i] = new Data(java.sql.Types.NULL);
					else
						_data[rs_index][i] = new Data(_columnType[i], decimaldata);
					break;

				case java.sql.Types.DOUBLE:
					double doubledata = res.getDouble(i + 1);
					if (res.wasNull())
						_data[rs_index][i] = new Data(java.sql.Types.NULL);
					else
						_data[rs_index][i] = new Data(_columnType[i], doubledata);

					break;

				case java.sql.Types.INTEGER:
					int intdata = res.getInt(i + 1);
					if (res.wasNull())
						_data[rs_index][i] = new Data(java.sql.Types.NULL);
					else
						_data[rs_index][i] = new Data(_columnType[i], intdata);
					break;

				case java.sql.Types.REAL:
				case java.sql.Types.FLOAT:
					// Data has no float constructor, so the value widens to double and is stored
					// in doubleValue.
					float realdata = res.getFloat(i + 1);
					if (res.wasNull())
						_data[rs_index][i] = new Data(java.sql.Types.NULL);
					else
						_data[rs_index][i] = new Data(_columnType[i], realdata);
					break;

				case java.sql.Types.SMALLINT:
					short smallintdata = res.getShort(i + 1);
					if (res.wasNull())
						_data[rs_index][i] = new Data(java.sql.Types.NULL);
					else
						_data[rs_index][i] = new Data(_columnType[i], smallintdata);
					break;

				case java.sql.Types.TINYINT:
					short tinydata = res.getShort(i + 1);
					if (res.wasNull())
						_data[rs_index][i] = new Data(java.sql.Types.NULL);
					else
						_data[rs_index][i] = new Data(_columnType[i], tinydata);
					break;

				default:
					strdata = res.getString(i + 1);
					if (res.wasNull())
						_data[rs_index][i] = new Data(java.sql.Types.NULL);
					else
						_data[rs_index][i] = new Data(_columnType[i], strdata);
					break;
				}
			}
			rs_index++;
			// A full batch stops without calling next(), which leaves the cursor on the last
			// copied row.
			if (rs_index == rs_size)
				break;

		} while(res.next());
		// Example: a batch of 100 with 3 rows left gives rs_num 3, and rows 3 to 99 of _data stay
		// null.
		rs_num = rs_index;
	}

	public ResultSetData() {}

	/**
	 * Each instance fills only the value field that matches its constructor, and _type tells
	 * which. Because Data is a non-static inner class, each instance also keeps a reference to its
	 * enclosing ResultSetData.
	 */
	public class Data implements Serializable {

		public int _type = java.sql.Types.CHAR;
		public String strValue = null;
		public boolean boolValue = false;
		public byte byteValue = 0x0;
		public byte[] bytesValue = null;
		public int intValue = 0;
		public long longValue = 0;
		public short shortValue = 0;
		public double doubleValue = 0.0;

		Data(int type) {
			_type = type;
		}

		Data(int type, String data) {
			_type = type;
			strValue = data;
		}

		Data(int type, boolean data) {
			_type = type;
			boolValue = data;
		}

		Data(int type, byte data) {
			_type = type;
			byteValue = data;
		}

		Data(int type, byte[] data) {
			_type = type;
			bytesValue = data;
		}

		Data(int type, int data) {
			_type = type;
			intValue = data;
		}

		Data(int type, long data) {
			_type = type;
			longValue = data;
		}

		Data(int type, short data) {
			_type = type;
			shortValue = data;
		}

		Data(int type, double data) {
			_type = type;
			doubleValue = data;
		}

		/**
		 * Stored as plain text without an exponent, so 1E+3 becomes "1000". The argument must not
		 * be null, which the wasNull branch guarantees.
		 */
		Data(int type, BigDecimal data) {
			_type = type;
			strValue = data.toPlainString();
		}

	}
}
