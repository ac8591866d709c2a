/*
 * Answers column-metadata queries for result-set metadata objects held by the service, each one
 * named by a long handle. Every method resolves the handle through the inherited _serviceRsmds
 * registry and forwards the call. It passes the column index unchanged, so columns are 1-based as
 * in JDBC. A SQLException is caught, printed only when Service.DEBUG is set, and replaced by a
 * fallback: null for String results, false for boolean ones and ERROR_RESULTSET for int ones. No
 * other exception is caught, so any other failure reaches the caller.
 */
package com.calrelor.jdbc.ws;

public class ResultSetMetaData extends com.calrelor.jdbc.ws.Service implements com.calrelor.jdbc.ws.IF.ResultSetMetaData {

	private static final long serialVersionUID = 3572526004909371756L;

	/**
	 * A SQLException raised by the lookup is handled by the calling method's catch, the same way
	 * as one from the metadata call itself.
	 */
	private java.sql.ResultSetMetaData getByIndex(long rsmd) throws java.sql.SQLException {
		return _serviceRsmds.getByIndex(rsmd)._rsmd;
	}

	@Override
	public String getCatalogName(long rsmd, int column) {
		// A null result can mean a failed lookup or call, or a column that really has no catalog
		// name.
		try {
			return getByIndex(rsmd).getCatalogName(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getColumnClassName(long rsmd, int column) {
		try {
			return getByIndex(rsmd).getColumnClassName(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return null;
	}

	@Override
	public int getColumnCount(long rsmd) {
		try {
			return getByIndex(rsmd).getColumnCount();
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		// ERROR_RESULTSET is the failure value for every int-returning method here, so callers must
		// tell it apart from a real count.
		return ERROR_RESULTSET;
	}

	@Override
	public int getColumnDisplaySize(long rsmd, int column) {
		try {
			return getByIndex(rsmd).getColumnDisplaySize(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return ERROR_RESULTSET;
	}

	@Override
	public String getColumnLabel(long rsmd, int column) {
		try {
			return getByIndex(rsmd).getColumnLabel(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getColumnName(long rsmd, int column) {
		try {
			return getByIndex(rsmd).getColumnName(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return null;
	}

	/**
	 * On failure the caller gets ERROR_RESULTSET where it expects a java.sql.Types code.
	 */
	@Override
	public int getColumnType(long rsmd, int column) {
		try {
			return getByIndex(rsmd).getColumnType(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return ERROR_RESULTSET;
	}

	@Override
	public String getColumnTypeName(long rsmd, int column) {
		try {
			return getByIndex(rsmd).getColumnTypeName(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return null;
	}

	@Override
	public int getPrecision(long rsmd, int column) {
		// An out-of-range column is passed on to the underlying metadata, and any SQLException it
		// raises becomes ERROR_RESULTSET.
		try {
			return getByIndex(rsmd).getPrecision(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return ERROR_RESULTSET;
	}

	@Override
	public int getScale(long rsmd, int column) {
		try {
			return getByIndex(rsmd).getScale(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return ERROR_RESULTSET;
	}

	@Override
	public String getSchemaName(long rsmd, int column) {
		try {
			return getByIndex(rsmd).getSchemaName(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getTableName(long rsmd, int column) {
		try {
			return getByIndex(rsmd).getTableName(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return null;
	}

	/**
	 * For boolean queries, false is both the failure fallback and a real answer, so a failure
	 * cannot be detected from the result alone.
	 */
	@Override
	public boolean isAutoIncrement(long rsmd, int column) {
		try {
			return getByIndex(rsmd).isAutoIncrement(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean isCaseSensitive(long rsmd, int column) {
		try {
			return getByIndex(rsmd).isCaseSensitive(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean isCurrency(long rsmd, int column) {
		try {
			return getByIndex(rsmd).isCurrency(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean isDefinitelyWritable(long rsmd, int column) {
		try {
			return getByIndex(rsmd).isDefinitelyWritable(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return false;
	}

	@Override
	public int isNullable(long rsmd, int column) {
		try {
			return getByIndex(rsmd).isNullable(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		// Returns ERROR_RESULTSET on failure, not one of the ResultSetMetaData nullability constants.
		return ERROR_RESULTSET;
	}

	@Override
	public boolean isReadOnly(long rsmd, int column) {
		try {
			return getByIndex(rsmd).isReadOnly(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean isSearchable(long rsmd, int column) {
		try {
			return getByIndex(rsmd).isSearchable(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean isSigned(long rsmd, int column) {
		try {
			return getByIndex(rsmd).isSigned(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return false;
	}

	/**
	 * Nothing here is cached: each call reads the live metadata again through its handle.
	 */
	@Override
	public boolean isWritable(long rsmd, int column) {
		try {
			return getByIndex(rsmd).isWritable(column);
		}
		catch (java.sql.SQLException e) {
			if (Service.DEBUG)
				e.printStackTrace();
		}
		return false;
	}

}
