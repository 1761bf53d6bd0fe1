// Replacement for the Dropbox SDK's session settings: AccessType the access type.
package com.dropbox.client2.session;

public class Session {
    public enum AccessType { DROPBOX, APP_FOLDER }
}
