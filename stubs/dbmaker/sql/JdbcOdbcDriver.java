/*
 * Stand-in for the database driver's JdbcOdbcDriver, which no registry serves: it opens
 * jdbc:dbmaker:NAME as H2's in-memory database NAME, kept while the server runs.
 */
package dbmaker.sql;

import java.sql.SQLException;
import java.util.Properties;

public class JdbcOdbcDriver {
	private static final String PREFIX = "jdbc:dbmaker:";

	/** The H2 URL of the in-memory database that a dbmaker database name opens. */
	static String h2Url(String name) throws SQLException {
		if (name == null || !name.matches("\\w+")) {
			throw new SQLException("Invalid database name: " + name);
		}
		return "jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1";
	}

	public JdbcOdbcConnection connect(String url, Properties info) throws SQLException {
		if (url == null || !url.startsWith(PREFIX)) {
			throw new SQLException("Not a dbmaker URL: " + url);
		}
		java.sql.Driver h2 = JdbcOdbcErrors.plain(java.sql.Driver.class, new org.h2.Driver());
		return new JdbcOdbcConnection(h2.connect(h2Url(url.substring(PREFIX.length())), info));
	}
}
