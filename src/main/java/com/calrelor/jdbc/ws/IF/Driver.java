/*
 * Opens a session from a server address and a String array of properties; connect returns a long
 * handle, connect2 returns a ConnectionInfo, and prepare returns raw bytes.
 */
package com.calrelor.jdbc.ws.IF;

import com.calrelor.jdbc.ws.ConnectionInfo;

import java.sql.SQLException;

public interface Driver {
    byte[] prepare();
    ConnectionInfo connect2(String serverAddress, String[] properties) throws SQLException;
    long connect(String serverAddress, String[] properties) throws SQLException;
}
