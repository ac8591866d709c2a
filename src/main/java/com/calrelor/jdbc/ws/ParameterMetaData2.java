/*
 * Serializable snapshot of prepared-statement parameter metadata, so getParameterMetaData2 can
 * return it to a remote client. The copying constructor reads every property of parameters
 * 1..count into 0-based parallel arrays. Each getter maps a 1-based param to its array slot, and
 * an out-of-range number gets a neutral default instead of an exception. The no-arg constructor
 * leaves the count at 0 and the arrays null, so every getter returns its default.
 */
package com.calrelor.jdbc.ws;

import java.io.Serializable;
import java.sql.SQLException;

public class ParameterMetaData2 implements java.sql.ParameterMetaData, Serializable {

	int parameterCount = 0;
	String[] parameterClassName = null;

	int[] parameterMode = null;

	int[] parameterType = null;

	int[] precision = null;

	int[] scale = null;

	String[] parameterTypeName = null;

	int[] isNullable = null;

	boolean[] isSigned = null;

	public ParameterMetaData2() {

	}

	/**
	 * Reads everything up front, and any SQLException from pmd escapes the constructor. For
	 * example, a count of 2 gives arrays of length 2, with slot 0 filled from param 1 and slot 1
	 * from param 2.
	 */
	public ParameterMetaData2(java.sql.ParameterMetaData pmd) throws SQLException {
		parameterCount = pmd.getParameterCount();
		parameterClassName = new String[parameterCount];
		parameterMode = new int[parameterCount];
		parameterType = new int[parameterCount];
		precision = new int[parameterCount];
		scale = new int[parameterCount];
		parameterTypeName = new String[parameterCount];
		isNullable = new int[parameterCount];
		isSigned = new boolean[parameterCount];
		for (int i = 0; i < parameterCount; i++) {
			parameterClassName[i] = pmd.getParameterClassName(i + 1);
			parameterMode[i] = pmd.getParameterMode(i + 1);
			parameterType[i] = pmd.getParameterType(i + 1);
			precision[i] = pmd.getPrecision(i + 1);
			scale[i] = pmd.getScale(i + 1);
			parameterTypeName[i] = pmd.getParameterTypeName(i + 1);
			isNullable[i] = pmd.isNullable(i + 1);
			isSigned[i] = pmd.isSigned(i + 1);
		}
	}

	/**
	 * No wrapping is supported: unwrap gives null and isWrapperFor gives false for any interface.
	 */
	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		return null;
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return false;
	}

	@Override
	public int getParameterCount() throws SQLException {
		return parameterCount;
	}

	@Override
	public int isNullable(int param) throws SQLException {
		// The same bounds check guards every getter. With a count of 3, param 3 reads slot 2,
		// while param 0 or 4 falls through to the default.
		if (param > 0 && param <= parameterCount) {
			return isNullable[param - 1];
		}
		return java.sql.ParameterMetaData.parameterNullableUnknown;
	}

	@Override
	public boolean isSigned(int param) throws SQLException {
		if (param > 0 && param <= parameterCount) {
			return isSigned[param - 1];
		}
		return false;
	}

	@Override
	public int getPrecision(int param) throws SQLException {
		if (param > 0 && param <= parameterCount) {
			return precision[param - 1];
		}
		return 0;
	}

	@Override
	public int getScale(int param) throws SQLException {
		if (param > 0 && param <= parameterCount) {
			return scale[param - 1];
		}
		return 0;
	}

	@Override
	public int getParameterType(int param) throws SQLException {
		if (param > 0 && param <= parameterCount) {
			return parameterType[param - 1];
		}
		// 0 equals java.sql.Types.NULL.
		return 0;
	}

	@Override
	public String getParameterTypeName(int param) throws SQLException {
		if (param > 0 && param <= parameterCount) {
			return parameterTypeName[param - 1];
		}
		return null;
	}

	@Override
	public String getParameterClassName(int param) throws SQLException {
		if (param > 0 && param <= parameterCount) {
			return parameterClassName[param - 1];
		}
		return null;
	}

	@Override
	public int getParameterMode(int param) throws SQLException {
		if (param > 0 && param <= parameterCount) {
			return parameterMode[param - 1];
		}
		// 0 equals parameterModeUnknown.
		return 0;
	}

}
