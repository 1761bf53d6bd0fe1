// The Dropbox SDK's API object under the obfuscated name the code also uses (see DropboxAPI): a() is the
// session, b() the account info of the local account.
package com.dropbox.client2;

public class a_2<S> extends DropboxAPI<S> {
    public a_2(S session) {
        super(session);
    }

    /** The session. */
    public S a() {
        return session;
    }

    /** The account: name and quotas (the bytes stored locally count as used). */
    public a_3 b() {
        a_3 account = new a_3();
        account.b = "Local Dropbox";
        account.c = 2L * 1024 * 1024 * 1024;
        account.d = used(ROOT);
        return account;
    }

    private static long used(java.io.File dir) {
        long sum = 0;
        java.io.File[] children = dir.listFiles();
        if (children != null) for (java.io.File child : children) sum += child.isDirectory() ? used(child) : child.length();
        return sum;
    }

    /** Account info: b the display name, c the quota, d the bytes used. */
    public static class a_3 {
        public String b;
        public long c;
        public long d;
    }
}
