/*
 * Reads the length and byte ranges of a binary large object named by a long handle, and releases
 * it through free.
 */
package com.calrelor.jdbc.ws.IF;

import java.sql.SQLException;

public interface Blob {
    long length(long handle);
    byte[] getBytes(long handle, long pos, int length);
    int free(long handle) throws SQLException;
}
