package com.calrelor.jdbc.ws;

import dbmaker.sql.JdbcOdbcBlob;

import java.sql.SQLException;

/**
 * Blob calls keyed by a blob handle from _serviceBlobs. Errors come back in different ways: free
 * rethrows them, getBytes returns null and length returns ERROR_LOB.
 */
public class Blob extends Service implements com.calrelor.jdbc.ws.IF.Blob {

	private static final long serialVersionUID = -2380364729850131045L;

	private JdbcOdbcBlob getByIndex(long index) throws SQLException {
		return _serviceBlobs.getByIndex(index)._blob;
	}

	/**
	 * Free a Blob value.
	 * 
	 */
	public int free(long index) throws SQLException {
		try {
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
	 * Return the bytes of Blob value which start from begin position and have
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
			// A failing handle lookup also ends here, so null stands for any SQLException.
			return null;
		}
	}

	/**
	 * Return the length of Blob value. Return ERROR_LOB for errors.
	 * 
	 */
	public long length(long index) {
		try {
			return getByIndex(index).length();
		} catch (SQLException ex) {
			if (DEBUG) {
				ex.printStackTrace();
			}
			// After free, length lands here too, as readsLobsByHandle checks.
			return ERROR_LOB;
		}
	}
}
