package com.calrelor.jdbc.ws.IF;

import java.sql.SQLException;

/**
 * XA connection calls keyed by the handle from XADataSource.getXAConnection; getConnection returns
 * a connection handle for the Connection interface.
 */
public interface XAConnection {
    /**
     * Takes the XA handle, not a connection handle from getConnection.
     */
    int close(long hxacon) throws SQLException;
    long getConnection(long hxacon) throws SQLException;
}
