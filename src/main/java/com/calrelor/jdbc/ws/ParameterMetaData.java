package com.calrelor.jdbc.ws;

import dbmaker.sql.JdbcOdbcParameterMetaData;

import java.sql.SQLException;

/**
 * Service for the parameter metadata of a prepared statement, addressed by the statement's own
 * index. A SQLException is always rethrown, and DEBUG only decides whether it is printed.
 */
public class ParameterMetaData extends Service implements com.calrelor.jdbc.ws.IF.ParameterMetaData {

	private static final long serialVersionUID = 5752956338034383426L;

	/**
	 * Reads the _pmd cached on the statement entry. PreparedStatement.getParameterMetaData fills
	 * it when it is null, so call that first for this index.
	 */
	private JdbcOdbcParameterMetaData getByIndex(long index) throws SQLException {
		return _serviceStmts.getByIndex(index)._pmd;
	}

	/**
	 * Get the class name for a specific parameter of a prepared statement.
	 * 
	 */
	public String getParameterClassName(long index, int param) throws SQLException {
		// param is 1-based, as in JDBC.
		try {
			return getByIndex(index).getParameterClassName(param);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Get the number of parameters in a prepared statement.
	 * 
	 */
	public int getParameterCount(long index) throws SQLException {
		try {
			return getByIndex(index).getParameterCount();
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Get the parameter mode of a parameter.
	 * 
	 */
	public int getParameterMode(long index, int param) throws SQLException {
		// The result is one of the parameterMode constants of java.sql.ParameterMetaData.
		try {
			return getByIndex(index).getParameterMode(param);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Get the SQL type of a parameter.
	 * 
	 */
	public int getParameterType(long index, int param) throws SQLException {
		try {
			return getByIndex(index).getParameterType(param);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Get the SQL type name of a parameter.
	 * 
	 */
	public String getParameterTypeName(long index, int param) throws SQLException {
		try {
			return getByIndex(index).getParameterTypeName(param);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Get the precision of a parameter value.
	 * 
	 */
	public int getPrecision(long index, int param) throws SQLException {
		try {
			return getByIndex(index).getPrecision(param);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Get the scale of a parameter value.
	 * 
	 */
	public int getScale(long index, int param) throws SQLException {
		try {
			return getByIndex(index).getScale(param);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Check whether the parameter is nullable.
	 * 
	 */
	public int isNullable(long index, int param) throws SQLException {
		// The result is one of the parameterNullable constants of java.sql.ParameterMetaData, not
		// a boolean.
		try {
			return getByIndex(index).isNullable(param);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Check whether values of the parameter can be signed numbers.
	 * 
	 */
	public boolean isSigned(long index, int param) throws SQLException {
		try {
			return getByIndex(index).isSigned(param);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}
}
