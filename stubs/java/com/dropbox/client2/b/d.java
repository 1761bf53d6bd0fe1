// Replacement for the Dropbox SDK's access token pair (obfuscated name).
package com.dropbox.client2.b;

public class d extends g {
    public d(String key, String secret) {
        super(key, secret);
    }
}
