/*
 * Describes the parameters of the statement named by hstmt, one int parameter position per call;
 * getParameterCount gives how many parameters there are.
 */
package com.calrelor.jdbc.ws.IF;

import java.sql.SQLException;

public interface ParameterMetaData {
    int getParameterCount(long hstmt) throws SQLException;
    boolean isSigned(long hstmt, int param) throws SQLException;
    String getParameterClassName(long hstmt, int param) throws SQLException;
    int getPrecision(long hstmt, int param) throws SQLException;
    int getScale(long hstmt, int param) throws SQLException;
    int getParameterType(long hstmt, int param) throws SQLException;
    String getParameterTypeName(long hstmt, int param) throws SQLException;
    int getParameterMode(long hstmt, int param) throws SQLException;
    /**
     * isNullable, like getParameterMode, returns an int code rather than a true or false answer.
     */
    int isNullable(long hstmt, int param) throws SQLException;
}
