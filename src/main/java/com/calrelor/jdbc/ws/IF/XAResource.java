package com.calrelor.jdbc.ws.IF;

import java.sql.SQLException;

/**
 * XA resource calls keyed by the XA connection handle; each transaction is named by its format id,
 * global transaction id and branch qualifier.
 */
public interface XAResource {
    /**
     * end, prepare, commit, rollback and forget reach a branch only when given the same three id
     * parts as start.
     */
    int start(long hxacon, int formatId, byte[] globalTransactionId, byte[] branchQualifier, int flags) throws SQLException;
    int end(long hxacon, int formatId, byte[] globalTransactionId, byte[] branchQualifier, int flags) throws SQLException;
    int prepare(long hxacon, int formatId, byte[] globalTransactionId, byte[] branchQualifier) throws SQLException;
    int commit(long hxacon, int formatId, byte[] globalTransactionId, byte[] branchQualifier, boolean onePhase) throws SQLException;
    int rollback(long hxacon, int formatId, byte[] globalTransactionId, byte[] branchQualifier) throws SQLException;
    int forget(long hxacon, int formatId, byte[] globalTransactionId, byte[] branchQualifier) throws SQLException;
    /**
     * The transactions come back as text: format id, base64 global id and base64 branch
     * qualifier, each followed by a comma; null when there are none.
     */
    String recover(long hxacon, int flag) throws SQLException;
    boolean isSameRM(long hxacon1, long hxacon2) throws SQLException;
    int getTransactionTimeout(long hxacon) throws SQLException;
    boolean setTransactionTimeout(long hxacon, int seconds) throws SQLException;
}
