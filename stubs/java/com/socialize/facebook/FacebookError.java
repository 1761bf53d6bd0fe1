/*
 * Plain stand-in for the Facebook SDK's error as bundled in Socialize (not rebuilt).
 */
package com.socialize.facebook;

public class FacebookError extends RuntimeException {

	public FacebookError(String message) {
		super(message);
	}
}
