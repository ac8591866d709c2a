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
	public JdbcOdbcResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException {
		return wrap(super.getAttributes(catalog, schemaPattern, typeNamePattern, attributeNamePattern));
	}

	@Override
	public JdbcOdbcResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws SQLException {
		return wrap(super.getBestRowIdentifier(catalog, schema, table, scope, nullable));
	}

	@Override
	public JdbcOdbcResultSet getCatalogs() throws SQLException {
		return wrap(super.getCatalogs());
	}

	@Override
	public JdbcOdbcResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws SQLException {
		return wrap(super.getColumnPrivileges(catalog, schema, table, columnNamePattern));
	}

	@Override
	public JdbcOdbcResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
		return wrap(super.getColumns(catalog, schemaPattern, tableNamePattern, columnNamePattern));
	}

	@Override
	public JdbcOdbcResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException {
		return wrap(super.getCrossReference(parentCatalog, parentSchema, parentTable, foreignCatalog, foreignSchema, foreignTable));
	}

	@Override
	public JdbcOdbcResultSet getExportedKeys(String catalog, String schema, String table) throws SQLException {
		return wrap(super.getExportedKeys(catalog, schema, table));
	}

	@Override
	public JdbcOdbcResultSet getImportedKeys(String catalog, String schema, String table) throws SQLException {
		return wrap(super.getImportedKeys(catalog, schema, table));
	}

	@Override
	public JdbcOdbcResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException {
		return wrap(super.getIndexInfo(catalog, schema, table, unique, approximate));
	}

	@Override
	public JdbcOdbcResultSet getPrimaryKeys(String catalog, String schema, String table) throws SQLException {
		return wrap(super.getPrimaryKeys(catalog, schema, table));
	}

	@Override
	public JdbcOdbcResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException {
		return wrap(super.getProcedureColumns(catalog, schemaPattern, procedureNamePattern, columnNamePattern));
	}

	@Override
	public JdbcOdbcResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException {
		return wrap(super.getProcedures(catalog, schemaPattern, procedureNamePattern));
	}

	@Override
	public JdbcOdbcResultSet getSchemas() throws SQLException {
		return wrap(super.getSchemas());
	}

	@Override
	public JdbcOdbcResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
		return wrap(super.getSuperTables(catalog, schemaPattern, tableNamePattern));
	}

	@Override
	public JdbcOdbcResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws SQLException {
		return wrap(super.getSuperTypes(catalog, schemaPattern, typeNamePattern));
	}

	@Override
	public JdbcOdbcResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
		return wrap(super.getTablePrivileges(catalog, schemaPattern, tableNamePattern));
	}

	@Override
	public JdbcOdbcResultSet getTableTypes() throws SQLException {
		return wrap(super.getTableTypes());
	}

	@Override
	public JdbcOdbcResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException {
		return wrap(super.getTables(catalog, schemaPattern, tableNamePattern, types));
	}

	@Override
	public JdbcOdbcResultSet getTypeInfo() throws SQLException {
		return wrap(super.getTypeInfo());
	}

	@Override
	public JdbcOdbcResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException {
		return wrap(super.getUDTs(catalog, schemaPattern, typeNamePattern, types));
	}

	@Override
	public JdbcOdbcResultSet getVersionColumns(String catalog, String schema, String table) throws SQLException {
		return wrap(super.getVersionColumns(catalog, schema, table));
	}
}
