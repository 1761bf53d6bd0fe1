package com.valdaza.apps.root.exception;

/**
 * Thrown when a root shell cannot be opened or su refuses access.
 */
public class ShellAccessException extends ShellException {

	public ShellAccessException(String message) {
		super(message);
	}

}
