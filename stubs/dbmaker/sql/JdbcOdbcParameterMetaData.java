/*
 * Stand-in for the database driver's parameter metadata: forwards to H2's.
 */
package dbmaker.sql;

import java.sql.ParameterMetaData;
import java.sql.SQLException;

public class JdbcOdbcParameterMetaData implements ParameterMetaData {
	private final ParameterMetaData _pmd;

	JdbcOdbcParameterMetaData(ParameterMetaData pmd) {
		_pmd = pmd;
	}

	public int getParameterCount() throws SQLException {
		return _pmd.getParameterCount();
	}

	public int isNullable(int param) throws SQLException {
		return _pmd.isNullable(param);
	}

	public boolean isSigned(int param) throws SQLException {
		return _pmd.isSigned(param);
	}

	public int getPrecision(int param) throws SQLException {
		return _pmd.getPrecision(param);
	}

	public int getScale(int param) throws SQLException {
		return _pmd.getScale(param);
	}

	public int getParameterType(int param) throws SQLException {
		return _pmd.getParameterType(param);
	}

	public String getParameterTypeName(int param) throws SQLException {
		return _pmd.getParameterTypeName(param);
	}

	public String getParameterClassName(int param) throws SQLException {
		return _pmd.getParameterClassName(param);
	}

	public int getParameterMode(int param) throws SQLException {
		return _pmd.getParameterMode(param);
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		return _pmd.unwrap(iface);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return _pmd.isWrapperFor(iface);
	}
}
