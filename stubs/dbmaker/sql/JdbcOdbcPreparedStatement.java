/*
 * Stand-in for the database driver's prepared statement over an H2 prepared statement, with the
 * t3* calls that send parameter values in pieces.
 */
package dbmaker.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class JdbcOdbcPreparedStatement extends JdbcOdbcStatement {
	private final JdbcOdbcPieces _pieces = new JdbcOdbcPieces();

	JdbcOdbcPreparedStatement(PreparedStatement stmt) {
		super(stmt);
	}

	@Override
	public JdbcOdbcParameterMetaData getParameterMetaData() throws SQLException {
		return new JdbcOdbcParameterMetaData(super.getParameterMetaData());
	}

	public void t3SetParamAtExec(int parameterIndex, int token, int sqlType, int length) throws SQLException {
		_pieces.mark(parameterIndex, token, sqlType);
	}

	/** Executes when no parameter waits for data; else executes nothing yet and returns false. */
	public boolean t3Execute() throws SQLException {
		return _pieces.size() == 0 && execute();
	}

	public int t3ParamData() throws SQLException {
		return _pieces.next();
	}

	public void t3PutData(byte[] data, long ind) throws SQLException {
		_pieces.put(data, ind);
	}

	public boolean t3ExecuteFinal() throws SQLException {
		_pieces.apply((index, value) -> {
			if (value instanceof String) {
				setString(index, (String) value);
			} else {
				setBytes(index, (byte[]) value);
			}
		});
		return execute();
	}
}
