/*
 * Stand-in for the database driver's result set: jOOQ's delegating result set over an H2 result
 * set, with the t3* calls that send column values in pieces.
 */
package dbmaker.sql;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.jooq.tools.jdbc.DefaultResultSet;

public class JdbcOdbcResultSet extends DefaultResultSet {
	private final JdbcOdbcPieces _pieces = new JdbcOdbcPieces();

	JdbcOdbcResultSet(ResultSet rs) {
		super(rs);
	}

	@Override
	public JdbcOdbcBlob getBlob(int columnIndex) throws SQLException {
		return JdbcOdbcBlob.of(super.getBlob(columnIndex));
	}

	@Override
	public JdbcOdbcClob getClob(int columnIndex) throws SQLException {
		return JdbcOdbcClob.of(super.getClob(columnIndex));
	}

	public void t3UpdateStream(int columnIndex, long length, short type) {
		_pieces.mark(columnIndex, columnIndex, type);
	}

	/** Writes the row when no column waits for data; else writes nothing yet. */
	public int t3UpdateRow() throws SQLException {
		if (_pieces.size() == 0) {
			updateRow();
		}
		return _pieces.size();
	}

	public int t3InsertRow() throws SQLException {
		if (_pieces.size() == 0) {
			insertRow();
		}
		return _pieces.size();
	}

	public int t3ParamData() {
		return _pieces.next();
	}

	public void t3PutData(byte[] data, long ind) throws SQLException {
		_pieces.put(data, ind);
	}

	public void t3UpdateRowFinal() throws SQLException {
		updatePieces();
		updateRow();
	}

	public void t3InsertRowFinal() throws SQLException {
		updatePieces();
		insertRow();
	}

	private void updatePieces() throws SQLException {
		_pieces.apply((index, value) -> {
			if (value instanceof String) {
				updateString(index, (String) value);
			} else {
				updateBytes(index, (byte[]) value);
			}
		});
	}
}
