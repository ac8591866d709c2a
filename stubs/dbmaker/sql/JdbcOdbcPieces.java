/*
 * Part of the stand-in for the database driver: holds the values that a prepared statement or a
 * result set is sent in pieces (the t3* calls), until they are set all at once.
 */
package dbmaker.sql;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

class JdbcOdbcPieces {
	interface Setter {
		void set(int index, Object value) throws SQLException;
	}

	// Each mark is {parameter or column index, token, SQL type}.
	private final ArrayList<int[]> _marks = new ArrayList<int[]>();
	private final ArrayList<ByteArrayOutputStream> _data = new ArrayList<ByteArrayOutputStream>();
	private int _current = -1;

	void mark(int index, int token, int sqlType) {
		_marks.add(new int[] { index, token, sqlType });
		_data.add(new ByteArrayOutputStream());
	}

	int size() {
		return _marks.size();
	}

	/** Makes the next mark current and returns its token, or -1 when none is left. */
	int next() {
		if (_current + 1 >= _marks.size()) {
			return -1;
		}
		return _marks.get(++_current)[1];
	}

	void put(byte[] data, long ind) throws SQLException {
		if (_current < 0 || _current >= _data.size()) {
			throw new SQLException("No value is waiting for data");
		}
		_data.get(_current).write(data, 0, (int) ind);
	}

	/** Sets each marked value, as text for a character type and as bytes otherwise, then clears. */
	void apply(Setter setter) throws SQLException {
		for (int i = 0; i < _marks.size(); i++) {
			int[] mark = _marks.get(i);
			byte[] bytes = _data.get(i).toByteArray();
			setter.set(mark[0], isText(mark[2]) ? new String(bytes, Charset.forName(JdbcOdbcConnection.CLILCODE)) : bytes);
		}
		_marks.clear();
		_data.clear();
		_current = -1;
	}

	private static boolean isText(int sqlType) {
		switch (sqlType) {
		case Types.CHAR:
		case Types.VARCHAR:
		case Types.LONGVARCHAR:
		case Types.CLOB:
		case Types.NCHAR:
		case Types.NVARCHAR:
		case Types.LONGNVARCHAR:
		case Types.NCLOB:
			return true;
		default:
			return false;
		}
	}
}
