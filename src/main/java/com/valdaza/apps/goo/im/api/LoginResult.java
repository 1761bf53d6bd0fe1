package com.valdaza.apps.goo.im.api;

/**
 * What the goo.im login answered: the HTTP status and the body (the account hash, or
 * INVALID_LOGIN / MISSING_PARAMS); a null hash when nothing came back.
 */
public class LoginResult {
	final int responseCode;
	final String hash;

	LoginResult(int responseCode, String hash) {
		this.responseCode = responseCode;
		this.hash = hash;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public String getHash() {
		return hash;
	}
}
