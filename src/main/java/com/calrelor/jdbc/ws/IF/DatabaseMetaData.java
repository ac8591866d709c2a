/*
 * Answers catalog searches and capability questions about the database behind a long hdbc, which
 * every method takes first. The searches return a long in place of rows, and the capability and
 * limit queries return booleans, ints or Strings directly. Most names and argument lists match
 * java.sql.DatabaseMetaData with the handle added in front. supportsConvert2 stands in for the
 * overload that takes two ints.
 */
package com.calrelor.jdbc.ws.IF;

import java.sql.SQLException;

public interface DatabaseMetaData {
    /**
     * getExportedKeys and getImportedKeys name one table by catalog, schema and table; like every
     * search from here through getVersionColumns, they return a long instead of rows.
     */
    long getExportedKeys(long hdbc, String catalog, String schema, String table) throws SQLException;   
    long getImportedKeys(long hdbc, String catalog, String schema, String table) throws SQLException;   
    /**
     * scope and nullable pass through as an int and a boolean, and the interface puts no range on
     * scope.
     */
    long getBestRowIdentifier(long hdbc, String catalog, String schema, String table, int scope, boolean nullable) throws SQLException;
    long getCatalogs(long hdbc) throws SQLException;
    /**
     * By their parameter names, schemaPattern, tableNamePattern and columnNamePattern are
     * patterns, while catalog is a plain name.
     */
    long getColumns(long hdbc, String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException;
    long getColumnPrivileges(long hdbc, String catalog, String schema, String table, String columnNamePattern) throws SQLException;
    /**
     * Takes two catalog, schema and table triples, first for the parent table and then for the
     * foreign table; each triple's role is fixed only by its position.
     */
    long getCrossReference(long hdbc, String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable) throws SQLException;
    /**
     * unique and approximate are two booleans side by side, so passing them swapped still
     * compiles; keep unique first and approximate second.
     */
    long getIndexInfo(long hdbc, String catalog, String schema, String table, boolean unique, boolean approximate) throws SQLException;
    long getPrimaryKeys(long hdbc, String catalog, String schema, String table) throws SQLException;
    long getProcedureColumns(long hdbc, String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws SQLException;
    long getProcedures(long hdbc, String catalog, String schemaPattern, String procedureNamePattern) throws SQLException;
    /**
     * getCatalogs, getSchemas, getTableTypes and getTypeInfo take only the handle, so their
     * results cannot be filtered through this interface.
     */
    long getSchemas(long hdbc) throws SQLException;
    long getSuperTables(long hdbc, String catalog, String schemaPattern, String tableNamePattern) throws SQLException;
    long getSuperTypes(long hdbc, String catalog, String schemaPattern, String typeNamePattern) throws SQLException;
    long getTablePrivileges(long hdbc, String catalog, String schemaPattern, String tableNamePattern) throws SQLException;
    long getTableTypes(long hdbc) throws SQLException;
    long getAttributes(long hdbc, String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws SQLException;
    /**
     * types here is an array of table type names, while getUDTs takes its types as an int array,
     * so the two filters are not interchangeable.
     */
    long getTables(long hdbc,String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException;   
    long getTypeInfo(long hdbc) throws SQLException;
    long getUDTs(long hdbc,String catalog, String schemaPattern, String typeNamePattern, int[] types) throws SQLException;
    long getVersionColumns(long hdbc, String catalog, String schema, String table) throws SQLException;
    
    /**
     * From here to the end, each method returns its answer directly as a boolean, int or String
     * instead of a result handle.
     */
    boolean supportsTransactions(long hdbc) throws SQLException;

    boolean allProceduresAreCallable(long hdbc) throws SQLException;
    boolean allTablesAreSelectable(long hdbc) throws SQLException;
    boolean dataDefinitionCausesTransactionCommit(long hdbc) throws SQLException;
    boolean dataDefinitionIgnoredInTransactions(long hdbc) throws SQLException;
    /**
     * Methods with an int type argument answer for one result set type per call, and the interface
     * puts no range on that int.
     */
    boolean deletesAreDetected(long hdbc,int type) throws SQLException;
    boolean doesMaxRowSizeIncludeBlobs(long hdbc) throws SQLException;
    /**
     * Separators, terms and quote strings come back as Strings that a caller inserts unchanged
     * when it builds SQL names or messages.
     */
    String getCatalogSeparator(long hdbc) throws SQLException;
    String getCatalogTerm(long hdbc) throws SQLException;
    String getDatabaseProductName(long hdbc) throws SQLException;
    String getDatabaseProductVersion(long hdbc) throws SQLException;
    /**
     * The database version is available as text from getDatabaseProductVersion and as separate
     * major and minor ints, each a call of its own.
     */
    int getDatabaseMajorVersion(long hdbc) throws SQLException;
    int getDatabaseMinorVersion(long hdbc) throws SQLException;
    int getDefaultTransactionIsolation(long hdbc) throws SQLException;
    /**
     * The driver name and version describe the driver, not the database; getJDBCMajorVersion and
     * getJDBCMinorVersion form a third, separate version pair.
     */
    String getDriverName(long hdbc) throws SQLException;
    String getDriverVersion(long hdbc) throws SQLException;
    int getDriverMajorVersion(long hdbc) throws SQLException;
    int getDriverMinorVersion(long hdbc) throws SQLException;
    String getExtraNameCharacters(long hdbc) throws SQLException;
    String getIdentifierQuoteString(long hdbc) throws SQLException;
    int getJDBCMajorVersion(long hdbc) throws SQLException;
    int getJDBCMinorVersion(long hdbc) throws SQLException;
    /**
     * Each getMax method returns a single int limit, and this interface does not define what zero
     * or a negative value means.
     */
    int getMaxBinaryLiteralLength(long hdbc) throws SQLException;
    int getMaxCatalogNameLength(long hdbc) throws SQLException;
    int getMaxCharLiteralLength(long hdbc) throws SQLException;
    int getMaxColumnNameLength(long hdbc) throws SQLException;
    int getMaxColumnsInGroupBy(long hdbc) throws SQLException;
    int getMaxColumnsInIndex(long hdbc) throws SQLException;
    int getMaxColumnsInOrderBy(long hdbc) throws SQLException;
    int getMaxColumnsInSelect(long hdbc) throws SQLException;
    int getMaxColumnsInTable(long hdbc) throws SQLException;
    int getMaxConnections(long hdbc) throws SQLException;
    int getMaxCursorNameLength(long hdbc) throws SQLException;
    int getMaxIndexLength(long hdbc) throws SQLException;
    int getMaxProcedureNameLength(long hdbc) throws SQLException;
    int getMaxRowSize(long hdbc) throws SQLException;
    int getMaxSchemaNameLength(long hdbc) throws SQLException;
    int getMaxStatementLength(long hdbc) throws SQLException;
    int getMaxStatements(long hdbc) throws SQLException;
    int getMaxTableNameLength(long hdbc) throws SQLException;
    int getMaxTablesInSelect(long hdbc) throws SQLException;
    int getMaxUserNameLength(long hdbc) throws SQLException;
    /**
     * getNumericFunctions, getStringFunctions, getSystemFunctions and getTimeDateFunctions each
     * return every name in one String, not an array, so a caller that needs single names splits
     * the String itself.
     */
    String getNumericFunctions(long hdbc) throws SQLException;
    String getProcedureTerm(long hdbc) throws SQLException;
    int getResultSetHoldability(long hdbc) throws SQLException;
    String getSchemaTerm(long hdbc) throws SQLException;
    String getSearchStringEscape(long hdbc) throws SQLException;
    String getSQLKeywords(long hdbc) throws SQLException;
    /**
     * Reports the SQLSTATE convention as an int code, not as a name.
     */
    int getSQLStateType(long hdbc) throws SQLException;
    String getStringFunctions(long hdbc) throws SQLException;
    String getSystemFunctions(long hdbc) throws SQLException;
    String getTimeDateFunctions(long hdbc) throws SQLException;
    
    /**
     * getURL and getUserName describe the connection behind hdbc, so their answers can differ
     * between handles to the same database.
     */
    String getURL(long hdbc) throws SQLException;
    String getUserName(long hdbc) throws SQLException;
    boolean insertsAreDetected(long hdbc,int type) throws SQLException;
    boolean isCatalogAtStart(long hdbc) throws SQLException;
    boolean isReadOnly(long hdbc) throws SQLException;
    boolean locatorsUpdateCopy(long hdbc) throws SQLException;
    boolean nullPlusNonNullIsNull(long hdbc) throws SQLException;    
    /**
     * Each nullsAreSorted method answers for one placement of nulls, so learning the full ordering
     * takes several calls.
     */
    boolean nullsAreSortedAtEnd(long hdbc) throws SQLException;
    boolean nullsAreSortedAtStart(long hdbc) throws SQLException;
    boolean nullsAreSortedHigh(long hdbc) throws SQLException;
    boolean nullsAreSortedLow(long hdbc) throws SQLException;
    /**
     * The own and others visibility methods take the same int type as deletesAreDetected and
     * answer for one result set type per call.
     */
    boolean othersDeletesAreVisible(long hdbc,int type) throws SQLException;
    boolean othersInsertsAreVisible(long hdbc,int type) throws SQLException;
    boolean othersUpdatesAreVisible(long hdbc,int type) throws SQLException;
    boolean ownDeletesAreVisible(long hdbc,int type) throws SQLException;
    boolean ownInsertsAreVisible(long hdbc,int type) throws SQLException;
    boolean ownUpdatesAreVisible(long hdbc,int type) throws SQLException;
    /**
     * The six case-storage questions treat quoted and unquoted identifiers separately, so code
     * that normalises a name must ask the pair that matches whether it will quote that name.
     */
    boolean storesLowerCaseIdentifiers(long hdbc) throws SQLException;
    boolean storesLowerCaseQuotedIdentifiers(long hdbc) throws SQLException;
    boolean storesMixedCaseIdentifiers(long hdbc) throws SQLException;
    boolean storesMixedCaseQuotedIdentifiers(long hdbc) throws SQLException;
    boolean storesUpperCaseIdentifiers(long hdbc) throws SQLException;
    boolean storesUpperCaseQuotedIdentifiers(long hdbc) throws SQLException;
    /**
     * The three ANSI92 levels are separate booleans, not a single level number.
     */
    boolean supportsANSI92EntryLevelSQL(long hdbc) throws SQLException;
    boolean supportsANSI92FullSQL(long hdbc) throws SQLException;
    boolean supportsANSI92IntermediateSQL(long hdbc) throws SQLException;
    boolean supportsAlterTableWithAddColumn(long hdbc) throws SQLException;
    boolean supportsAlterTableWithDropColumn(long hdbc) throws SQLException;
    boolean supportsBatchUpdates(long hdbc) throws SQLException;
    boolean supportsCatalogsInDataManipulation(long hdbc) throws SQLException;
    boolean supportsCatalogsInIndexDefinitions(long hdbc) throws SQLException;
    boolean supportsCatalogsInPrivilegeDefinitions(long hdbc) throws SQLException;
    boolean supportsCatalogsInProcedureCalls(long hdbc) throws SQLException;
    boolean supportsCatalogsInTableDefinitions(long hdbc) throws SQLException;
    boolean supportsColumnAliasing(long hdbc) throws SQLException;
    boolean supportsConvert(long hdbc) throws SQLException;
    /**
     * supportsConvert2 asks about one conversion, given by the fromType and toType ints, while
     * supportsConvert, which takes only the handle, asks about conversion in general.
     */
    boolean supportsConvert2(long hdbc,int fromType, int toType) throws SQLException;
    boolean supportsCoreSQLGrammar(long hdbc) throws SQLException;
    boolean supportsCorrelatedSubqueries(long hdbc) throws SQLException;
    boolean supportsDataDefinitionAndDataManipulationTransactions(long hdbc) throws SQLException;
    boolean supportsDataManipulationTransactionsOnly(long hdbc) throws SQLException;
    boolean supportsDifferentTableCorrelationNames(long hdbc) throws SQLException;
    boolean supportsExpressionsInOrderBy(long hdbc) throws SQLException;
    boolean supportsExtendedSQLGrammar(long hdbc) throws SQLException;
    boolean supportsFullOuterJoins(long hdbc) throws SQLException;
    boolean supportsGetGeneratedKeys(long hdbc) throws SQLException;
    boolean supportsGroupBy(long hdbc) throws SQLException;
    boolean supportsGroupByBeyondSelect(long hdbc) throws SQLException;
    boolean supportsGroupByUnrelated(long hdbc) throws SQLException;
    boolean supportsIntegrityEnhancementFacility(long hdbc) throws SQLException;
    boolean supportsLikeEscapeClause(long hdbc) throws SQLException;
    boolean supportsLimitedOuterJoins(long hdbc) throws SQLException;
    boolean supportsMinimumSQLGrammar(long hdbc) throws SQLException;
    boolean supportsMixedCaseIdentifiers(long hdbc) throws SQLException;
    boolean supportsMixedCaseQuotedIdentifiers(long hdbc) throws SQLException;
    boolean supportsMultipleOpenResults(long hdbc) throws SQLException;
    boolean supportsMultipleResultSets(long hdbc) throws SQLException;
    boolean supportsMultipleTransactions(long hdbc) throws SQLException;
    boolean supportsNamedParameters(long hdbc) throws SQLException;
    boolean supportsNonNullableColumns(long hdbc) throws SQLException;
    boolean supportsOpenCursorsAcrossCommit(long hdbc) throws SQLException;
    boolean supportsOpenCursorsAcrossRollback(long hdbc) throws SQLException;
    boolean supportsOpenStatementsAcrossCommit(long hdbc) throws SQLException;
    boolean supportsOpenStatementsAcrossRollback(long hdbc) throws SQLException;  
    boolean supportsOrderByUnrelated(long hdbc) throws SQLException;
    boolean supportsOuterJoins(long hdbc) throws SQLException;
    boolean supportsPositionedDelete(long hdbc) throws SQLException;
    boolean supportsPositionedUpdate(long hdbc) throws SQLException;
    /**
     * Takes a result set type and a concurrency as two ints and answers for that exact pair.
     */
    boolean supportsResultSetConcurrency(long hdbc,int type, int concurrency) throws SQLException;
    boolean supportsResultSetHoldability(long hdbc,int holdability) throws SQLException;
    boolean supportsResultSetType(long hdbc,int type) throws SQLException;
    boolean supportsSavepoints(long hdbc) throws SQLException;
    boolean supportsSchemasInDataManipulation(long hdbc) throws SQLException;
    boolean supportsSchemasInIndexDefinitions(long hdbc) throws SQLException;
    boolean supportsSchemasInPrivilegeDefinitions(long hdbc) throws SQLException;    
    boolean supportsSchemasInProcedureCalls(long hdbc) throws SQLException;
    boolean supportsSchemasInTableDefinitions(long hdbc) throws SQLException;
    boolean supportsSelectForUpdate(long hdbc) throws SQLException;
    boolean supportsStatementPooling(long hdbc) throws SQLException;
    boolean supportsStoredProcedures(long hdbc) throws SQLException;
    boolean supportsSubqueriesInComparisons(long hdbc) throws SQLException;
    boolean supportsSubqueriesInExists(long hdbc) throws SQLException;
    boolean supportsSubqueriesInIns(long hdbc) throws SQLException;
    boolean supportsSubqueriesInQuantifieds(long hdbc) throws SQLException;
    boolean supportsTableCorrelationNames(long hdbc) throws SQLException;
    /**
     * level is an int of the same kind that getDefaultTransactionIsolation returns and
     * Connection.setTransactionIsolation accepts.
     */
    boolean supportsTransactionIsolationLevel(long hdbc,int level) throws SQLException;
    boolean supportsUnion(long hdbc) throws SQLException;
    boolean supportsUnionAll(long hdbc) throws SQLException;
    boolean updatesAreDetected(long hdbc,int type) throws SQLException;
    boolean usesLocalFilePerTable(long hdbc) throws SQLException;
    boolean usesLocalFiles(long hdbc) throws SQLException;
}
