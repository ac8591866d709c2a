/*
 * Stand-in for the database driver's clob: holds the text of a clob that H2 handed back.
 */
package dbmaker.sql;

import java.nio.charset.Charset;
import java.sql.Clob;
import java.sql.SQLException;

import javax.sql.rowset.serial.SerialClob;

public class JdbcOdbcClob extends SerialClob {
	private static final long serialVersionUID = 1L;

	private JdbcOdbcClob(Clob clob) throws SQLException {
		super(clob);
	}

	static JdbcOdbcClob of(Clob clob) throws SQLException {
		return clob == null ? null : new JdbcOdbcClob(clob);
	}

	/** The bytes, in the stand-in's charset, of the substring that getSubString gives. */
	public byte[] getBytes(long pos, int length) throws SQLException {
		return getSubString(pos, length).getBytes(Charset.forName(JdbcOdbcConnection.CLILCODE));
	}
}
