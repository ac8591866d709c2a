/*
 * Checks the driver's login path from end to end. The client unwraps the session key, encrypts the
 * password and connects, and the test expects a wrong password or a foreign URL to be refused.
 */
package com.calrelor.jdbc.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.sql.SQLException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class DriverTest extends ServiceTest {

	// The client's part: unwrap the session's DES key with the public key, then send the password
	// DES-encrypted and base64-encoded.
	private static String encrypt(byte[] wrappedKey, String password) throws Exception {
		// The RSA modulus is a private field of Driver, read by reflection; the exponent is the
		// common 65537.
		Field modulus = Driver.class.getDeclaredField("PUB_MODULUS");
		modulus.setAccessible(true);
		PublicKey pub = KeyFactory.getInstance("RSA")
				.generatePublic(new RSAPublicKeySpec((BigInteger) modulus.get(null), BigInteger.valueOf(65537)));
		Cipher rsa = Cipher.getInstance("RSA");
		// Decrypting with the public key unwraps a DES key that was wrapped with the matching
		// private key.
		rsa.init(Cipher.DECRYPT_MODE, pub);
		Cipher des = Cipher.getInstance("DES");
		des.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(rsa.doFinal(wrappedKey), "DES"));
		return Base64.getEncoder().encodeToString(des.doFinal(password.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void connectsWithAnEncryptedPassword() throws Exception {
		com.calrelor.jdbc.ws.IF.Driver driver = proxy(com.calrelor.jdbc.ws.IF.Driver.class);
		// One prepare call serves all three connect attempts below.
		byte[] wrapped = driver.prepare();
		String url = "jdbc:dbmaker:drivertest";

		// The properties go as name, value pairs in one array.
		long hcon = driver.connect(url, new String[] { "user", "sa", "password", encrypt(wrapped, "s3cret") });
		assertTrue(hcon > 0);
		assertEquals(0, update(hcon, "create table d(i int)"));
		ConnectionInfo info = driver.connect2(url, new String[] { "user", "sa", "password", encrypt(wrapped, "s3cret") });
		// Each connect call opens a distinct connection handle.
		assertTrue(info._connection > 0 && info._connection != hcon);
		assertEquals("5.4.7 (#32018, 20250731)", info._version);

		try {
			driver.connect(url, new String[] { "user", "sa", "password", encrypt(wrapped, "wrong") });
			fail("a wrong password connected");
		} catch (SQLException expected) {
		}
		try {
			// A URL with another subprotocol must be refused.
			driver.connect("jdbc:other:drivertest", new String[] { "user", "sa" });
			fail("a foreign URL connected");
		} catch (SQLException expected) {
		}
	}
}
