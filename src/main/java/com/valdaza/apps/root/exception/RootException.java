package com.valdaza.apps.root.exception;

/**
 * A root command or lookup that failed.
 */
public class RootException extends Exception {

	public RootException(String message) {
		super(message);
	}

}
