/*
 * Stand-in for the database driver's callable statement: forwards the out-parameter calls the
 * services make to an H2 callable statement.
 */
package dbmaker.sql;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

public class JdbcOdbcCallableStatement extends JdbcOdbcPreparedStatement {

	JdbcOdbcCallableStatement(CallableStatement stmt) {
		super(stmt);
	}

	private CallableStatement call() throws SQLException {
		return (CallableStatement) getDelegate();
	}

	public void registerOutParameter(int parameterIndex, int sqlType, int scale) throws SQLException {
		call().registerOutParameter(parameterIndex, sqlType, scale);
	}

	public void registerOutParameter(int parameterIndex, int sqlType, String typeName) throws SQLException {
		call().registerOutParameter(parameterIndex, sqlType, typeName);
	}

	public boolean wasNull() throws SQLException {
		return call().wasNull();
	}

	public boolean getBoolean(int parameterIndex) throws SQLException {
		return call().getBoolean(parameterIndex);
	}

	public byte getByte(int parameterIndex) throws SQLException {
		return call().getByte(parameterIndex);
	}

	public short getShort(int parameterIndex) throws SQLException {
		return call().getShort(parameterIndex);
	}

	public int getInt(int parameterIndex) throws SQLException {
		return call().getInt(parameterIndex);
	}

	public long getLong(int parameterIndex) throws SQLException {
		return call().getLong(parameterIndex);
	}

	public float getFloat(int parameterIndex) throws SQLException {
		return call().getFloat(parameterIndex);
	}

	public double getDouble(int parameterIndex) throws SQLException {
		return call().getDouble(parameterIndex);
	}

	public BigDecimal getBigDecimal(int parameterIndex) throws SQLException {
		return call().getBigDecimal(parameterIndex);
	}

	public String getString(int parameterIndex) throws SQLException {
		return call().getString(parameterIndex);
	}

	public Date getDate(int parameterIndex) throws SQLException {
		return call().getDate(parameterIndex);
	}

	public Time getTime(int parameterIndex) throws SQLException {
		return call().getTime(parameterIndex);
	}

	public Timestamp getTimestamp(int parameterIndex) throws SQLException {
		return call().getTimestamp(parameterIndex);
	}

	public byte[] getBytes(int parameterIndex) throws SQLException {
		return call().getBytes(parameterIndex);
	}

	public JdbcOdbcBlob getBlob(int parameterIndex) throws SQLException {
		return JdbcOdbcBlob.of(call().getBlob(parameterIndex));
	}

	public JdbcOdbcClob getClob(int parameterIndex) throws SQLException {
		return JdbcOdbcClob.of(call().getClob(parameterIndex));
	}

	public JdbcOdbcClob getNClob(int parameterIndex) throws SQLException {
		return JdbcOdbcClob.of(call().getNClob(parameterIndex));
	}
}
