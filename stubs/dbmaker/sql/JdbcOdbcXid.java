/*
 * Stand-in for the database driver's transaction id. Equal by value, since each service call
 * builds a new one for the same transaction.
 */
package dbmaker.sql;

import java.util.Arrays;

import javax.transaction.xa.Xid;

public class JdbcOdbcXid implements Xid {
	private final int _formatId;
	private final byte[] _globalTransactionId;
	private final byte[] _branchQualifier;

	public JdbcOdbcXid(int formatId, byte[] globalTransactionId, byte[] branchQualifier) {
		_formatId = formatId;
		_globalTransactionId = globalTransactionId;
		_branchQualifier = branchQualifier;
	}

	public int getFormatId() {
		return _formatId;
	}

	public byte[] getGlobalTransactionId() {
		return _globalTransactionId;
	}

	public byte[] getBranchQualifier() {
		return _branchQualifier;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Xid)) {
			return false;
		}
		Xid x = (Xid) o;
		return _formatId == x.getFormatId() && Arrays.equals(_globalTransactionId, x.getGlobalTransactionId())
				&& Arrays.equals(_branchQualifier, x.getBranchQualifier());
	}

	@Override
	public int hashCode() {
		return 31 * (31 * _formatId + Arrays.hashCode(_globalTransactionId)) + Arrays.hashCode(_branchQualifier);
	}
}
