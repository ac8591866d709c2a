/*
 * Serializable carrier for one prepared-statement parameter: a 1-based position, a type code and
 * the value held in the field that code selects. Each constructor sets the index, the type and one
 * value field, leaving the rest at their defaults. The type argument is not checked against the
 * constructor used.
 */
package com.calrelor.jdbc.ws;

import java.io.Serializable;

public class ParameterData implements Serializable {

	private static final long serialVersionUID = -6613863444370810127L;

	/**
	 * Read by executeWithParameters. BIGDECIMAL_TYPE and STRING_TYPE both bind strValue with
	 * setString, and a code outside 0..8 matches no case, so that parameter is skipped.
	 */
	public final static int BIGDECIMAL_TYPE = 0;
	public final static int BOOLEAN_TYPE = 1;
	public final static int BYTE_TYPE = 2;
	public final static int BYTES_TYPE = 3;
	public final static int INT_TYPE = 4;
	public final static int LONG_TYPE = 5;
	public final static int NULL_TYPE = 6;
	public final static int SHORT_TYPE = 7;
	public final static int STRING_TYPE = 8;

	/**
	 * Every constructor overwrites this default.
	 */
	int parameterType = STRING_TYPE;
	int parameterIndex = 0;
	String strValue = null;

	boolean boolValue = false;
	byte byteValue = 0x00;
	byte[] bytesValue = null;
	/**
	 * For NULL_TYPE, executeWithParameters passes intValue as the SQL type to setNull, so a null
	 * parameter is built with the int constructor.
	 */
	int intValue = 0;
	long longValue = 0;
	short shortValue = 0;

	public ParameterData(int index, int type, String value) {
		parameterIndex = index;
		parameterType = type;
		strValue = value;
	}

	public ParameterData(int index, int type, boolean value) {
		parameterIndex = index;
		parameterType = type;
		boolValue = value;
	}

	public ParameterData(int index, int type, byte value) {
		parameterIndex = index;
		parameterType = type;
		byteValue = value;
	}

	public ParameterData(int index, int type, byte[] value) {
		parameterIndex = index;
		parameterType = type;
		bytesValue = value;
	}

	public ParameterData(int index, int type, int value) {
		parameterIndex = index;
		parameterType = type;
		intValue = value;
	}

	public ParameterData(int index, int type, long value) {
		parameterIndex = index;
		parameterType = type;
		longValue = value;
	}

	public ParameterData(int index, int type, short value) {
		parameterIndex = index;
		parameterType = type;
		shortValue = value;
	}
}
