/*
 * Binds values to a statement named by a long hstmt and runs it, extending Statement over the same
 * handle. Values go in one at a time through the set methods, or all together as a ParameterData
 * array passed to executeWithParameters. Large objects go in by handle through setLargeObject, and
 * data can also be sent through paramData and putData.
 */
package com.calrelor.jdbc.ws.IF;

import com.calrelor.jdbc.ws.ParameterData;
import com.calrelor.jdbc.ws.ParameterMetaData2;
import com.calrelor.jdbc.ws.ResultSetMetaData2;

import java.sql.SQLException;

public interface PreparedStatement extends Statement{
    /**
     * getMetaData and getParameterMetaData return a long, while the versions with a 2 suffix
     * return the whole description as a single ResultSetMetaData2 or ParameterMetaData2 object.
     */
    long getMetaData(long hstmt) throws SQLException;
    ResultSetMetaData2 getMetaData2(long hstmt) throws SQLException;
    long getParameterMetaData(long hstmt) throws SQLException;
    ParameterMetaData2 getParameterMetaData2(long hstmt) throws SQLException;
    
    void setNull(long hstmt, int param, int sqlType) throws SQLException;
    
    void setBoolean(long hstmt, int param, boolean x) throws SQLException;
    void setByte(long hstmt, int param, byte x) throws SQLException;
    void setShort(long hstmt, int param, short x) throws SQLException;
    void setInt(long hstmt, int param, int x) throws SQLException;
    void setLong(long hstmt, int param, long x) throws SQLException;
    /**
     * Decimals travel as a String, which keeps digits that a double would lose; because setString
     * also takes a String, passing a value to the wrong one still compiles.
     */
    void setBigDecimal(long hstmt, int param, String x) throws SQLException;
    void setString(long hstmt, int param, String x) throws SQLException;  


    void setBytes(long hstmt, int param, byte[] x) throws SQLException;
    
    /**
     * A large object is passed by its long hinst with an int type and an int len, so len cannot
     * exceed Integer.MAX_VALUE.
     */
    void setLargeObject(long hstmt, int parameterIndex, long hinst, int type,  int len)
		throws SQLException;

    int clearParameters(long hstmt) throws SQLException;

    boolean execute(long hstmt) throws SQLException;
    
    int paramData(long hstmt) throws SQLException;
    
    /**
     * putData sends one byte array together with a long ind and returns an int, and paramData also
     * returns an int for the same hstmt.
     */
    int putData(long hstmt,byte[] data, long ind) throws SQLException;
    
    boolean executeWithParameters(long hstmt, ParameterData[] params) throws SQLException;
    
    boolean executeFinal(long hstmt) throws SQLException;
}
