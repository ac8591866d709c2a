/*
 * Answers JDBC database-metadata questions for connections held on the server. Callers name a
 * connection by a long index instead of passing an object reference. Each public method first
 * calls getByIndex, which fetches the connection's JdbcOdbcDatabaseMetaData once, caches it in
 * that connection's ConnectionInfo, and returns it; the call is then forwarded with its other
 * arguments unchanged. Boolean, int and String answers go straight back to the caller. Calls that
 * produce rows wrap the driver's result set in a ResultSetInfo, add it to the shared _serviceRss
 * registry, and return the long handle from that registry. Any SQLException, including one raised
 * while fetching the metadata, is printed when DEBUG is set and then rethrown as the same object.
 */
package com.calrelor.jdbc.ws;

import dbmaker.sql.JdbcOdbcDatabaseMetaData;
import dbmaker.sql.JdbcOdbcResultSet;

import java.sql.SQLException;

public class DatabaseMetaData extends Service implements com.calrelor.jdbc.ws.IF.DatabaseMetaData
{
	/**
	 * Fixed serialization identifier. Java serialization checks it when reading back a serialized
	 * instance, so changing it makes forms written earlier unreadable.
	 */
	private static final long serialVersionUID = 1818335913612829193L;

	/**
	 * Turns a connection index into the driver's metadata object, creating it on first use for
	 * that connection. Every public method calls this first, so all calls made with one index
	 * share a single metadata instance. If getMetaData throws, _dbmd stays null and the next call
	 * tries again. If the connection returns a metadata object of another type, the cast throws
	 * ClassCastException; the callers catch only SQLException, so that exception escapes without
	 * the DEBUG print.
	 */
	private JdbcOdbcDatabaseMetaData getByIndex(long ws_index)
	throws SQLException
	{
		// The returned entry is used without a check. A null from the lookup would surface as a
		// NullPointerException on the next line, outside the SQLException handling.
		Service.ConnectionInfo inf = _serviceConns.getByIndex(ws_index);
		// Only the first call for a connection entry reaches getMetaData. For example, calling
		// getCatalogTerm and then getSchemaTerm with index 5 issues one getMetaData call, and the
		// second request reuses the cached result.
		if(inf._dbmd == null) {
			inf._dbmd = (JdbcOdbcDatabaseMetaData)inf._conn.getMetaData();
		}
		return inf._dbmd;
	}

	/**
	 * Reports whether the current user may call every procedure that getProcedures lists for this
	 * connection.
	 */
	public boolean allProceduresAreCallable( long ws_index)
	throws SQLException
	{
		// getByIndex runs inside the try, so a SQLException from the first getMetaData call is
		// handled the same way as one from the forwarded method. This try, print and rethrow shape
		// repeats in every public method below.
		try {
			return getByIndex(ws_index).allProceduresAreCallable();
		} catch(SQLException sqle) {
			// The stack trace is written to standard error only when DEBUG is true. The print
			// comes before the rethrow, so the caller still receives the exception.
			if(DEBUG) sqle.printStackTrace();
			// Rethrowing the same instance keeps the driver's SQLState, vendor code and original
			// stack trace for the caller.
			throw sqle;
		}
	}

	/**
	 * Reports whether the user may SELECT from every table that getTables returns.
	 */
	public boolean allTablesAreSelectable( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).allTablesAreSelectable();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * True means that a data-definition statement inside a transaction commits that transaction.
	 */
	public boolean dataDefinitionCausesTransactionCommit( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).dataDefinitionCausesTransactionCommit();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * True means the database ignores data-definition statements issued inside a transaction.
	 */
	public boolean dataDefinitionIgnoredInTransactions( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).dataDefinitionIgnoredInTransactions();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * type is forwarded as the JDBC result set type code. The other visibility and detection
	 * checks below take the same single argument.
	 */
	public boolean deletesAreDetected( long ws_index, int type )
	throws SQLException
	{
		// Answers whether ResultSet.rowDeleted can detect a visible deleted row for result sets of
		// the given type. The insert and update counterparts below take the same path.
		try {
			return getByIndex(ws_index).deletesAreDetected(type);
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * True means the limit reported by getMaxRowSize also counts LONGVARCHAR and LONGVARBINARY
	 * columns.
	 */
	public boolean doesMaxRowSizeIncludeBlobs( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).doesMaxRowSizeIncludeBlobs();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Methods that return rows differ from the scalar ones only in the return path. The driver's
	 * ResultSet is cast, wrapped and added to _serviceRss, and the caller receives the long key
	 * from add instead of the rows.
	 */
	public long getAttributes( long ws_index, String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern )
	throws SQLException
	{
		try {
			// The cast requires the driver to return its own JdbcOdbcResultSet; any other type
			// raises ClassCastException, which escapes without the DEBUG print. A null result
			// passes the cast and is wrapped as it is.
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getAttributes( catalog, schemaPattern, typeNamePattern, attributeNamePattern );
			// This method does not close the result set. It stays referenced from the registry
			// entry under the returned handle. The handle belongs to _serviceRss, a key space
			// separate from the connection index passed in.
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * scope and nullable are forwarded as the JDBC scope and nullable arguments of
	 * getBestRowIdentifier.
	 */
	public long getBestRowIdentifier( long ws_index, String catalog, String schema, String table, int scope, boolean nullable )
	throws SQLException
	{
		// The rows describe the column set that best identifies a row of the named table. The
		// result is registered in the same way as in getAttributes.
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getBestRowIdentifier( catalog, schema, table, scope, nullable );
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Returns the string the driver places between a catalog name and the rest of a qualified
	 * name. isCatalogAtStart tells on which side the catalog goes.
	 */
	public String getCatalogSeparator( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getCatalogSeparator();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Returns the database's preferred word for a catalog.
	 */
	public String getCatalogTerm( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getCatalogTerm();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Registers the list of catalog names and returns its _serviceRss handle.
	 */
	public long getCatalogs( long ws_index)
	throws SQLException
	{
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getCatalogs();
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Only columnNamePattern is a LIKE pattern in JDBC. Catalog, schema and table are matched as
	 * given.
	 */
	public long getColumnPrivileges( long ws_index, String catalog, String schema, String table, String columnNamePattern )
	throws SQLException
	{
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getColumnPrivileges( catalog, schema, table, columnNamePattern );
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * In JDBC, schemaPattern, tableNamePattern and columnNamePattern are LIKE patterns: % matches
	 * any run of characters and _ matches one character. They reach the driver unescaped, so a
	 * literal underscore in a name needs the escape string from getSearchStringEscape.
	 */
	public long getColumns( long ws_index, String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern )
	throws SQLException
	{
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getColumns( catalog, schemaPattern, tableNamePattern, columnNamePattern );
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Describes the foreign keys in foreignTable that refer to the primary or unique key of
	 * parentTable. The six names are forwarded in the declared order, so swapping the parent and
	 * foreign arguments changes which table is searched.
	 */
	public long getCrossReference( long ws_index, String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable )
	throws SQLException
	{
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getCrossReference( parentCatalog, parentSchema, parentTable, foreignCatalog, foreignSchema, foreignTable );
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * The major and minor database versions come from separate calls. Each call resolves the index
	 * again but reuses the cached metadata.
	 */
	public int getDatabaseMajorVersion( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getDatabaseMajorVersion();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public int getDatabaseMinorVersion( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getDatabaseMinorVersion();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Returns the product name as reported by the driver, with no processing here.
	 */
	public String getDatabaseProductName( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getDatabaseProductName();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public String getDatabaseProductVersion( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getDatabaseProductVersion();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Returns one of the java.sql.Connection TRANSACTION_ constants, for example
	 * TRANSACTION_READ_COMMITTED (2) or TRANSACTION_SERIALIZABLE (8).
	 */
	public int getDefaultTransactionIsolation( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getDefaultTransactionIsolation();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * The driver version methods describe the JdbcOdbc driver behind this connection, not the
	 * database itself.
	 */
	public int getDriverMajorVersion( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getDriverMajorVersion();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public int getDriverMinorVersion( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getDriverMinorVersion();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public String getDriverName( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getDriverName();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * The version is returned as the driver's own string; the separate numeric parts come from the
	 * two methods above.
	 */
	public String getDriverVersion( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getDriverVersion();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Lists the foreign keys in other tables that refer to this table's primary key.
	 * getImportedKeys covers the opposite direction.
	 */
	public long getExportedKeys( long ws_index, String catalog, String schema, String table )
	throws SQLException
	{
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getExportedKeys( catalog, schema, table );
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Returns the characters beyond letters, digits and underscore that may appear in unquoted
	 * identifiers.
	 */
	public String getExtraNameCharacters( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getExtraNameCharacters();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * In JDBC, a single space as the answer means identifier quoting is not supported.
	 */
	public String getIdentifierQuoteString( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getIdentifierQuoteString();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Lists the primary keys referred to by this table's own foreign keys, matching catalog,
	 * schema and table exactly.
	 */
	public long getImportedKeys( long ws_index, String catalog, String schema, String table )
	throws SQLException
	{
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getImportedKeys( catalog, schema, table );
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * unique and approximate are forwarded as the JDBC unique and approximate flags of getIndexInfo.
	 */
	public long getIndexInfo( long ws_index, String catalog, String schema, String table, boolean unique, boolean approximate )
	throws SQLException
	{
		// When unique is true, only unique indexes are listed. When approximate is true, the
		// driver may use cached or estimated statistics. The rows are registered in the same way
		// as in getAttributes.
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getIndexInfo( catalog, schema, table, unique, approximate );
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Returns the JDBC specification version implemented by the driver; the minor part comes from
	 * the next method.
	 */
	public int getJDBCMajorVersion( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getJDBCMajorVersion();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public int getJDBCMinorVersion( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getJDBCMinorVersion();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * In JDBC, a result of 0 from any of the getMax methods means there is no limit or it is
	 * unknown. Each such value is passed through here without interpretation.
	 */
	public int getMaxBinaryLiteralLength( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxBinaryLiteralLength();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Length limits for names are counted in characters, as the driver reports them.
	 */
	public int getMaxCatalogNameLength( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxCatalogNameLength();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public int getMaxCharLiteralLength( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxCharLiteralLength();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public int getMaxColumnNameLength( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxColumnNameLength();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * The column-count limits apply separately to GROUP BY, indexes, ORDER BY, select lists and
	 * tables.
	 */
	public int getMaxColumnsInGroupBy( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxColumnsInGroupBy();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public int getMaxColumnsInIndex( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxColumnsInIndex();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public int getMaxColumnsInOrderBy( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxColumnsInOrderBy();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public int getMaxColumnsInSelect( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxColumnsInSelect();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public int getMaxColumnsInTable( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxColumnsInTable();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Counts connections to the database as a whole, not connections held by this service.
	 */
	public int getMaxConnections( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxConnections();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public int getMaxCursorNameLength( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxCursorNameLength();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public int getMaxIndexLength( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxIndexLength();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public int getMaxProcedureNameLength( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxProcedureNameLength();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Row size is in bytes; doesMaxRowSizeIncludeBlobs tells whether large binary and character
	 * columns count toward it.
	 */
	public int getMaxRowSize( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxRowSize();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public int getMaxSchemaNameLength( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxSchemaNameLength();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Maximum length of one SQL statement in characters.
	 */
	public int getMaxStatementLength( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxStatementLength();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Limit on statements open at the same time on one connection.
	 */
	public int getMaxStatements( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxStatements();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public int getMaxTableNameLength( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxTableNameLength();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public int getMaxTablesInSelect( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxTablesInSelect();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public int getMaxUserNameLength( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getMaxUserNameLength();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Returns a comma-separated list of math function names, taken from the driver without
	 * parsing. The string, system and time/date function methods return lists of the same form.
	 */
	public String getNumericFunctions( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getNumericFunctions();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Catalog, schema and table are exact names here, not patterns, and the rows are registered in
	 * _serviceRss.
	 */
	public long getPrimaryKeys( long ws_index, String catalog, String schema, String table )
	throws SQLException
	{
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getPrimaryKeys( catalog, schema, table );
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Lists the parameters and result columns of matching procedures. The three name arguments
	 * after catalog are LIKE patterns.
	 */
	public long getProcedureColumns( long ws_index, String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern )
	throws SQLException
	{
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getProcedureColumns( catalog, schemaPattern, procedureNamePattern, columnNamePattern );
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Returns the database's preferred word for a procedure.
	 */
	public String getProcedureTerm( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getProcedureTerm();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * The schema and procedure name arguments are LIKE patterns; the matching procedures are
	 * registered as one result set.
	 */
	public long getProcedures( long ws_index, String catalog, String schemaPattern, String procedureNamePattern )
	throws SQLException
	{
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getProcedures( catalog, schemaPattern, procedureNamePattern );
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Returns ResultSet.HOLD_CURSORS_OVER_COMMIT (1) or ResultSet.CLOSE_CURSORS_AT_COMMIT (2).
	 */
	public int getResultSetHoldability( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getResultSetHoldability();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Returns a comma-separated list of the database's keywords beyond the standard SQL keywords.
	 */
	public String getSQLKeywords( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getSQLKeywords();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Returns DatabaseMetaData.sqlStateXOpen (1) or sqlStateSQL (2). This tells how callers should
	 * read the SQLState of thrown exceptions.
	 */
	public int getSQLStateType( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getSQLStateType();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public String getSchemaTerm( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getSchemaTerm();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Uses the no-argument JDBC form, so every schema is listed; no filtering variant is offered
	 * here.
	 */
	public long getSchemas( long ws_index)
	throws SQLException
	{
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getSchemas();
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * The returned escape string lets callers put a literal % or _ into pattern arguments such as
	 * those of getColumns.
	 */
	public String getSearchStringEscape( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getSearchStringEscape();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public String getStringFunctions( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getStringFunctions();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Each row names a matching table and its direct supertable in the hierarchy.
	 */
	public long getSuperTables( long ws_index, String catalog, String schemaPattern, String tableNamePattern )
	throws SQLException
	{
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getSuperTables( catalog, schemaPattern, tableNamePattern );
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Each row names a matching user-defined type and its direct supertype.
	 */
	public long getSuperTypes( long ws_index, String catalog, String schemaPattern, String typeNamePattern )
	throws SQLException
	{
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getSuperTypes( catalog, schemaPattern, typeNamePattern );
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public String getSystemFunctions( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getSystemFunctions();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * The schema and table name arguments are LIKE patterns; one row is returned for each
	 * privilege granted on a matching table.
	 */
	public long getTablePrivileges( long ws_index, String catalog, String schemaPattern, String tableNamePattern )
	throws SQLException
	{
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getTablePrivileges( catalog, schemaPattern, tableNamePattern );
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * The names returned, such as TABLE or VIEW, are the values accepted in the types filter of
	 * getTables.
	 */
	public long getTableTypes( long ws_index)
	throws SQLException
	{
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getTableTypes();
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Besides the usual forwarding, this method normalizes the types filter before the call.
	 */
	public long getTables( long ws_index, String catalog, String schemaPattern, String tableNamePattern, String[] types )
	throws SQLException
	{
		try {
			// In JDBC, a null types argument means any table type. Turning an empty array into
			// null makes the two mean the same: types = {} becomes null and lists every type,
			// while types = {"TABLE"} is passed through unchanged.
			if(types != null && types.length == 0) types = null;
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getTables( catalog, schemaPattern, tableNamePattern, types );
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public String getTimeDateFunctions( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getTimeDateFunctions();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Lists each SQL type the database supports, one row per type.
	 */
	public long getTypeInfo( long ws_index)
	throws SQLException
	{
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getTypeInfo();
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * types holds java.sql.Types codes such as STRUCT or DISTINCT. Unlike getTables, the array is
	 * forwarded as received, so an empty array is not turned into null here.
	 */
	public long getUDTs( long ws_index, String catalog, String schemaPattern, String typeNamePattern, int[] types )
	throws SQLException
	{
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getUDTs( catalog, schemaPattern, typeNamePattern, types );
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * JDBC allows null when the URL cannot be produced; any such null is returned unchanged.
	 */
	public String getURL( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getURL();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public String getUserName( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).getUserName();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Lists the columns that the database updates automatically whenever any value in a row
	 * changes.
	 */
	public long getVersionColumns( long ws_index, String catalog, String schema, String table )
	throws SQLException
	{
		try {
			JdbcOdbcResultSet rs = (JdbcOdbcResultSet)getByIndex(ws_index).getVersionColumns( catalog, schema, table );
			return _serviceRss.add( new ResultSetInfo( 0, rs ) );
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Answers whether ResultSet.rowInserted detects a visible insert for result sets of the given
	 * type.
	 */
	public boolean insertsAreDetected( long ws_index, int type )
	throws SQLException
	{
		try {
			return getByIndex(ws_index).insertsAreDetected(type);
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * True means the catalog name starts a qualified name; false means it ends one. In both cases
	 * getCatalogSeparator sits between the parts.
	 */
	public boolean isCatalogAtStart( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).isCatalogAtStart();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Asks whether the database itself is in read-only mode, not whether the connection is set
	 * read-only.
	 */
	public boolean isReadOnly( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).isReadOnly();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * True means LOB updates change a copy; false means they change the LOB directly.
	 */
	public boolean locatorsUpdateCopy( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).locatorsUpdateCopy();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * True means that concatenating NULL with a non-null value yields NULL.
	 */
	public boolean nullPlusNonNullIsNull( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).nullPlusNonNullIsNull();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * At Start and At End describe a fixed position for nulls whatever the sort direction. High
	 * and Low describe nulls ranked above or below all other values.
	 */
	public boolean nullsAreSortedAtEnd( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).nullsAreSortedAtEnd();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean nullsAreSortedAtStart( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).nullsAreSortedAtStart();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean nullsAreSortedHigh( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).nullsAreSortedHigh();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean nullsAreSortedLow( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).nullsAreSortedLow();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * The others methods concern changes made by other transactions or result sets. The own
	 * methods concern changes made through the same result set. Each takes a ResultSet type code.
	 */
	public boolean othersDeletesAreVisible( long ws_index, int type )
	throws SQLException
	{
		try {
			return getByIndex(ws_index).othersDeletesAreVisible(type);
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean othersInsertsAreVisible( long ws_index, int type )
	throws SQLException
	{
		try {
			return getByIndex(ws_index).othersInsertsAreVisible(type);
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean othersUpdatesAreVisible( long ws_index, int type )
	throws SQLException
	{
		try {
			return getByIndex(ws_index).othersUpdatesAreVisible(type);
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * True means the result set shows its own deleted rows, for the given type.
	 */
	public boolean ownDeletesAreVisible( long ws_index, int type )
	throws SQLException
	{
		try {
			return getByIndex(ws_index).ownDeletesAreVisible(type);
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean ownInsertsAreVisible( long ws_index, int type )
	throws SQLException
	{
		try {
			return getByIndex(ws_index).ownInsertsAreVisible(type);
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean ownUpdatesAreVisible( long ws_index, int type )
	throws SQLException
	{
		try {
			return getByIndex(ws_index).ownUpdatesAreVisible(type);
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * The stores methods describe how the database folds the case of unquoted identifiers and of
	 * quoted identifiers.
	 */
	public boolean storesLowerCaseIdentifiers( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).storesLowerCaseIdentifiers();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean storesLowerCaseQuotedIdentifiers( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).storesLowerCaseQuotedIdentifiers();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean storesMixedCaseIdentifiers( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).storesMixedCaseIdentifiers();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean storesMixedCaseQuotedIdentifiers( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).storesMixedCaseQuotedIdentifiers();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean storesUpperCaseIdentifiers( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).storesUpperCaseIdentifiers();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean storesUpperCaseQuotedIdentifiers( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).storesUpperCaseQuotedIdentifiers();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * The three ANSI92 methods report entry, intermediate and full conformance separately.
	 */
	public boolean supportsANSI92EntryLevelSQL( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsANSI92EntryLevelSQL();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsANSI92FullSQL( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsANSI92FullSQL();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsANSI92IntermediateSQL( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsANSI92IntermediateSQL();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Reports whether ALTER TABLE can add a column; the next method asks the same about dropping
	 * one.
	 */
	public boolean supportsAlterTableWithAddColumn( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsAlterTableWithAddColumn();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsAlterTableWithDropColumn( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsAlterTableWithDropColumn();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Reports whether statements can run batched updates.
	 */
	public boolean supportsBatchUpdates( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsBatchUpdates();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * The catalogs-in methods report where a catalog name may qualify an object: in data
	 * manipulation, index, privilege and table definitions, and in procedure calls.
	 */
	public boolean supportsCatalogsInDataManipulation( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsCatalogsInDataManipulation();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsCatalogsInIndexDefinitions( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsCatalogsInIndexDefinitions();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsCatalogsInPrivilegeDefinitions( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsCatalogsInPrivilegeDefinitions();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsCatalogsInProcedureCalls( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsCatalogsInProcedureCalls();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsCatalogsInTableDefinitions( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsCatalogsInTableDefinitions();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Column aliasing here means renaming a select-list column, as in SELECT a AS b.
	 */
	public boolean supportsColumnAliasing( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsColumnAliasing();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Maps to the no-argument JDBC supportsConvert, which asks whether the CONVERT scalar function
	 * is available at all.
	 */
	public boolean supportsConvert( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsConvert();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Maps to the two-argument JDBC supportsConvert. fromType and toType are java.sql.Types codes,
	 * for example Types.INTEGER (4) converted to Types.VARCHAR (12).
	 */
	public boolean supportsConvert2( long ws_index, int fromType, int toType )
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsConvert(fromType, toType);
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Minimum, Core and Extended are the three ODBC SQL grammar levels, each asked about by its
	 * own method.
	 */
	public boolean supportsCoreSQLGrammar( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsCoreSQLGrammar();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsCorrelatedSubqueries( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsCorrelatedSubqueries();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Reports whether data definition and data manipulation may share one transaction. The next
	 * method reports whether only data manipulation is allowed inside a transaction.
	 */
	public boolean supportsDataDefinitionAndDataManipulationTransactions( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsDataDefinitionAndDataManipulationTransactions();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsDataManipulationTransactionsOnly( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsDataManipulationTransactionsOnly();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Reports whether a table correlation name must differ from the table's own name.
	 */
	public boolean supportsDifferentTableCorrelationNames( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsDifferentTableCorrelationNames();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsExpressionsInOrderBy( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsExpressionsInOrderBy();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsExtendedSQLGrammar( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsExtendedSQLGrammar();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Full, limited and plain outer join support are separate flags.
	 */
	public boolean supportsFullOuterJoins( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsFullOuterJoins();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsGetGeneratedKeys( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsGetGeneratedKeys();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * The GROUP BY methods cover support in general, grouping by columns not in the select list,
	 * and grouping that must include all select columns.
	 */
	public boolean supportsGroupBy( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsGroupBy();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsGroupByBeyondSelect( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsGroupByBeyondSelect();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsGroupByUnrelated( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsGroupByUnrelated();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsIntegrityEnhancementFacility( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsIntegrityEnhancementFacility();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Reports whether a LIKE predicate can use an ESCAPE clause.
	 */
	public boolean supportsLikeEscapeClause( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsLikeEscapeClause();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsLimitedOuterJoins( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsLimitedOuterJoins();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsMinimumSQLGrammar( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsMinimumSQLGrammar();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsMixedCaseIdentifiers( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsMixedCaseIdentifiers();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsMixedCaseQuotedIdentifiers( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsMixedCaseQuotedIdentifiers();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Multiple open results concerns a CallableStatement keeping several ResultSets open at once.
	 * Multiple result sets concerns one execute call returning several.
	 */
	public boolean supportsMultipleOpenResults( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsMultipleOpenResults();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsMultipleResultSets( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsMultipleResultSets();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsMultipleTransactions( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsMultipleTransactions();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Reports whether callable statements accept parameters by name.
	 */
	public boolean supportsNamedParameters( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsNamedParameters();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsNonNullableColumns( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsNonNullableColumns();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * The four across-commit and across-rollback methods report whether cursors and statements
	 * stay open past a commit or rollback.
	 */
	public boolean supportsOpenCursorsAcrossCommit( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsOpenCursorsAcrossCommit();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsOpenCursorsAcrossRollback( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsOpenCursorsAcrossRollback();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsOpenStatementsAcrossCommit( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsOpenStatementsAcrossCommit();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsOpenStatementsAcrossRollback( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsOpenStatementsAcrossRollback();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsOrderByUnrelated( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsOrderByUnrelated();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsOuterJoins( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsOuterJoins();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Reports positioned DELETE support; the next method covers positioned UPDATE.
	 */
	public boolean supportsPositionedDelete( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsPositionedDelete();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsPositionedUpdate( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsPositionedUpdate();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * type and concurrency are forwarded in order as the JDBC result set type and concurrency arguments.
	 */
	public boolean supportsResultSetConcurrency( long ws_index, int type, int concurrency )
	throws SQLException
	{
		// For example, TYPE_FORWARD_ONLY (1003) with CONCUR_READ_ONLY (1007) asks about a plain
		// read-only cursor.
		try {
			return getByIndex(ws_index).supportsResultSetConcurrency(type, concurrency);
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * holdability is forwarded as a JDBC holdability constant.
	 */
	public boolean supportsResultSetHoldability( long ws_index, int holdability )
	throws SQLException
	{
		// The holdability argument takes the same two values that getResultSetHoldability returns.
		try {
			return getByIndex(ws_index).supportsResultSetHoldability(holdability);
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * type is a ResultSet TYPE_ constant, for example TYPE_SCROLL_INSENSITIVE (1004).
	 */
	public boolean supportsResultSetType( long ws_index, int type )
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsResultSetType(type);
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsSavepoints( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsSavepoints();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * The schemas-in methods mirror the catalogs-in methods for schema-qualified names.
	 */
	public boolean supportsSchemasInDataManipulation( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsSchemasInDataManipulation();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsSchemasInIndexDefinitions( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsSchemasInIndexDefinitions();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsSchemasInPrivilegeDefinitions( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsSchemasInPrivilegeDefinitions();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsSchemasInProcedureCalls( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsSchemasInProcedureCalls();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsSchemasInTableDefinitions( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsSchemasInTableDefinitions();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Reports whether SELECT FOR UPDATE statements are supported.
	 */
	public boolean supportsSelectForUpdate( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsSelectForUpdate();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsStatementPooling( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsStatementPooling();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsStoredProcedures( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsStoredProcedures();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * The subquery methods cover comparisons, EXISTS, IN and quantified expressions separately.
	 */
	public boolean supportsSubqueriesInComparisons( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsSubqueriesInComparisons();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsSubqueriesInExists( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsSubqueriesInExists();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsSubqueriesInIns( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsSubqueriesInIns();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsSubqueriesInQuantifieds( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsSubqueriesInQuantifieds();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsTableCorrelationNames( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsTableCorrelationNames();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * level is forwarded as a JDBC transaction isolation level constant.
	 */
	public boolean supportsTransactionIsolationLevel( long ws_index, int level )
	throws SQLException
	{
		// For example, TRANSACTION_SERIALIZABLE (8) asks whether the strictest standard level is
		// available.
		try {
			return getByIndex(ws_index).supportsTransactionIsolationLevel(level);
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * In JDBC, false means commit does nothing and the isolation level is TRANSACTION_NONE.
	 */
	public boolean supportsTransactions( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsTransactions();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * UNION and UNION ALL are reported separately.
	 */
	public boolean supportsUnion( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsUnion();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean supportsUnionAll( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).supportsUnionAll();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Answers whether ResultSet.rowUpdated detects a visible update for result sets of the given
	 * type.
	 */
	public boolean updatesAreDetected( long ws_index, int type )
	throws SQLException
	{
		try {
			return getByIndex(ws_index).updatesAreDetected(type);
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	/**
	 * Reports whether each table is stored in its own local file; usesLocalFiles asks about local
	 * files in general.
	 */
	public boolean usesLocalFilePerTable( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).usesLocalFilePerTable();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}

	public boolean usesLocalFiles( long ws_index)
	throws SQLException
	{
		try {
			return getByIndex(ws_index).usesLocalFiles();
		} catch(SQLException sqle) {
			if(DEBUG) sqle.printStackTrace();
			throw sqle;
		}
	}
}
