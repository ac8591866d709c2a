/*
 * Moves a cursor over rows named by a long hrset, reads and updates column values by int index,
 * and edits rows in place. Cursor moves come in two forms: the plain calls return a boolean or an
 * int, and the versions with a 2 suffix return a ResultSetData object. Column values follow the
 * same type choices as the statement interfaces: decimals as Strings, large objects as long
 * handles, and dates and times as java.sql types.
 */
package com.calrelor.jdbc.ws.IF;

import com.calrelor.jdbc.ws.ResultSetData;
import com.calrelor.jdbc.ws.ResultSetMetaData2;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

public interface ResultSet {
    /**
     * Returns the owning statement as a long rather than as an object.
     */
    long getStatement(long hrset) throws SQLException;
    /**
     * getMetaData2 returns the column description as a single object and getMetaData returns a
     * long, while the ResultSetMetaData methods take a long named hrset.
     */
    ResultSetMetaData2 getMetaData2(long hrset) throws SQLException;
    long getMetaData(long hrset) throws SQLException;
    int setFetchDirection(long hrset, int direction) throws SQLException;
    int getFetchDirection(long hrset) throws SQLException;
    int setFetchSize(long hrset, int rows) throws SQLException;
    int getFetchSize(long hrset) throws SQLException;
    boolean isClosed(long hrset) throws SQLException;
    int close(long hrset) throws SQLException;
    boolean isFirst(long hrset) throws SQLException;
    boolean isBeforeFirst(long hrset) throws SQLException;
    boolean isAfterLast(long hrset) throws SQLException;
    boolean isLast(long hrset) throws SQLException;
    /**
     * next, previous, absolute, first, last and relative return a boolean, but afterLast and
     * beforeFirst return an int, so check the return type when you switch between moves.
     */
    boolean next(long hrset) throws SQLException;
    boolean previous(long hrset)  throws SQLException;
    boolean absolute(long hrset, int row)  throws SQLException;
    int afterLast(long hrset)  throws SQLException;
    int beforeFirst(long hrset)  throws SQLException;
    boolean first(long hrset)  throws SQLException;
    boolean last(long hrset)  throws SQLException;
    int getRow(long hrset)  throws SQLException;
    boolean relative(long hrset, int rows)  throws SQLException;
    /**
     * Turns a column label into the int index that each getter and update method here takes.
     */
    int findColumn(long hrset, String columnLabel) throws SQLException;
    /**
     * Takes no column index, so it can only refer to a value read earlier through the same hrset.
     */
    boolean wasNull(long hrset)  throws SQLException;
    String getString(long hrset, int columnIndex)  throws SQLException;
    boolean getBoolean(long hrset, int columnIndex)  throws SQLException;
    byte getByte(long hrset, int columnIndex)  throws SQLException;
    short getShort(long hrset, int columnIndex)  throws SQLException;
    int getInt(long hrset, int columnIndex)  throws SQLException;
    long getLong(long hrset, int columnIndex)  throws SQLException;
    float getFloat(long hrset, int columnIndex)  throws SQLException;
    double getDouble(long hrset, int columnIndex)  throws SQLException;
    /**
     * getBigDecimal returns a String and updateBigDecimal takes one, so digits survive and the
     * caller converts to and from text.
     */
    String getBigDecimal(long hrset, int columnIndex)  throws SQLException;
    byte[] getBytes(long hrset, int columnIndex)  throws SQLException;
    Date getDate(long hrset, int columnIndex)  throws SQLException;
    Time getTime(long hrset, int columnIndex)  throws SQLException;
    Timestamp getTimestamp(long hrset, int columnIndex)  throws SQLException;
    /**
     * The large-object getters return long handles instead of java.sql Blob or Clob objects.
     */
    long getClob(long hrset, int columnIndex) throws SQLException;
    long getBlob(long hrset, int columnIndex) throws SQLException;
    long getNClob(long hrset, int columnIndex) throws SQLException;
    void updateNull(long hrset, int columnIndex) throws SQLException;
    void updateBoolean(long hrset, int columnIndex, boolean x) throws SQLException;
    void updateByte(long hrset, int columnIndex, byte x) throws SQLException;
    void updateShort(long hrset, int columnIndex, short x) throws SQLException;
    void updateInt(long hrset, int columnIndex, int x) throws SQLException;
    void updateLong(long hrset, int columnIndex, long x) throws SQLException;
    void updateBigDecimal(long hrset, int columnIndex, String x) throws SQLException;
    void updateString(long hrset, int columnIndex, String x) throws SQLException;
    void updateBytes(long hrset, int columnIndex, byte[] x) throws SQLException;
    
    /**
     * Takes its type as a short and no length, unlike PreparedStatement.setLargeObject, which
     * takes an int type and an int len; a value copied between the two calls must be narrowed to
     * short.
     */
    void updateLargeObject(long hrset, int parameterIndex, long hinst, short type)
		throws SQLException;
    
    int getType(long hrset) throws SQLException;
    int getConcurrency(long hrset) throws SQLException;
    boolean rowUpdated(long hrset) throws SQLException;
    boolean rowInserted(long hrset) throws SQLException;
    boolean rowDeleted(long hrset) throws SQLException;
    /**
     * insertRow and updateRow each have a Final counterpart with the same signature and an int
     * result.
     */
    int insertRow(long hrset) throws SQLException;
    int insertRowFinal(long hrset) throws SQLException;
    /**
     * moveToInsertRow and moveToCurrentRow move the cursor between the insert row and the current
     * row, and both return an int.
     */
    int moveToInsertRow(long hrset) throws SQLException;
    int moveToCurrentRow(long hrset) throws SQLException;
    int updateRow(long hrset) throws SQLException;
    int refreshRow(long hrset) throws SQLException;
    int deleteRow(long hrset) throws SQLException;
    int cancelRowUpdates(long hrset) throws SQLException;
    /**
     * putData here returns nothing, while PreparedStatement.putData returns an int; paramData
     * returns an int in both interfaces.
     */
    void putData(long hrset, byte[] data, long ind) throws SQLException;
    int paramData(long hrset) throws SQLException;
    /**
     * The moves with a 2 suffix return a ResultSetData object instead of a boolean; absolute2 and
     * relative2 take the same int as their plain forms.
     */
    ResultSetData next2(long hrset) throws SQLException;
    ResultSetData previous2(long hrset) throws SQLException;
    ResultSetData absolute2(long hrset, int row)  throws SQLException;
    ResultSetData first2(long hrset) throws SQLException;
    ResultSetData last2(long hrset) throws SQLException;
    ResultSetData relative2(long hrset, int rows) throws SQLException;
    String getCursorName(long hrset) throws SQLException;
    int updateRowFinal(long hrset) throws SQLException;
    /**
     * Warnings come back as a single String, as they do in Connection.getWarnings.
     */
    String getWarnings(long hrset) throws SQLException;
    int clearWarnings(long hrset) throws SQLException;

}
