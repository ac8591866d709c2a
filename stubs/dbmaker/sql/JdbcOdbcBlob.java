/*
 * Stand-in for the database driver's blob: holds the bytes of a blob that H2 handed back.
 */
package dbmaker.sql;

import java.sql.Blob;
import java.sql.SQLException;

import javax.sql.rowset.serial.SerialBlob;

public class JdbcOdbcBlob extends SerialBlob {
	private static final long serialVersionUID = 1L;

	private JdbcOdbcBlob(Blob blob) throws SQLException {
		super(blob);
	}

	static JdbcOdbcBlob of(Blob blob) throws SQLException {
		return blob == null ? null : new JdbcOdbcBlob(blob);
	}
}
