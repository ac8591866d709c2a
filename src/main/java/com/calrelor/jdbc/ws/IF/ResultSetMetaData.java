/*
 * Describes the columns of a result named by a long hrset, one int column position per call;
 * getColumnCount gives how many columns there are.
 */
package com.calrelor.jdbc.ws.IF;

public interface ResultSetMetaData {
    /**
     * None of these methods declares SQLException, so an implementation cannot throw that checked
     * exception from them and must report failure some other way.
     */
    int getColumnCount(long hrset);
    int getColumnDisplaySize(long hrset,int column);
    String getColumnLabel(long hrset,int column);
    String getColumnName(long hrset,int column);
    int getColumnType(long hrset,int column);
    String getColumnTypeName(long hrset,int column);
    int getPrecision(long hrset,int column);
    int getScale(long hrset,int column);
    String getTableName(long hrset,int column);
    String getCatalogName(long hrset,int column);
    String getColumnClassName(long hrset,int column);
    boolean isAutoIncrement(long hrset,int column);
    boolean isCaseSensitive(long hrset,int column);
    boolean isCurrency(long hrset,int column);
    boolean isDefinitelyWritable(long hrset,int column);
    /**
     * Returns an int code rather than a boolean, unlike the other is methods here.
     */
    int isNullable(long hrset,int column);
    boolean isReadOnly(long hrset,int column);
    boolean isSearchable(long hrset,int column);
    boolean isSigned(long hrset,int column);
    boolean isWritable(long hrset,int column);
    String getSchemaName(long hrset, int column);
}
