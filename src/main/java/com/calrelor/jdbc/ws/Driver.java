/*
 * Exposes database connection setup as a remote service. A client first calls prepare, which
 * generates a DES key, stores it in the caller's HTTP session and returns it RSA-encrypted with
 * the key pair that the constructor builds once for the class. connect then reads that session key
 * back through getDesKey and decrypts any password value with it. It opens the connection through
 * the shared driver and registers it in the inherited connection table. The table index it returns
 * is the handle that later calls use, and connect2 wraps that index in a ConnectionInfo.
 */
package com.calrelor.jdbc.ws;

import com.caucho.services.server.ServiceContext;

import dbmaker.sql.JdbcOdbcConnection;
import dbmaker.sql.JdbcOdbcDriver;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.sql.SQLException;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class Driver extends Service implements com.calrelor.jdbc.ws.IF.Driver {

	private static final long serialVersionUID = -1399402582101769244L;

	/**
	 * One driver instance shared by every Driver service object; connect opens all of its
	 * connections through it.
	 */
	private static JdbcOdbcDriver _driver = new JdbcOdbcDriver();

	private static final BigInteger PRIV_MODULUS = new BigInteger(
			"99951105915417798816753427435401289284304196382633034756477091913633861202528095319252330416320346329887358480602568246711001099781517129771622740858203464443213144942637506979967236099945888501482163555363153285019291732681031046584706536491226624560926774430469451996561210768859641130098447450537957790187");
	private static final BigInteger PRIV_EXPONENT = new BigInteger(
			"16146335021843054092695249038842080804018013139187572500523718999796171453547842366066869434328448152868112123443846835038670806466376578923236796885206827557123193475467319003265957718609706668420937100647179874840129587500869619970163740992516863628693223378640396112664309331517763738488345376694568601153");
	/**
	 * Set lazily by the constructor; if key construction throws, it stays null, cipher.init in
	 * prepare then throws, and prepare returns null.
	 */
	private static Key privateKey = null;

	/**
	 * Session attribute name that prepare writes the DES key under and getDesKey reads it back
	 * from.
	 */
	private final static String DES_KEY = "DES_KEY";

	private static final BigInteger PUB_MODULUS = new BigInteger(
			"99951105915417798816753427435401289284304196382633034756477091913633861202528095319252330416320346329887358480602568246711001099781517129771622740858203464443213144942637506979967236099945888501482163555363153285019291732681031046584706536491226624560926774430469451996561210768859641130098447450537957790187");
	private static final BigInteger PUB_EXPONENT = new BigInteger("65537");
	private static PublicKey publicKey = null;

	public Driver() {
		// The null check makes the RSA keys get built on the first construction, not on every one.
		if (privateKey == null) {
			try {
				RSAPrivateKeySpec privateKeySpec = new RSAPrivateKeySpec(PRIV_MODULUS, PRIV_EXPONENT);
				privateKey = KeyFactory.getInstance("RSA").generatePrivate(privateKeySpec);

				RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(PUB_MODULUS, PUB_EXPONENT);
				publicKey = KeyFactory.getInstance("RSA").generatePublic(publicKeySpec);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		System.out.println("\nJava Version: " + System.getProperty("java.version"));
		System.out.println("Java Runtime Version: " + System.getProperty("java.runtime.version"));
		System.out.println("Java Home: " + System.getProperty("java.home"));
		System.out.println("Java Vendor: " + System.getProperty("java.vendor"));
		System.out.println("Java Vendor URL: " + System.getProperty("java.vendor.url"));
	}

	/**
	 * Expects base64 text of DES ciphertext and decodes the plaintext as UTF-8. A null key, as
	 * when prepare was never called in this session, returns the input unchanged. Any failure,
	 * such as bad base64 or bad padding, also returns the input as it was, so the caller cannot
	 * tell a decrypted value from a pass-through.
	 */
	private String decrypt(Key key, String str) {
		if (key == null)
			return str;
		try {
			byte[] fromBase64 = base64decode(str);
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] original = cipher.doFinal(fromBase64);
			return new String(original, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return str;
		}
	}

	/**
	 * Create a connection of db.
	 * 
	 */
	public long connect(String url, String[] keys_values) throws SQLException {
		trace();
		Properties properties = new Properties();

		// keys_values is a flat key/value list, e.g. {"user","u","password","<b64>"} gives two
		// properties. An odd length makes keys_values[i + 1] go out of bounds. The key match
		// ignores case, and the decrypted password is written back into the caller's array.
		for (int i = 0; i < keys_values.length; i = i + 2) {
			if (keys_values[i].compareToIgnoreCase("password") == 0)
				keys_values[i + 1] = decrypt(getDesKey(), keys_values[i + 1]);
			properties.put(keys_values[i], keys_values[i + 1]);
		}

		try {
			JdbcOdbcConnection conn = (JdbcOdbcConnection) _driver.connect(url, properties);
			// The table index is the handle the client passes to later calls for this connection.
			long index = _serviceConns.add(new Service.ConnectionInfo(conn));
			trace("connect ok " + index);
			return index;
		} catch (SQLException e) {
			e.printStackTrace();
			throw e;
		}
	}

	private Key getDesKey() {
		trace();
		// Uses the request of the current remote call; getSession creates a session if none
		// exists, and in that case the attribute is null and decrypt passes the password through.
		HttpServletRequest request = (HttpServletRequest) ServiceContext.getContextRequest();
		HttpSession session = request.getSession();
		return (Key) session.getAttribute(DES_KEY);
	}

	public byte[] prepare() {
		try {
			trace();
			// A fresh key on each call replaces the session's previous one, so a password
			// encrypted under an earlier key no longer decrypts.
			KeyGenerator keygen = KeyGenerator.getInstance("DES");
			keygen.init(new SecureRandom());
			Key key = keygen.generateKey();
			HttpServletRequest request = (HttpServletRequest) ServiceContext.getContextRequest();
			HttpSession session = request.getSession();
			session.setAttribute(DES_KEY, key);

			byte[] desKey = key.getEncoded();

			// Encrypting the raw key bytes with the private key lets a holder of the matching
			// public key recover them.
			Cipher cipher = Cipher.getInstance("RSA");
			cipher.init(Cipher.ENCRYPT_MODE, privateKey);
			byte[] cipherText = cipher.doFinal(desKey);

			cipher.init(Cipher.DECRYPT_MODE, publicKey);
			return cipherText;
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {
			e.printStackTrace();
		}

		// Reached after any exception or error, so callers must handle a null key blob.
		return null;
	}

	public com.calrelor.jdbc.ws.ConnectionInfo connect2(String url, String[] keys_values) throws SQLException {
		long id = connect(url, keys_values);
		return new com.calrelor.jdbc.ws.ConnectionInfo(id, "5.4.7 (#32018, 20250731)");
	}
}
