/*
 * Drives the connection, statement, result-set and metadata services through proxies, against
 * small tables that each test creates after connecting under its own name. Handles flow from
 * connect to statement to result set to metadata. Each assertion checks a value the service sends
 * back, such as the size of each batch of fetched rows or the zero handle for no result.
 */
package com.calrelor.jdbc.ws;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;

import org.junit.Test;

/**
 * The Connection, Statement, ResultSet, ResultSetMetaData and DatabaseMetaData jobs, and the
 * session's end of its connections.
 */
public class ConnectionTest extends ServiceTest {

	@Test
	public void commitsAndRollsBack() throws Exception {
		long hcon = connect("conntest");
		com.calrelor.jdbc.ws.IF.Connection conn = proxy(com.calrelor.jdbc.ws.IF.Connection.class);
		update(hcon, "create table tx(id int)");

		conn.setAutoCommit(hcon, false);
		assertFalse(conn.getAutoCommit(hcon));
		update(hcon, "insert into tx values (1)");
		conn.rollback(hcon);
		update(hcon, "insert into tx values (2)");
		conn.commit(hcon);
		// A second connection sees only the committed row: row 1 was rolled back and row 2 was
		// committed.
		assertEquals(Arrays.asList("2"), column(connect("conntest"), "select id from tx"));

		conn.setTransactionIsolation(hcon, java.sql.Connection.TRANSACTION_SERIALIZABLE);
		assertEquals(java.sql.Connection.TRANSACTION_SERIALIZABLE, conn.getTransactionIsolation(hcon));
		assertEquals("UTF-8", conn.getClilcode(hcon));
	}

	@Test
	public void executesUpdatesBatchesAndQueries() throws Exception {
		long hcon = connect("stmttest");
		com.calrelor.jdbc.ws.IF.Statement stmt = proxy(com.calrelor.jdbc.ws.IF.Statement.class);
		long hstmt = statement(hcon);

		assertEquals(0, stmt.executeUpdate(hstmt, "create table s(id int, name varchar(10))"));
		assertEquals(2, stmt.executeUpdate(hstmt, "insert into s values (1, 'a'), (2, 'b')"));
		stmt.addBatch(hstmt, "insert into s values (3, 'c')");
		stmt.addBatch(hstmt, "update s set name = 'z' where id < 3");
		// One count per batched command, in order: 1 for the insert and 2 for the update of ids 1
		// and 2.
		assertArrayEquals(new int[] { 1, 2 }, stmt.executeBatch(hstmt));

		assertTrue(stmt.execute(hstmt, "select name from s order by id"));
		assertEquals(-1, stmt.getUpdateCount(hstmt));
		long hrs = stmt.getResultSet(hstmt);
		// The result-set handle maps back to the very statement handle that made it.
		assertEquals(hstmt, proxy(com.calrelor.jdbc.ws.IF.ResultSet.class).getStatement(hrs));
		assertFalse(stmt.getMoreResults(hstmt));
		assertFalse(stmt.execute(hstmt, "delete from s where id = 3"));
		assertEquals(1, stmt.getUpdateCount(hstmt));
		// After an update there is no result set, so the handle is 0 rather than an exception.
		assertEquals(0, stmt.getResultSet(hstmt));
		assertEquals(Arrays.asList("z", "z"), column(hcon, "select name from s order by id"));
	}

	@Test
	public void bringsRowsInBatches() throws Exception {
		long hcon = connect("batchtest");
		update(hcon, "create table r(id int primary key, name varchar(10))");
		// Makes 150 rows; odd ids have a NULL name and even ids a name such as n2.
		update(hcon, "insert into r select x, case when mod(x, 2) = 0 then 'n' || x end from system_range(1, 150)");
		long hrs = query(hcon, "select id, name from r order by id");
		com.calrelor.jdbc.ws.IF.ResultSet rs = proxy(com.calrelor.jdbc.ws.IF.ResultSet.class);

		ResultSetData first = rs.next2(hrs);
		// The 150 rows come as a full first batch of MAX_FETCH_RECORD rows and a rest of 50
		// starting at id 101, so the constant is 100 here. Cell 2 of the last row in each batch
		// reads 100 and 150.
		assertEquals(ResultSetData.MAX_FETCH_RECORD, first.rs_num);
		assertEquals(1, first._data[0][0].intValue);
		// Id 1 is odd, so its name cell is typed NULL.
		assertEquals(Types.NULL, first._data[0][1]._type);
		assertEquals("n2", first._data[1][1].strValue);
		assertEquals(100, first._data[99][2].intValue);
		ResultSetData rest = rs.next2(hrs);
		assertEquals(50, rest.rs_num);
		assertEquals(101, rest._data[0][0].intValue);
		assertEquals(150, rest._data[49][2].intValue);
		// A third fetch, after all 150 rows, reports no data.
		assertFalse(rs.next2(hrs)._hasData);

		rs.close(hrs);
		try {
			// Moving a closed result set must throw SQLException.
			rs.next(hrs);
			fail("a closed result set moved");
		} catch (SQLException expected) {
		}
	}

	@Test
	public void bringsRowsForUpdateOrWithLobsOneAtATime() throws Exception {
		long hcon = connect("onerowtest");
		update(hcon, "create table o(id int primary key, c clob)");
		update(hcon, "insert into o values (1, 'a'), (2, 'b')");
		com.calrelor.jdbc.ws.IF.ResultSet rs = proxy(com.calrelor.jdbc.ws.IF.ResultSet.class);

		// Two rows exist, yet a FOR UPDATE query and a query with a CLOB column each bring back a
		// single row per fetch.
		assertEquals(1, rs.next2(query(hcon, "select id from o for update")).rs_num);
		ResultSetData row = rs.next2(query(hcon, "select id, c from o order by id"));
		assertEquals(1, row.rs_num);
		assertEquals(Types.CLOB, row._data[0][1]._type);
	}

	@Test
	public void updatesInsertsAndDeletesRows() throws Exception {
		long hcon = connect("updtest");
		update(hcon, "create table u(id int primary key, name varchar(10))");
		update(hcon, "insert into u values (1, 'a'), (2, 'b')");
		long hrs = updatable(hcon, "select id, name from u order by id");
		com.calrelor.jdbc.ws.IF.ResultSet rs = proxy(com.calrelor.jdbc.ws.IF.ResultSet.class);

		ResultSetData row = rs.absolute2(hrs, 2);
		assertEquals(1, row.rs_num);
		assertEquals("b", row._data[0][1].strValue);
		rs.updateString(hrs, 2, "bb");
		// With no large value pending, updateRow returns 0. PreparedStatementTest sees 1 while a
		// LOB piece is still owed.
		assertEquals(0, rs.updateRow(hrs));
		rs.moveToInsertRow(hrs);
		rs.updateInt(hrs, 1, 3);
		rs.updateString(hrs, 2, "c");
		assertEquals(0, rs.insertRow(hrs));
		rs.moveToCurrentRow(hrs);
		assertTrue(rs.absolute(hrs, 1));
		assertEquals("a", rs.getString(hrs, 2));
		rs.deleteRow(hrs);

		// Row 1 is deleted, row 2 is updated and row 3 is inserted.
		assertEquals(Arrays.asList("bb", "c"), column(hcon, "select name from u order by id"));
	}

	@Test
	public void describesResultColumns() throws Exception {
		long hcon = connect("rsmdtest");
		update(hcon, "create table m(id int, name varchar(10))");
		long hrs = query(hcon, "select id, name from m");
		long hrsmd = proxy(com.calrelor.jdbc.ws.IF.ResultSet.class).getMetaData(hrs);
		com.calrelor.jdbc.ws.IF.ResultSetMetaData rsmd = proxy(com.calrelor.jdbc.ws.IF.ResultSetMetaData.class);

		assertEquals(2, rsmd.getColumnCount(hrsmd));
		// Column names come back in upper case, as the database stores unquoted names.
		assertEquals("NAME", rsmd.getColumnName(hrsmd, 2));
		assertEquals(Types.INTEGER, rsmd.getColumnType(hrsmd, 1));
		assertEquals(Types.VARCHAR, rsmd.getColumnType(hrsmd, 2));
		// An unknown metadata handle gives null rather than an exception.
		assertNull(rsmd.getColumnName(hrsmd + 1000, 1));
	}

	@Test
	public void findsTablesThroughDatabaseMetaData() throws Exception {
		long hcon = connect("dbmdtest");
		update(hcon, "create table meta_t(id int)");
		// getHDBC hands back the connection handle, which DatabaseMetaData takes.
		long hdbc = proxy(com.calrelor.jdbc.ws.IF.Connection.class).getHDBC(hcon);
		com.calrelor.jdbc.ws.IF.DatabaseMetaData dbmd = proxy(com.calrelor.jdbc.ws.IF.DatabaseMetaData.class);

		long hrs = dbmd.getTables(hdbc, null, null, "META_T", null);
		com.calrelor.jdbc.ws.IF.ResultSet rs = proxy(com.calrelor.jdbc.ws.IF.ResultSet.class);
		assertTrue(rs.next(hrs));
		// Column 3 of a getTables row is TABLE_NAME in JDBC.
		assertEquals("META_T", rs.getString(hrs, 3));
		assertFalse(rs.next(hrs));
		assertTrue(dbmd.supportsTransactions(hdbc));
	}

	@Test
	public void closingTheLastConnectionDropsItsHandles() throws Exception {
		long hcon = connect("sessiontest");
		long hstmt = statement(hcon);
		proxy(com.calrelor.jdbc.ws.IF.Connection.class).close(hcon);
		try {
			proxy(com.calrelor.jdbc.ws.IF.Statement.class).executeUpdate(hstmt, "create table x(i int)");
			fail("a statement of a closed session ran");
		} catch (SQLException e) {
			// Closing the connection also drops its statement handles, so the lookup fails with an
			// Invalid object message.
			assertTrue(e.getMessage().startsWith("Invalid object"));
		}
	}
}
