// Replacement for the Dropbox SDK's exception (see com.dropbox.client2.DropboxAPI).
package com.dropbox.client2.exception;

public class DropboxException extends Exception {
    public DropboxException(String message) {
        super(message);
    }

    public DropboxException(Throwable cause) {
        super(cause);
    }
}
