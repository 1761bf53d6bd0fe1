// Replacement for the Dropbox SDK's key/secret pair (obfuscated name): a the key, b the secret.
package com.dropbox.client2.b;

public class g {
    public final String a;
    public final String b;

    public g(String key, String secret) {
        a = key;
        b = secret;
    }
}
