// Stand-in for a Box.net user (obfuscated name): the signed-in local account of com.box.androidlib.a_2.
package com.box.androidlib.a;

public class d {
    private final String login, email;
    private final long spaceAmount, spaceUsed;

    public d(String login, String email, long spaceAmount, long spaceUsed) {
        this.login = login;
        this.email = email;
        this.spaceAmount = spaceAmount;
        this.spaceUsed = spaceUsed;
    }

    /** The login name. */
    public String b() {
        return login;
    }

    /** The e-mail address. */
    public String c() {
        return email;
    }

    /** The quota in bytes. */
    public long d() {
        return spaceAmount;
    }

    /** The bytes in use. */
    public long e() {
        return spaceUsed;
    }
}
