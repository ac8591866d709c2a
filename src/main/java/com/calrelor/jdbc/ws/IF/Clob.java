/*
 * Reads a character large object named by a long handle, as a String or as bytes, and free
 * releases it.
 */
package com.calrelor.jdbc.ws.IF;

import java.sql.SQLException;

public interface Clob {
    long length(long handle);
    String getSubString(long handle, long pos, int length);
    byte[] getBytes(long handle, long pos, int length);
    int free(long handle) throws SQLException;
}
