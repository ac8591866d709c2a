package com.calrelor.jdbc.ws.IF;

import java.sql.SQLException;

/**
 * Transaction id parts keyed by an Xid handle.
 */
public interface Xid {
    /**
     * The three parts together name one transaction, in the form XAResource takes.
     */
    int getFormatId(long hxid) throws SQLException;
    byte[] getGlobalTransactionId(long hxid) throws SQLException;
    byte[] getBranchQualifier(long hxid) throws SQLException;
}
