/*
 * Checked IOException subtype for shell failures, with or without a message.
 */
package com.valdaza.apps.root.exception;

import java.io.IOException;

public class ShellException extends IOException {

	public ShellException() {

	}

	public ShellException(String message) {
		super(message);
	}

}
