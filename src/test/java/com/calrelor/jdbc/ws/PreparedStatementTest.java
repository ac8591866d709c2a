/*
 * Runs prepared statements, parameter metadata, callable out parameters, large values sent in
 * pieces and LOB reads by handle through the service proxies. Each test prepares through the
 * Connection service, sets values by parameter index, executes, and checks the stored rows with a
 * single-column query. The piece tests follow the order execute, paramData, putData until
 * paramData gives -1, then executeFinal. The result-set version uses the same order with updateRow
 * and updateRowFinal.
 */
package com.calrelor.jdbc.ws;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;

import org.junit.Test;

/**
 * The PreparedStatement, ParameterMetaData, CallableStatement and LOB jobs, and values sent in
 * pieces.
 */
public class PreparedStatementTest extends ServiceTest {

	/**
	 * Returns the statement handle that the PreparedStatement service resolves.
	 */
	private static long prepare(long hcon, String sql) throws Exception {
		return proxy(com.calrelor.jdbc.ws.IF.Connection.class).prepareStatement(hcon, sql);
	}

	@Test
	public void setsParametersAndExecutes() throws Exception {
		long hcon = connect("pstest");
		update(hcon, "create table p(i int, l bigint, s smallint, t tinyint, b boolean, d decimal(10,2), v varchar(10), x varbinary(4))");
		com.calrelor.jdbc.ws.IF.PreparedStatement ps = proxy(com.calrelor.jdbc.ws.IF.PreparedStatement.class);
		long hps = prepare(hcon, "insert into p values (?, ?, ?, ?, ?, ?, ?, ?)");

		ps.setInt(hps, 1, 1);
		ps.setLong(hps, 2, 10000000000L);
		ps.setShort(hps, 3, (short) 3);
		ps.setByte(hps, 4, (byte) 4);
		ps.setBoolean(hps, 5, true);
		// Decimals travel as text; 12.50 lands in decimal(10,2) unchanged.
		ps.setBigDecimal(hps, 6, "12.50");
		ps.setString(hps, 7, "seven");
		ps.setBytes(hps, 8, new byte[] { 8 });
		assertFalse(ps.execute(hps));
		// concat_ws joins the eight columns with commas, and rawtohex shows the single byte 8 as
		// 08.
		assertEquals(Arrays.asList("1,10000000000,3,4,TRUE,12.50,seven,08"),
				column(hcon, "select concat_ws(',', i, l, s, t, b, d, v, rawtohex(x)) from p"));

		ps.clearParameters(hps);
		try {
			// After clearParameters nothing is bound, so execute must throw.
			ps.execute(hps);
			fail("executed with cleared parameters");
		} catch (SQLException expected) {
		}
		// executeWithParameters binds and executes in one call. Each ParameterData holds an index,
		// a type code and a value, and NULL_TYPE carries the SQL type to bind NULL as.
		assertFalse(ps.executeWithParameters(hps, new ParameterData[] {
				new ParameterData(1, ParameterData.INT_TYPE, 2), new ParameterData(2, ParameterData.LONG_TYPE, 20L),
				new ParameterData(3, ParameterData.SHORT_TYPE, (short) 30), new ParameterData(4, ParameterData.BYTE_TYPE, (byte) 40),
				new ParameterData(5, ParameterData.BOOLEAN_TYPE, false), new ParameterData(6, ParameterData.BIGDECIMAL_TYPE, "0.25"),
				new ParameterData(7, ParameterData.NULL_TYPE, Types.VARCHAR), new ParameterData(8, ParameterData.BYTES_TYPE, new byte[] { 1, 2 }) }));
		// concat_ws skips the NULL v, so seven fields appear, and the bytes 1 and 2 end as 0102.
		assertEquals(Arrays.asList("2,20,30,40,FALSE,0.25,0102"),
				column(hcon, "select concat_ws(',', i, l, s, t, b, d, v, rawtohex(x)) from p where v is null"));

		ResultSetMetaData2 rsmd = ps.getMetaData2(prepare(hcon, "select i, v from p"));
		assertEquals(2, rsmd.getColumnCount());
		assertEquals("V", rsmd.getColumnName(2));
		assertEquals(Types.VARCHAR, rsmd.getColumnType(2));
	}

	@Test
	public void describesParameters() throws Exception {
		long hcon = connect("pmdtest");
		update(hcon, "create table q(i int, v varchar(10))");
		long hps = prepare(hcon, "insert into q values (?, ?)");
		com.calrelor.jdbc.ws.IF.PreparedStatement ps = proxy(com.calrelor.jdbc.ws.IF.PreparedStatement.class);
		com.calrelor.jdbc.ws.IF.ParameterMetaData pmd = proxy(com.calrelor.jdbc.ws.IF.ParameterMetaData.class);

		long hpmd = ps.getParameterMetaData(hps);
		assertEquals(2, pmd.getParameterCount(hpmd));
		assertEquals(Types.INTEGER, pmd.getParameterType(hpmd, 1));
		assertEquals(Types.VARCHAR, pmd.getParameterType(hpmd, 2));
		ParameterMetaData2 pmd2 = ps.getParameterMetaData2(hps);
		assertEquals(2, pmd2.getParameterCount());
		assertEquals(Types.VARCHAR, pmd2.getParameterType(2));
	}

	@Test
	public void sendsLargeValuesInPieces() throws Exception {
		long hcon = connect("piecetest");
		update(hcon, "create table lob(id int primary key, b blob, c clob)");
		com.calrelor.jdbc.ws.IF.PreparedStatement ps = proxy(com.calrelor.jdbc.ws.IF.PreparedStatement.class);
		long hps = prepare(hcon, "insert into lob values (?, ?, ?)");

		ps.setInt(hps, 1, 1);
		// Parameters 2 and 3 are marked to come in pieces with 7 and 8, which paramData hands back
		// in that order.
		ps.setLargeObject(hps, 2, 7, Types.BLOB, 0);
		ps.setLargeObject(hps, 3, 8, Types.CLOB, 0);
		assertFalse(ps.execute(hps));
		// Execute returns before the row is written; nothing is stored until every piece is sent.
		assertEquals(0, column(hcon, "select id from lob").size());
		assertEquals(7, ps.paramData(hps));
		// Only the given length is taken: 2 bytes of {1, 2, 9}, then 1 byte of {3}, make 010203.
		ps.putData(hps, new byte[] { 1, 2, 9 }, 2);
		ps.putData(hps, new byte[] { 3 }, 1);
		assertEquals(8, ps.paramData(hps));
		ps.putData(hps, "héllo".getBytes(StandardCharsets.UTF_8), "héllo".getBytes(StandardCharsets.UTF_8).length);
		// -1 means no parameter is waiting for data, so executeFinal can run.
		assertEquals(-1, ps.paramData(hps));
		assertFalse(ps.executeFinal(hps));
		assertEquals(Arrays.asList("010203,héllo"), column(hcon, "select concat_ws(',', rawtohex(b), c) from lob"));
		ps.setLargeObject(hps, 2, 7, Types.BLOB, 0);
		assertFalse(ps.execute(hps));
		// The second run reuses id 1, and the test expects executeFinal to throw on it.
		try {
			ps.executeFinal(hps);
			fail("a second row with key 1 was inserted");
		} catch (SQLException expected) {
		}

		long hrs = updatable(hcon, "select id, c from lob");
		com.calrelor.jdbc.ws.IF.ResultSet rs = proxy(com.calrelor.jdbc.ws.IF.ResultSet.class);
		assertTrue(rs.next(hrs));
		rs.updateLargeObject(hrs, 2, 3, (short) Types.CLOB);
		// updateRow answers 1 while the CLOB value is still owed, and paramData then names column
		// 2.
		assertEquals(1, rs.updateRow(hrs));
		assertEquals(2, rs.paramData(hrs));
		rs.putData(hrs, "new".getBytes(StandardCharsets.UTF_8), 3);
		assertEquals(-1, rs.paramData(hrs));
		rs.updateRowFinal(hrs);
		assertEquals(Arrays.asList("new"), column(hcon, "select c from lob"));
	}

	@Test
	public void readsOutParameters() throws Exception {
		long hcon = connect("calltest");
		// JDBC call escape: parameter 1 receives the result and parameter 2 is the input.
		long hcall = proxy(com.calrelor.jdbc.ws.IF.Connection.class).prepareCall(hcon, "{? = call abs(?)}");
		com.calrelor.jdbc.ws.IF.CallableStatement call = proxy(com.calrelor.jdbc.ws.IF.CallableStatement.class);

		call.registerOutParameter(hcall, 1, Types.INTEGER, 0);
		call.setInt(hcall, 2, -5);
		call.execute(hcall);
		assertEquals(5, call.getInt(hcall, 1));
		assertFalse(call.wasNull(hcall));
		call.setNull(hcall, 2, Types.INTEGER);
		call.execute(hcall);
		// For SQL NULL, getInt gives 0, and only wasNull tells it apart from a real 0.
		assertEquals(0, call.getInt(hcall, 1));
		assertTrue(call.wasNull(hcall));
	}

	@Test
	public void readsLobsByHandle() throws Exception {
		long hcon = connect("lobtest");
		update(hcon, "create table l(b blob, c clob, n nclob)");
		update(hcon, "insert into l values (X'0A0B0C', 'clob text', 'nclob text')");
		long hrs = query(hcon, "select b, c, n from l");
		com.calrelor.jdbc.ws.IF.ResultSet rs = proxy(com.calrelor.jdbc.ws.IF.ResultSet.class);
		assertTrue(rs.next(hrs));
		long hblob = rs.getBlob(hrs, 1);
		long hclob = rs.getClob(hrs, 2);
		long hnclob = rs.getNClob(hrs, 3);

		com.calrelor.jdbc.ws.IF.Blob blob = proxy(com.calrelor.jdbc.ws.IF.Blob.class);
		assertEquals(3, blob.length(hblob));
		// Positions are 1-based, so bytes 2 and 3 of 0A0B0C are 11 and 12.
		assertArrayEquals(new byte[] { 11, 12 }, blob.getBytes(hblob, 2, 2));
		com.calrelor.jdbc.ws.IF.Clob clob = proxy(com.calrelor.jdbc.ws.IF.Clob.class);
		assertEquals(9, clob.length(hclob));
		// In "clob text", position 6 starts "text" and position 5 is the space before it.
		assertEquals("text", clob.getSubString(hclob, 6, 4));
		assertEquals(" text", clob.getSubString(hclob, 5, 5));
		assertArrayEquals("clob".getBytes(StandardCharsets.UTF_8), clob.getBytes(hclob, 1, 4));
		com.calrelor.jdbc.ws.IF.NClob nclob = proxy(com.calrelor.jdbc.ws.IF.NClob.class);
		// The handle from getNClob is read through the NClob service.
		assertEquals("nclob", nclob.getSubString(hnclob, 1, 5));

		blob.free(hblob);
		// After free, length reports ERROR_LOB, because Blob.length catches the driver's
		// SQLException.
		assertEquals(Service.ERROR_LOB, blob.length(hblob));
	}
}
