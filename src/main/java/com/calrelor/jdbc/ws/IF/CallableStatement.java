/*
 * Reads the OUT parameters of a callable statement named by a long hcpstmt, and inherits binding
 * and execution from PreparedStatement. Each getter reads one parameter by its int index. wasNull
 * takes only the handle, so it can only describe a value that was already read through it.
 */
package com.calrelor.jdbc.ws.IF;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

public interface CallableStatement extends PreparedStatement{
    boolean getBoolean(long hcpstmt, int parameterIndex) throws SQLException;
    byte getByte(long hcpstmt, int parameterIndex) throws SQLException;
    short getShort(long hcpstmt, int parameterIndex) throws SQLException;
    int getInt(long hcpstmt, int parameterIndex) throws SQLException;
    long getLong(long hcpstmt, int parameterIndex) throws SQLException;
    float getFloat(long hcpstmt, int parameterIndex) throws SQLException;
    double getDouble(long hcpstmt, int parameterIndex) throws SQLException;
    /**
     * A decimal comes back as a String, matching the String that setBigDecimal takes, so the
     * caller builds any BigDecimal from that text.
     */
    String getBigDecimal(long hcpstmt, int parameterIndex) throws SQLException;
    String getString(long hcpstmt, int parameterIndex) throws SQLException;
    Date getDate(long hcpstmt, int parameterIndex) throws SQLException;
    Time getTime(long hcpstmt, int parameterIndex) throws SQLException;
    Timestamp getTimestamp(long hcpstmt, int parameterIndex) throws SQLException;
    byte[] getBytes(long hcpstmt, int parameterIndex) throws SQLException;
    /**
     * Large objects come back as long values, the same type that the Blob and Clob methods take as
     * their handle, not as java.sql objects.
     */
    long getClob(long hcpstmt, int parameterIndex) throws SQLException;
    long getBlob(long hcpstmt, int parameterIndex) throws SQLException;
    long getNClob(long hcpstmt,int parameterIndex) throws SQLException;

    /**
     * registerOutParameter carries an int scale and registerOutParameter2 carries a type name
     * instead, so no single call here passes both.
     */
    int registerOutParameter(long hcpstmt, int parameterIndex, int sqlType, int scale) throws SQLException;
    int registerOutParameter2(long hcpstmt, int parameterIndex, int sqlType, String typeName) throws SQLException;
    boolean wasNull(long hcpstmt) throws SQLException;
}
