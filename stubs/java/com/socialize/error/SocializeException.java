/*
 * Plain stand-in for Socialize's exception (not rebuilt).
 */
package com.socialize.error;

public class SocializeException extends Exception {

	public SocializeException(Throwable cause) {
		super(cause);
	}
}
