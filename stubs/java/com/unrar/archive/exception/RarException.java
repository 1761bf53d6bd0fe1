// Stand-in name for junrar's RarException, carrying the real one as its cause.
package com.unrar.archive.exception;

public class RarException extends Exception {

	public RarException(Throwable cause) {
		super(cause);
	}
}
