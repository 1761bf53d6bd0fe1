// Replacement for the Dropbox SDK's app key pair (obfuscated name).
package com.dropbox.client2.b;

public class e extends g {
    public e(String key, String secret) {
        super(key, secret);
    }
}
