/*
 * Adds nothing to Clob, so NClob handles use Clob's length, read and free methods.
 */
package com.calrelor.jdbc.ws.IF;

public interface NClob extends Clob{
    
}
