/*
 * Holds a serializable snapshot of JDBC result-set metadata. The constructor reads every column
 * attribute once from a live metadata object and stores each one in a 0-based parallel array. The
 * getters take JDBC's 1-based column number and read element column - 1. When the number is out of
 * range they return a fallback instead of throwing: null for strings, -1 for ints and false for
 * booleans. ResultSetData reads columnType and hasUpdateSet directly through package access to
 * decide how many rows to copy at once.
 */
package com.calrelor.jdbc.ws;

import java.io.Serializable;

public class   ResultSetMetaData2 implements java.sql.ResultSetMetaData, Serializable {

	private static final long serialVersionUID = 7583022788663041194L;
	String[] catalogName = null;
	String[] columnClassName = null;
	int columnCount = 0;
	int[] columnDisplaySize = null;
	String[] columnLabel = null;
	String[] columnName = null;
	/**
	 * Holds java.sql.Types codes; ResultSetData keeps a reference to this same array.
	 */
	int[] columnType = null;
	String[] columnTypeName = null;
	int[] precision = null;
	int[] scale = null;
	String[] schemaName = null;
	String[] tableName = null;
	boolean[] autoIncrement = null;
	boolean[] caseSensitive = null;
	boolean[] currency = null;
	boolean[] definitelyWritable = null;
	int[] nullable = null;
	boolean[] readOnly = null;
	boolean[] searchable = null;
	boolean[] signed = null;
	boolean[] writable = null;
	/**
	 * Set by the creator; in ResultSetData, true limits each copy to a single row.
	 */
	boolean hasUpdateSet = false;

	/**
	 * Leaves columnCount at 0 and every array null; every getter's range check then fails, so each
	 * returns its fallback instead of indexing a null array.
	 */
	ResultSetMetaData2() { }

	/**
	 * Any SQLException from the source metadata propagates, and no object is built.
	 */
	ResultSetMetaData2(java.sql.ResultSetMetaData rsmd, boolean hasUpdateSet) throws java.sql.SQLException {
		this.hasUpdateSet = hasUpdateSet;
		this.columnCount = rsmd.getColumnCount();

		catalogName = new String[columnCount];
		columnClassName = new String[columnCount];
		columnDisplaySize = new int[columnCount];
		columnLabel = new String[columnCount];
		columnName = new String[columnCount];
		columnType = new int[columnCount];
		columnTypeName = new String[columnCount];
		precision = new int[columnCount];
		scale = new int[columnCount];
		schemaName = new String[columnCount];
		tableName = new String[columnCount];
		autoIncrement = new boolean[columnCount];
		caseSensitive = new boolean[columnCount];
		currency = new boolean[columnCount];
		definitelyWritable = new boolean[columnCount];
		nullable = new int[columnCount];
		readOnly = new boolean[columnCount];
		searchable = new boolean[columnCount];
		signed = new boolean[columnCount];
		writable = new boolean[columnCount];

		// Index i holds JDBC column i + 1, and every getter undoes this shift.
		for (int i = 0; i < columnCount; i++) {
			catalogName[i] = rsmd.getCatalogName(i + 1);
			columnClassName[i] = rsmd.getColumnClassName(i + 1);
			columnDisplaySize[i] = rsmd.getColumnDisplaySize(i + 1);
			columnLabel[i] = rsmd.getColumnLabel(i + 1);
			columnName[i] = rsmd.getColumnName(i + 1);
			columnType[i] = rsmd.getColumnType(i + 1);
			columnTypeName[i] = rsmd.getColumnTypeName(i + 1);
			precision[i] = rsmd.getPrecision(i + 1);
			scale[i] = rsmd.getScale(i + 1);
			schemaName[i] = rsmd.getSchemaName(i + 1);
			tableName[i] = rsmd.getTableName(i + 1);
			autoIncrement[i] = rsmd.isAutoIncrement(i + 1);
			caseSensitive[i] = rsmd.isCaseSensitive(i + 1);
			currency[i] = rsmd.isCurrency(i + 1);
			definitelyWritable[i] = rsmd.isDefinitelyWritable(i + 1);
			nullable[i] = rsmd.isNullable(i + 1);
			readOnly[i] = rsmd.isReadOnly(i + 1);
			searchable[i] = rsmd.isSearchable(i + 1);
			signed[i] = rsmd.isSigned(i + 1);
			writable[i] = rsmd.isWritable(i + 1);
		}
	}

	@Override
	public String getCatalogName(int column) {
		// Example with columnCount 3: getCatalogName(3) reads catalogName[2], while 0 or 4 returns
		// null.
		if (column > 0 && column <= columnCount)
			return catalogName[column - 1];
		else
			return null;
	}

	@Override
	public String getColumnClassName(int column) {
		if (column > 0 && column <= columnCount)
			return columnClassName[column - 1];
		else
			return null;
	}

	@Override
	public int getColumnCount() {
		return columnCount;
	}

	@Override
	public int getColumnDisplaySize(int column) {
		if (column > 0 && column <= columnCount)
			return columnDisplaySize[column - 1];
		else
			return -1;
	}

	@Override
	public String getColumnLabel(int column) {
		if (column > 0 && column <= columnCount)
			return columnLabel[column - 1];
		else
			return null;
	}

	@Override
	public String getColumnName(int column) {
		if (column > 0 && column <= columnCount)
			return columnName[column - 1];
		else
			return null;
	}

	@Override
	public int getColumnType(int column) {
		// An out-of-range column gives -1, which is also the code of java.sql.Types.LONGVARCHAR.
		if (column > 0 && column <= columnCount)
			return columnType[column - 1];
		else
			return -1;
	}

	@Override
	public String getColumnTypeName(int column) {
		if (column > 0 && column <= columnCount)
			return columnTypeName[column - 1];
		else
			return null;
	}

	@Override
	public int getPrecision(int column) {
		if (column > 0 && column <= columnCount)
			return precision[column - 1];
		else
			return -1;
	}

	@Override
	public int getScale(int column) {
		if (column > 0 && column <= columnCount)
			return scale[column - 1];
		else
			return -1;
	}

	@Override
	public String getSchemaName(int column) {
		if (column > 0 && column <= columnCount)
			return schemaName[column - 1];
		else
			return null;
	}

	@Override
	public String getTableName(int column) {
		if (column > 0 && column <= columnCount)
			return tableName[column - 1];
		else
			return null;
	}

	@Override
	public boolean isAutoIncrement(int column) {
		if (column > 0 && column <= columnCount)
			return autoIncrement[column - 1];
		else
			return false;
	}

	@Override
	public boolean isCaseSensitive(int column) {
		if (column > 0 && column <= columnCount)
			return caseSensitive[column - 1];
		else
			return false;
	}

	@Override
	public boolean isCurrency(int column) {
		if (column > 0 && column <= columnCount)
			return currency[column - 1];
		else
			return false;
	}

	@Override
	public boolean isDefinitelyWritable(int column) {
		if (column > 0 && column <= columnCount)
			return definitelyWritable[column - 1];
		else
			return false;
	}

	@Override
	public int isNullable(int column) {
		// An out-of-range column gives -1, which is none of the nullability constants 0, 1 and 2.
		if (column > 0 && column <= columnCount)
			return nullable[column - 1];
		else
			return -1;
	}

	@Override
	public boolean isReadOnly(int column) {
		if (column > 0 && column <= columnCount)
			return readOnly[column - 1];
		else
			return false;
	}

	@Override
	public boolean isSearchable(int column) {
		if (column > 0 && column <= columnCount)
			return searchable[column - 1];
		else
			return false;
	}

	@Override
	public boolean isSigned(int column) {
		if (column > 0 && column <= columnCount)
			return signed[column - 1];
		else
			return false;
	}

	@Override
	public boolean isWritable(int column) {
		// As in every boolean getter here, false for an out-of-range column looks the same as a
		// stored false.
		if (column > 0 && column <= columnCount)
			return writable[column - 1];
		else
			return false;
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws java.sql.SQLException {
		return false;
	}

	@Override
	public <T> T unwrap(Class<T> iface) throws java.sql.SQLException {
		// Returns null for any class instead of throwing.
		return null;
	}

}
