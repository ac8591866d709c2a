/*
 * Exposes XA transaction control for connections registered in _serviceXAConns. Each method
 * resolves the connection index to its driver XAResource and rebuilds the transaction id from
 * formatId plus the global id and branch qualifier bytes as a JdbcOdbcXid. It then forwards the
 * call. Any exception, including driver XA errors, goes through the inherited checkException and
 * its result is thrown. Methods with no result of their own return 0.
 */
package com.calrelor.jdbc.ws;

import dbmaker.sql.JdbcOdbcXAResource;
import dbmaker.sql.JdbcOdbcXid;

import java.sql.SQLException;

public class XAResource extends Service implements com.calrelor.jdbc.ws.IF.XAResource {

	private static final long serialVersionUID = 5246046822329709682L;
	
	/**
	 * The XAResource is requested from the connection afresh on every call; nothing is cached
	 * here.
	 */
	private JdbcOdbcXAResource getByIndex(long index) throws SQLException{
		return (JdbcOdbcXAResource)_serviceXAConns.getByIndex(index)._conn.getXAResource();
	}
	public int commit(long index, int formatId, byte[] globalTransactionId, byte[] branchQualifier, boolean onePhase)
			throws SQLException {
		try {
			final JdbcOdbcXAResource res = getByIndex(index);
			res.commit(new JdbcOdbcXid(formatId, globalTransactionId, branchQualifier), onePhase);
		} catch (Exception e) {
			throw checkException(e);
		}
		return 0;
	}

	public int end(long index, int formatId, byte[] globalTransactionId, byte[] branchQualifier, int flags)
			throws SQLException {
		try {
			final JdbcOdbcXAResource res = getByIndex(index);
			res.end(new JdbcOdbcXid(formatId, globalTransactionId, branchQualifier), flags);
		} catch (Exception e) {
			throw checkException(e);
		}
		return 0;
	}

	public int forget(long index, int formatId, byte[] globalTransactionId, byte[] branchQualifier) throws SQLException {
		try {
			final JdbcOdbcXAResource res = getByIndex(index);
			res.forget(new JdbcOdbcXid(formatId, globalTransactionId, branchQualifier));
		} catch (Exception e) {
			throw checkException(e);
		}
		return 0;
	}

	public int getTransactionTimeout(long index) throws SQLException {
		try {
			final JdbcOdbcXAResource res = getByIndex(index);
			return res.getTransactionTimeout();
		} catch (Exception e) {
			throw checkException(e);
		}
	}

	/**
	 * Both indexes must resolve; a failure on either one ends the call through checkException
	 * before any comparison.
	 */
	public boolean isSameRM(long index1, long index2) throws SQLException {
		try {
			final JdbcOdbcXAResource res1 = getByIndex(index1);
			final JdbcOdbcXAResource res2 = getByIndex(index2);
			return res1.isSameRM(res2);
		} catch (Exception e) {
			throw checkException(e);
		}
	}

	public int prepare(long index, int formatId, byte[] globalTransactionId, byte[] branchQualifier) throws SQLException {
		try {
			final JdbcOdbcXAResource res = getByIndex(index);
			// Returns the driver's prepare vote directly, which under javax.transaction.xa is
			// XA_OK or XA_RDONLY.
			return res.prepare(new JdbcOdbcXid(formatId, globalTransactionId, branchQualifier));
		} catch (Exception e) {
			throw checkException(e);
		}
	}

	/**
	 * Flattens the recovered ids into one string of three fields per Xid: formatId, base64 global
	 * id, base64 branch qualifier. Every field, including the last, ends with a comma. For
	 * example, formatId 7 with ids G and B gives "7,<G>,<B>,", and two ids give six fields.
	 */
	public String recover(long index, int flag) throws SQLException {
		try {
			final JdbcOdbcXAResource res = getByIndex(index);
			javax.transaction.xa.Xid[] xids = res.recover(flag);
			StringBuffer ret = new StringBuffer();
			for (int i = 0; i < xids.length; i++){
				ret.append(xids[i].getFormatId()).append(",");
				ret.append(base64encode(xids[i].getGlobalTransactionId())).append(",");
				ret.append(base64encode(xids[i].getBranchQualifier())).append(",");
			}
			// An empty recovery list yields null rather than an empty string.
			if (ret.length() > 0){
				return ret.toString();
			}
		} catch (Exception e) {
			throw checkException(e);
		}
		return null;
	}

	public int rollback(long index, int formatId, byte[] globalTransactionId, byte[] branchQualifier) throws SQLException {
		try {
			final JdbcOdbcXAResource res = getByIndex(index);
			res.rollback(new JdbcOdbcXid(formatId, globalTransactionId, branchQualifier));
		} catch (Exception e) {
			throw checkException(e);
		}
		return 0;
	}

	public boolean setTransactionTimeout(long index, int time) throws SQLException {
		try {
			final JdbcOdbcXAResource res = getByIndex(index);
			return res.setTransactionTimeout(time);
		} catch (Exception e) {
			throw checkException(e);
		}
	}

	public int start(long index, int formatId, byte[] globalTransactionId, byte[] branchQualifier, int flags)
			throws SQLException {
		try {
			final JdbcOdbcXAResource res = getByIndex(index);
			res.start(new JdbcOdbcXid(formatId, globalTransactionId, branchQualifier), flags);
		} catch (Exception e) {
			throw checkException(e);
		}
		return 0;
	}
}
