/*
 * Stand-in for the database driver's statement: jOOQ's delegating statement over an H2 statement,
 * handing back its result sets as JdbcOdbcResultSet. It extends the prepared form so that the
 * prepared and callable stand-ins below can extend it.
 */
package dbmaker.sql;

import java.sql.ResultSet;
import java.sql.Statement;

import org.jooq.tools.jdbc.DefaultPreparedStatement;

public class JdbcOdbcStatement extends DefaultPreparedStatement {

	JdbcOdbcStatement(Statement stmt) {
		super(stmt);
	}

	@Override
	protected ResultSet wrap(ResultSet rs) {
		return rs == null ? null : new JdbcOdbcResultSet(rs);
	}
}
