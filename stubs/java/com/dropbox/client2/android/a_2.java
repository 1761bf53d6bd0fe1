// Sign-in stand-in for the Dropbox SDK's Android session (obfuscated name), not rebuilt: starting the sign-in
// links the local account at once, with a local token pair.
package com.dropbox.client2.android;

import android.content.Context;
import com.dropbox.client2.b.d;
import com.dropbox.client2.b.e;
import com.dropbox.client2.b.f;
import com.dropbox.client2.b.g;

public class a_2 {
    private final e appKeys;
    private d token;
    private boolean started;

    public a_2(e appKeys, f.a_2 accessType) {
        this.appKeys = appKeys;
    }

    public a_2(e appKeys, f.a_2 accessType, d token) {
        this(appKeys, accessType);
        this.token = token;
    }

    /** Starts the sign-in. */
    public void a(Context context) {
        started = true;
    }

    /** Whether a started sign-in succeeded. */
    public boolean a() {
        return started;
    }

    /** Finishes the sign-in. */
    public void b() {
        if (!started) throw new IllegalStateException("sign-in not started");
        token = new d("local-" + appKeys.a, "local-secret");
    }

    /** The access token pair. */
    public g d() {
        return token;
    }

    /** Whether the session is linked to an account. */
    public boolean g() {
        return token != null;
    }

    /** Unlinks the session. */
    public void h() {
        token = null;
        started = false;
    }
}
