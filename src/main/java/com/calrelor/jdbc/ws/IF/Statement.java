/*
 * Declares the remote statement calls, each taking a statement handle returned by the Connection
 * factories. Queries and getResultSet return result-set handles for the ResultSet interface.
 * getConnection returns the handle of the owning connection.
 */
package com.calrelor.jdbc.ws.IF;

import java.sql.SQLException;

/**
 * Statement calls keyed by a long statement handle; queries return result-set handles.
 */
public interface Statement {
    int cancel(long hstmt) throws SQLException;
    int clearWarnings(long hstmt) throws SQLException;
    int close(long hstmt) throws SQLException;
    /**
     * True when the first result is a result set; the tests then see getUpdateCount give -1.
     */
    boolean execute(long hstmt, String sql) throws SQLException;
    long executeQuery(long hstmt, String sql) throws SQLException;
    int executeUpdate(long hstmt, String sql) throws SQLException;
    long getConnection(long hstmt) throws SQLException;
    int getFetchDirection(long hstmt) throws SQLException;
    int getFetchSize(long hstmt) throws SQLException;
    int getMaxRows(long hstmt) throws SQLException;
    boolean getMoreResults(long hstmt) throws SQLException;
    boolean getMoreResults2(long hstmt, int current) throws SQLException;
    int getQueryTimeout(long hstmt) throws SQLException;
    /**
     * Gives 0 when the current result is an update count rather than rows, as the tests check.
     */
    long getResultSet(long hstmt) throws SQLException;
    int getResultSetConcurrency(long hstmt) throws SQLException;
    int getResultSetHoldability(long hstmt) throws SQLException;
    int getResultSetType(long hstmt) throws SQLException;
    int getUpdateCount(long hstmt) throws SQLException;
    String getWarnings(long hstmt) throws SQLException;
    boolean isClosed(long hstmt) throws SQLException;
    void setCursorName(long hstmt, String name) throws SQLException;
    void setFetchDirection(long hstmt, int direction) throws SQLException;
    void setFetchSize(long hstmt, int rows) throws SQLException;
    void setMaxFieldSize(long hstmt, int max) throws SQLException;
    void setMaxRows(long hstmt, int max) throws SQLException;
    void setQueryTimeout(long hstmt, int seconds) throws SQLException;
    int getMaxFieldSize(long hstmt) throws SQLException;
    void addBatch(long hstmt, String sql) throws SQLException;
    void clearBatch(long hstmt) throws SQLException;
    /**
     * The counts come back in addBatch order, one per batched command.
     */
    int[] executeBatch(long hstmt) throws SQLException;
}
