/*
 * Part of the stand-in for the database driver: hands H2's JDBC and XA objects on behind proxies
 * that throw plain SQLException and XAException in place of H2's own exception classes, which a
 * Hessian client cannot read back. What a call returns of the same packages is proxied in turn.
 */
package dbmaker.sql;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.SQLException;

import javax.transaction.xa.XAException;

final class JdbcOdbcErrors implements InvocationHandler {
	private final Object _target;

	private JdbcOdbcErrors(Object target) {
		_target = target;
	}

	static <T> T plain(Class<T> api, T target) {
		if (target == null) {
			return null;
		}
		return api.cast(Proxy.newProxyInstance(JdbcOdbcErrors.class.getClassLoader(), new Class<?>[] { api },
				new JdbcOdbcErrors(target)));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		// H2 must see its own objects among the arguments (isSameRM compares them).
		for (int i = 0; args != null && i < args.length; i++) {
			if (args[i] != null && Proxy.isProxyClass(args[i].getClass())
					&& Proxy.getInvocationHandler(args[i]) instanceof JdbcOdbcErrors) {
				args[i] = ((JdbcOdbcErrors) Proxy.getInvocationHandler(args[i]))._target;
			}
		}
		Object result;
		try {
			result = method.invoke(_target, args);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof SQLException) {
				SQLException sqle = (SQLException) cause;
				throw new SQLException(sqle.getMessage(), sqle.getSQLState(), sqle.getErrorCode());
			}
			if (cause instanceof XAException) {
				XAException plainXa = new XAException(cause.getMessage());
				plainXa.errorCode = ((XAException) cause).errorCode;
				throw plainXa;
			}
			throw cause;
		}
		Class type = method.getReturnType();
		String pkg = type.getPackageName();
		if (type.isInterface() && (pkg.equals("java.sql") || pkg.equals("javax.sql") || pkg.equals("javax.transaction.xa"))) {
			return plain(type, result);
		}
		return result;
	}
}
