package com.calrelor.jdbc.ws;

import com.caucho.hessian.client.HessianProxyFactory;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Starts the web app (src/main/webapp with its web.xml) in an embedded Jetty on a free port, once
 * for all tests, and calls it through Hessian proxies of the IF interfaces. Each test gets a new
 * cookie manager, so one session spans its calls to every endpoint.
 */
public abstract class ServiceTest {
	private static String base;
	private static HessianProxyFactory factory;

	@BeforeClass
	public static void startServer() throws Exception {
		// Base survives across test classes in one JVM, and @BeforeClass runs again for each
		// subclass, so every XATest-like class shares one server.
		if (base != null) {
			return;
		}
		// Port 0 lets the system pick a free port; the real port is read back from the connector
		// below.
		Server server = new Server(0);
		WebAppContext app = new WebAppContext("src/main/webapp", "/");
		// Classes load from the test classpath before the web app's own, so tests and services
		// share one copy of each class.
		app.setParentLoaderPriority(true);
		server.setHandler(app);
		server.start();
		base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/";
		factory = new HessianProxyFactory();
		factory.setHessian2Request(true);
	}

	@Before
	public void newSession() {
		// A fresh manager drops the previous test's session cookie; ACCEPT_ALL keeps the localhost
		// cookies that tie this test's calls into one session.
		CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
	}

	protected static <T> T proxy(Class<T> api) throws Exception {
		// The endpoint is the interface's simple name: IF.Driver is served at base + "Driver".
		return proxy(api, api.getSimpleName());
	}

	protected static <T> T proxy(Class<T> api, String endpoint) throws Exception {
		return api.cast(factory.create(api, base + endpoint));
	}

	protected static long connect(String db) throws Exception {
		// Driver properties go as name/value pairs: user sa, empty password.
		return proxy(com.calrelor.jdbc.ws.IF.Driver.class).connect("jdbc:dbmaker:" + db,
				new String[] { "user", "sa", "password", "" });
	}

	protected static long statement(long hcon) throws Exception {
		return proxy(com.calrelor.jdbc.ws.IF.Connection.class).createStatement(hcon);
	}

	protected static int update(long hcon, String sql) throws Exception {
		return proxy(com.calrelor.jdbc.ws.IF.Statement.class).executeUpdate(statement(hcon), sql);
	}

	/** The result-set handle of a query on a new plain statement. */
	protected static long query(long hcon, String sql) throws Exception {
		return proxy(com.calrelor.jdbc.ws.IF.Statement.class).executeQuery(statement(hcon), sql);
	}

	/** The result-set handle of a query on a scrollable, updatable statement. */
	protected static long updatable(long hcon, String sql) throws Exception {
		long hstmt = proxy(com.calrelor.jdbc.ws.IF.Connection.class).createStatement2(hcon,
				java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
		return proxy(com.calrelor.jdbc.ws.IF.Statement.class).executeQuery(hstmt, sql);
	}

	/** The first column of each row of the query, as text. */
	protected static List<String> column(long hcon, String sql) throws Exception {
		long rs = query(hcon, sql);
		com.calrelor.jdbc.ws.IF.ResultSet rsApi = proxy(com.calrelor.jdbc.ws.IF.ResultSet.class);
		List<String> values = new ArrayList<String>();
		while (rsApi.next(rs)) {
			// Column 1 is the first column; each next and getString is a separate remote call.
			values.add(rsApi.getString(rs, 1));
		}
		return values;
	}
}
