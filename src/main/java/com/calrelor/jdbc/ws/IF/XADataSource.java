package com.calrelor.jdbc.ws.IF;

import java.sql.SQLException;

/**
 * Entry point for XA: returns an XA connection handle for the XAConnection and XAResource calls.
 */
public interface XADataSource {
    /**
     * The returned handle serves both the XAConnection and the XAResource calls.
     */
    long getXAConnection(String dbName, String user, String password) throws SQLException;
}
