/*
 * Stand-in for the database driver's metadata: commons-dbcp2's delegating metadata over H2's,
 * handing back each catalog query's rows as a JdbcOdbcResultSet.
 */
package dbmaker.sql;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.dbcp2.DelegatingConnection;
import org.apache.commons.dbcp2.DelegatingDatabaseMetaData;

public class JdbcOdbcDatabaseMetaData extends DelegatingDatabaseMetaData {

	JdbcOdbcDatabaseMetaData(DelegatingConnection<?> conn, DatabaseMetaData dbmd) {
		super(conn, dbmd);
	}

	private static JdbcOdbcResultSet wrap(ResultSet rs) {
		return rs == null ? null : new JdbcOdbcResultSet(rs);
	}

	@Override
	public JdbcOdbcResultSet getAttributes(String val0, String val1, String val2, String val3) throws SQLException {
		return wrap(super.getAttributes(val0, val1, val2, val3));
	}

	@Override
	public JdbcOdbcResultSet getBestRowIdentifier(String val0, String val1, String val2, int val3, boolean val4) throws SQLException {
		return wrap(super.getBestRowIdentifier(val0, val1, val2, val3, val4));
	}

	@Override
	public JdbcOdbcResultSet getCatalogs() throws SQLException {
		return wrap(super.getCatalogs());
	}

	@Override
	public JdbcOdbcResultSet getColumnPrivileges(String val0, String val1, String val2, String val3) throws SQLException {
		return wrap(super.getColumnPrivileges(val0, val1, val2, val3));
	}

	@Override
	public JdbcOdbcResultSet getColumns(String val0, String val1, String val2, String val3) throws SQLException {
		return wrap(super.getColumns(val0, val1, val2, val3));
	}

	@Override
	public JdbcOdbcResultSet getCrossReference(String val0, String val1, String val2, String val3, String val4, String val5) throws SQLException {
		return wrap(super.getCrossReference(val0, val1, val2, val3, val4, val5));
	}

	@Override
	public JdbcOdbcResultSet getExportedKeys(String val0, String val1, String val2) throws SQLException {
		return wrap(super.getExportedKeys(val0, val1, val2));
	}

	@Override
	public JdbcOdbcResultSet getImportedKeys(String val0, String val1, String val2) throws SQLException {
		return wrap(super.getImportedKeys(val0, val1, val2));
	}

	@Override
	public JdbcOdbcResultSet getIndexInfo(String val0, String val1, String val2, boolean val3, boolean val4) throws SQLException {
		return wrap(super.getIndexInfo(val0, val1, val2, val3, val4));
	}

	@Override
	public JdbcOdbcResultSet getPrimaryKeys(String val0, String val1, String val2) throws SQLException {
		return wrap(super.getPrimaryKeys(val0, val1, val2));
	}

	@Override
	public JdbcOdbcResultSet getProcedureColumns(String val0, String val1, String val2, String val3) throws SQLException {
		return wrap(super.getProcedureColumns(val0, val1, val2, val3));
	}

	@Override
	public JdbcOdbcResultSet getProcedures(String val0, String val1, String val2) throws SQLException {
		return wrap(super.getProcedures(val0, val1, val2));
	}

	@Override
	public JdbcOdbcResultSet getSchemas() throws SQLException {
		return wrap(super.getSchemas());
	}

	@Override
	public JdbcOdbcResultSet getSuperTables(String val0, String val1, String val2) throws SQLException {
		return wrap(super.getSuperTables(val0, val1, val2));
	}

	@Override
	public JdbcOdbcResultSet getSuperTypes(String val0, String val1, String val2) throws SQLException {
		return wrap(super.getSuperTypes(val0, val1, val2));
	}

	@Override
	public JdbcOdbcResultSet getTablePrivileges(String val0, String val1, String val2) throws SQLException {
		return wrap(super.getTablePrivileges(val0, val1, val2));
	}

	@Override
	public JdbcOdbcResultSet getTableTypes() throws SQLException {
		return wrap(super.getTableTypes());
	}

	@Override
	public JdbcOdbcResultSet getTables(String val0, String val1, String val2, String[] val3) throws SQLException {
		return wrap(super.getTables(val0, val1, val2, val3));
	}

	@Override
	public JdbcOdbcResultSet getTypeInfo() throws SQLException {
		return wrap(super.getTypeInfo());
	}

	@Override
	public JdbcOdbcResultSet getUDTs(String val0, String val1, String val2, int[] val3) throws SQLException {
		return wrap(super.getUDTs(val0, val1, val2, val3));
	}

	@Override
	public JdbcOdbcResultSet getVersionColumns(String val0, String val1, String val2) throws SQLException {
		return wrap(super.getVersionColumns(val0, val1, val2));
	}
}
