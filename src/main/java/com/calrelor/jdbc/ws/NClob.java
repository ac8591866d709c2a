package com.calrelor.jdbc.ws;

import dbmaker.sql.JdbcOdbcClob;

import java.sql.SQLException;

/**
 * Service over CLOB values held in the shared LOB table, addressed by their table index.
 */
public class NClob extends Service implements com.calrelor.jdbc.ws.IF.NClob {

	private static final long serialVersionUID = 5782821179282059900L;

	private JdbcOdbcClob getByIndex(long index) throws SQLException {
		return _serviceClobs.getByIndex(index)._clob;
	}

	/**
	 * Free a NClob value.
	 * 
	 */
	public int free(long index) throws SQLException {
		try {
			// Returns 0 on success. A SQLException is always rethrown, and DEBUG only decides
			// whether it is printed.
			getByIndex(index).free();
			return 0;
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			throw ex;
		}
	}

	/**
	 * Return a substring of NClob value which starts from begin position and has
	 * length as the given length.
	 * 
	 */
	public byte[] getBytes(long index, long begin, int len) {
		try {
			return getByIndex(index).getBytes(begin, len);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			// Errors are not thrown here: callers get null and must check for it.
			return null;
		}
	}

	/**
	 * Return the substring of NClob value which starts from begin position and has
	 * length as the given length.
	 * 
	 */
	public String getSubString(long index, long begin, int len) {
		try {
			return getByIndex(index).getSubString(begin, len);
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Return the length of NClob value. Return ERROR_LOB for errors.
	 * 
	 */
	public long length(long index) {
		try {
			return getByIndex(index).length();
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			// Errors are reported through the ERROR_LOB value instead of an exception.
			return ERROR_LOB;
		}
	}
}
