/*
 * Represents a database connection as a long hcon, which every method takes first; the statements
 * it creates come back as long handles, not objects. Most names match java.sql.Connection, and
 * where java.sql overloads a name, the extra form here has a 2 suffix and extra resultSetType and
 * resultSetConcurrency ints. Because this type shares its simple name with java.sql.Connection, a
 * file that uses both must qualify one of them.
 */
package com.calrelor.jdbc.ws.IF;

import java.sql.SQLException;

public interface Connection {
    long createStatement(long hcon) throws SQLException;
    long createStatement2(long hcon, int resultSetType, int resultSetConcurrency) throws SQLException;
    int clearWarnings(long hcon) throws SQLException;
    /**
     * Operations that java.sql.Connection declares void, such as close, commit and rollback,
     * return an int here, and the interface gives that value no meaning.
     */
    int close(long hcon) throws SQLException;
    boolean getAutoCommit(long hcon) throws SQLException;
    int setAutoCommit(long hcon, boolean autoCommit) throws SQLException;
    int commit(long hcon) throws SQLException;
    String getCatalog(long hcon) throws SQLException;
    int setCatalog(long hcon, String catalog) throws SQLException;
    int getHoldability(long hcon) throws SQLException;
    int setHoldability(long hcon, int holdability) throws SQLException;
    int getTransactionIsolation(long hcon) throws SQLException;
    int setTransactionIsolation(long hcon, int level) throws SQLException;
    boolean isReadOnly(long hcon) throws SQLException;
    /**
     * Warnings come back as one String rather than as a chain of warning objects.
     */
    String getWarnings(long hcon) throws SQLException;
    long prepareCall(long hcon, String sql) throws SQLException;
    long prepareCall2(long hcon, String sql, int resultSetType, int resultSetConcurrency) throws SQLException;
    long prepareStatement(long hcon, String sql) throws SQLException;
    long prepareStatement2(long hcon, String sql, int resultSetType, int resultSetConcurrency) throws SQLException;
    int rollback(long hcon) throws SQLException;
    String getClilcode(long hcon) throws SQLException;
    /**
     * Returns a second long for the same hcon; the DatabaseMetaData methods take their handle
     * under the name hdbc, not hcon.
     */
    long getHDBC(long hcon) throws SQLException;
}
