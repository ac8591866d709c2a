/*
 * Read-only access to transaction ids registered in _serviceXids. Each getter resolves the index
 * to the stored JdbcOdbcXid and returns its format id, global transaction id or branch qualifier.
 * There is no exception handling, so lookup errors propagate directly.
 */
package com.calrelor.jdbc.ws;

import dbmaker.sql.JdbcOdbcXid;

import java.sql.SQLException;

public class Xid extends Service implements com.calrelor.jdbc.ws.IF.Xid {

	private static final long serialVersionUID = -6220686630535091725L;

	private JdbcOdbcXid getByIndex(long index) throws SQLException{
		return _serviceXids.getByIndex(index)._xid;
	}
	
	public byte[] getBranchQualifier(long index) throws SQLException {
		return getByIndex(index).getBranchQualifier();
	}

	public int getFormatId(long index) throws SQLException {
		return getByIndex(index).getFormatId();
	}

	public byte[] getGlobalTransactionId(long index) throws SQLException {
		return getByIndex(index).getGlobalTransactionId();
	}

}
