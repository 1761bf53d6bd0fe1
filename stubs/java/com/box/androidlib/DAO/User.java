// Stand-in for a Box.net user: the signed-in local account of com.box.androidlib.Box.
package com.box.androidlib.DAO;

public class User {
    private final String login, email;
    private final long spaceAmount, spaceUsed;

    public User(String login, String email, long spaceAmount, long spaceUsed) {
        this.login = login;
        this.email = email;
        this.spaceAmount = spaceAmount;
        this.spaceUsed = spaceUsed;
    }

    /** The login name. */
    public String getLogin() {
        return login;
    }

    /** The e-mail address. */
    public String getEmail() {
        return email;
    }

    /** The quota in bytes. */
    public long getSpaceAmount() {
        return spaceAmount;
    }

    /** The bytes in use. */
    public long getSpaceUsed() {
        return spaceUsed;
    }
}
