package com.calrelor.jdbc.ws;

import dbmaker.sql.JdbcOdbcParameterMetaData;
import dbmaker.sql.JdbcOdbcPreparedStatement;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * Service for prepared statements, addressed by their index in the shared statement table. A
 * SQLException is always rethrown, and DEBUG only decides whether it is printed.
 */
public class PreparedStatement extends Statement implements com.calrelor.jdbc.ws.IF.PreparedStatement {

	private static final long serialVersionUID = 8663323682418881419L;

	/**
	 * The cast requires the entry to hold a prepared statement. Any other statement type throws
	 * ClassCastException.
	 */
	private JdbcOdbcPreparedStatement getByIndex(long index) throws SQLException {
		return (JdbcOdbcPreparedStatement) _serviceStmts.getByIndex(index)._stmt;
	}

	/**
	 * Clear the parameter values of a prepared statement.
	 * 
	 */
	public int clearParameters(long index) throws SQLException {
		try {
			getByIndex(index).clearParameters();
			return 0;
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Runs with whatever parameters are already bound.
	 */
	public boolean execute(long index) throws SQLException {
		return executeWithParameters(index, null);
	}

	/**
	 * Execute the prepared statement.
	 */
	public boolean executeWithParameters(long index, ParameterData[] params) throws SQLException {
		try {
			if (params != null) {
				JdbcOdbcPreparedStatement stmt = getByIndex(index);
				for (int i = 0; i < params.length; i++) {
					if (params[i] != null) {
						switch (params[i].parameterType) {
						// BigDecimal is sent as its string form, so the driver does the
						// conversion.
						case ParameterData.BIGDECIMAL_TYPE:
						case ParameterData.STRING_TYPE:
							stmt.setString(params[i].parameterIndex, params[i].strValue);
							break;
						case ParameterData.BOOLEAN_TYPE:
							stmt.setBoolean(params[i].parameterIndex, params[i].boolValue);
							break;
						case ParameterData.BYTE_TYPE:
							stmt.setByte(params[i].parameterIndex, params[i].byteValue);
							break;
						case ParameterData.BYTES_TYPE:
							stmt.setBytes(params[i].parameterIndex, params[i].bytesValue);
							break;
						case ParameterData.INT_TYPE:
							stmt.setInt(params[i].parameterIndex, params[i].intValue);
							break;
						case ParameterData.LONG_TYPE:
							stmt.setLong(params[i].parameterIndex, params[i].longValue);
							break;
						case ParameterData.NULL_TYPE:
							// The SQL type code for the null comes from intValue.
							stmt.setNull(params[i].parameterIndex, params[i].intValue);
							break;
						case ParameterData.SHORT_TYPE:
							stmt.setShort(params[i].parameterIndex, params[i].shortValue);
							break;
						}
					}
				}
			}
			return getByIndex(index).t3Execute();
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Get a long object type (e.g. BLOB, CLOB) to the parameter to be filled at
	 * runtime.
	 * 
	 */
	public int paramData(long index) throws SQLException {
		try {
			return getByIndex(index).t3ParamData();
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Put binary data to the parameter to be filled at runtime.
	 * 
	 */
	public int putData(long index, byte[] data, long curpos) throws SQLException {
		try {
			getByIndex(index).t3PutData(data, curpos);
			return 0;
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Execute final after all parameters have been put in if they are long objects.
	 * 
	 */
	public boolean executeFinal(long index) throws SQLException {
		try {
			return getByIndex(index).t3ExecuteFinal();
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Retrieve the ResultSetMetaData object for this PreparedStatement.
	 * 
	 */
	public ResultSetMetaData2 getMetaData2(long index) throws SQLException {
		// The result metadata is built once per statement and cached in the metadata table. A
		// _rsmdIndex of 0 means it is not cached yet, which relies on the table never returning 0
		// as an index. Later calls return the cached copy unchanged.
		ResultSetMetaData2 result = null;
		try {
			StatementInfo sinfo = _serviceStmts.getByIndex(index);
			java.sql.ResultSetMetaData rsmd = null;
			if (sinfo._rsmdIndex == 0) {
				rsmd = getByIndex(index).getMetaData();
				result = new ResultSetMetaData2(rsmd, hasUpdateSet(sinfo._sql));
				sinfo._rsmdIndex = _serviceRsmds.add(new ResultSetMetaDataInfo(result));
			} else {
				result = (ResultSetMetaData2) (_serviceRsmds.getByIndex(sinfo._rsmdIndex)._rsmd);
			}
			return result;
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Retrieve the ResultSetMetaData object for this PreparedStatement.
	 * 
	 */
	public long getMetaData(long index) throws SQLException {
		// Shares its cache with getMetaData2, but returns the cache index instead of the object.
		try {
			StatementInfo sinfo = _serviceStmts.getByIndex(index);
			java.sql.ResultSetMetaData rsmd = null;
			ResultSetMetaData2 result2 = null;
			if (sinfo._rsmdIndex == 0) {
				rsmd = getByIndex(index).getMetaData();
				result2 = new ResultSetMetaData2(rsmd, hasUpdateSet(sinfo._sql));
				sinfo._rsmdIndex = _serviceRsmds.add(new ResultSetMetaDataInfo(result2));
			}
			return sinfo._rsmdIndex;
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Retrieve the parameter information for this PreparedStatement.
	 * 
	 */
	public ParameterMetaData2 getParameterMetaData2(long index) throws SQLException {
		// Not cached: each call builds a new snapshot. Returns null if the driver has no parameter
		// metadata.
		java.sql.ParameterMetaData pmd = getByIndex(index).getParameterMetaData();
		if (pmd != null) {
			return new ParameterMetaData2(pmd);
		} else {
			return null;
		}
	}

	/**
	 * Retrieve the parameter information for this PreparedStatement.
	 * 
	 */
	public long getParameterMetaData(long index) throws SQLException {
		// Caches the driver's parameter metadata on the statement entry for the ParameterMetaData
		// service. The returned handle is the statement index itself.
		try {
			StatementInfo sinfo = _serviceStmts.getByIndex(index);
			if (sinfo._pmd == null) {
				sinfo._pmd = (JdbcOdbcParameterMetaData) ((JdbcOdbcPreparedStatement) sinfo._stmt)
						.getParameterMetaData();
			}
			return index;
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Set an object/type at execution time.
	 * 
	 */
	public void setLargeObject(long index, int parameterIndex, long largeObjectIndex, int lobType, int scale)
			throws SQLException {
		try {
			// largeObjectIndex is narrowed to int. For example, 2147483648 becomes -2147483648.
			getByIndex(index).t3SetParamAtExec(parameterIndex, (int) largeObjectIndex, lobType, scale);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Sets the designated parameter to a BigDecimal value.
	 * 
	 */
	public void setBigDecimal(long index, int parameterIndex, String parameterObj) throws SQLException {
		try {
			// parameterObj must be a decimal string. Null or malformed text throws a runtime
			// exception, which this catch does not handle.
			getByIndex(index).setBigDecimal(parameterIndex, new BigDecimal(parameterObj));
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Sets the designated parameter to a boolean value.
	 * 
	 */
	public void setBoolean(long index, int parameterIndex, boolean parameterObj) throws SQLException {
		try {
			getByIndex(index).setBoolean(parameterIndex, parameterObj);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Sets the designated parameter to a byte value.
	 * 
	 */
	public void setByte(long index, int parameterIndex, byte parameterObj) throws SQLException {
		try {
			getByIndex(index).setByte(parameterIndex, parameterObj);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Sets the designated parameter to a Java array of bytes.
	 * 
	 */
	public void setBytes(long index, int parameterIndex, byte[] parameterObj) throws SQLException {
		try {
			getByIndex(index).setBytes(parameterIndex, parameterObj);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Sets the designated parameter to a int value.
	 * 
	 */
	public void setInt(long index, int parameterIndex, int parameterObj) throws SQLException {
		try {
			getByIndex(index).setInt(parameterIndex, parameterObj);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Sets the designated parameter to a long value.
	 * 
	 */
	public void setLong(long index, int parameterIndex, long parameterObj) throws SQLException {
		try {
			getByIndex(index).setLong(parameterIndex, parameterObj);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Set a Null of a SQL type to this PreparedStatement.
	 * 
	 */
	public void setNull(long index, int parameterIndex, int sqlType) throws SQLException {
		try {
			getByIndex(index).setNull(parameterIndex, sqlType);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Sets the designated parameter to a short value.
	 * 
	 */
	public void setShort(long index, int parameterIndex, short parameterObj) throws SQLException {
		try {
			getByIndex(index).setShort(parameterIndex, parameterObj);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Sets the designated parameter to a String value.
	 * 
	 */
	public void setString(long index, int parameterIndex, String parameterObj) throws SQLException {
		try {
			getByIndex(index).setString(parameterIndex, parameterObj);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}
}
