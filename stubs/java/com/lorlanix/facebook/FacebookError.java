/*
 * Plain stand-in for the Facebook SDK's error as bundled in Socialize (not rebuilt).
 */
package com.lorlanix.facebook;

public class FacebookError extends RuntimeException {

	public FacebookError(String message) {
		super(message);
	}
}
