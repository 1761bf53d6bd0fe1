// Replacement for the Dropbox SDK's session settings (obfuscated name): a_2 the access type.
package com.dropbox.client2.b;

public class f {
    public enum a_2 { DROPBOX, APP_FOLDER }
}
