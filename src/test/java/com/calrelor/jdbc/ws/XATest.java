/*
 * Drives one global transaction through the XA web services against the in-memory database xatest
 * and checks each outcome from a plain connection. A first branch inserts 1, is ended, prepared
 * and committed, and recover shows it only while it is prepared. A second branch of the same
 * global id, under another branch qualifier, inserts 2 and is rolled back without a prepare, so
 * only 1 remains.
 */
package com.calrelor.jdbc.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Base64;

import javax.transaction.xa.XAResource;

import org.junit.Test;

public class XATest extends ServiceTest {

	@Test
	public void commitsAPreparedBranchAndRollsBackAnother() throws Exception {
		long hcon = connect("xatest");
		update(hcon, "create table xa_t(id int)");
		long hxa = proxy(com.calrelor.jdbc.ws.IF.XADataSource.class).getXAConnection("xatest", "sa", "");
		long hxacon = proxy(com.calrelor.jdbc.ws.IF.XAConnection.class).getConnection(hxa);
		com.calrelor.jdbc.ws.IF.XAResource res = proxy(com.calrelor.jdbc.ws.IF.XAResource.class);
		byte[] gtrid = { 1, 2, 3 };
		byte[] bqual = { 4 };

		res.start(hxa, 7, gtrid, bqual, XAResource.TMNOFLAGS);
		update(hxacon, "insert into xa_t values (1)");
		res.end(hxa, 7, gtrid, bqual, XAResource.TMSUCCESS);
		assertEquals(XAResource.XA_OK, res.prepare(hxa, 7, gtrid, bqual));
		// For gtrid {1,2,3} and bqual {4} this is 7,AQID,BA==, with a comma after each field.
		String expected = "7," + Base64.getEncoder().encodeToString(gtrid) + "," + Base64.getEncoder().encodeToString(bqual) + ",";
		assertEquals(expected, res.recover(hxa, XAResource.TMSTARTRSCAN));
		res.commit(hxa, 7, gtrid, bqual, false);
		// Once the branch is committed it is no longer pending, and recover gives null rather than
		// an empty string.
		assertNull(res.recover(hxa, XAResource.TMSTARTRSCAN));
		assertEquals(Arrays.asList("1"), column(hcon, "select id from xa_t"));

		res.start(hxa, 7, gtrid, new byte[] { 5 }, XAResource.TMNOFLAGS);
		update(hxacon, "insert into xa_t values (2)");
		res.end(hxa, 7, gtrid, new byte[] { 5 }, XAResource.TMSUCCESS);
		res.rollback(hxa, 7, gtrid, new byte[] { 5 });
		assertEquals(Arrays.asList("1"), column(hcon, "select id from xa_t"));
		assertTrue(res.isSameRM(hxa, hxa));
		proxy(com.calrelor.jdbc.ws.IF.XAConnection.class).close(hxa);
	}
}
