package com.valdaza.apps.root.exception;

/**
 * A root command that exited non-zero or gave no output.
 */
public class RootCommandException extends RootException {

	public RootCommandException(String message) {
		super(message);
	}

}
