/*
 * Stand-in for the database driver's XA resource: hands each call to H2's XA resource.
 */
package dbmaker.sql;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

public class JdbcOdbcXAResource {
	private final XAResource _res;

	JdbcOdbcXAResource(XAResource res) {
		_res = res;
	}

	public void start(Xid xid, int flags) throws XAException {
		_res.start(xid, flags);
	}

	public void end(Xid xid, int flags) throws XAException {
		_res.end(xid, flags);
	}

	public int prepare(Xid xid) throws XAException {
		return _res.prepare(xid);
	}

	public void commit(Xid xid, boolean onePhase) throws XAException {
		_res.commit(xid, onePhase);
	}

	public void rollback(Xid xid) throws XAException {
		_res.rollback(xid);
	}

	public void forget(Xid xid) throws XAException {
		_res.forget(xid);
	}

	public Xid[] recover(int flag) throws XAException {
		return _res.recover(flag);
	}

	public boolean isSameRM(JdbcOdbcXAResource other) throws XAException {
		return _res.isSameRM(other._res);
	}

	public int getTransactionTimeout() throws XAException {
		return _res.getTransactionTimeout();
	}

	public boolean setTransactionTimeout(int seconds) throws XAException {
		return _res.setTransactionTimeout(seconds);
	}
}
