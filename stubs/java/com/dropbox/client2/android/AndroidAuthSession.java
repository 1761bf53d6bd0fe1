// Sign-in stand-in for the Dropbox SDK's Android session, not rebuilt: starting the sign-in
// links the local account at once, with a local token pair.
package com.dropbox.client2.android;

import android.content.Context;
import com.dropbox.client2.session.AccessTokenPair;
import com.dropbox.client2.session.AppKeyPair;
import com.dropbox.client2.session.Session;
import com.dropbox.client2.session.TokenPair;

public class AndroidAuthSession {
    private final AppKeyPair appKeys;
    private AccessTokenPair token;
    private boolean started;

    public AndroidAuthSession(AppKeyPair appKeys, Session.AccessType accessType) {
        this.appKeys = appKeys;
    }

    public AndroidAuthSession(AppKeyPair appKeys, Session.AccessType accessType, AccessTokenPair token) {
        this(appKeys, accessType);
        this.token = token;
    }

    /** Starts the sign-in. */
    public void startAuthentication(Context context) {
        started = true;
    }

    /** Whether a started sign-in succeeded. */
    public boolean authenticationSuccessful() {
        return started;
    }

    /** Finishes the sign-in. */
    public void finishAuthentication() {
        if (!started) throw new IllegalStateException("sign-in not started");
        token = new AccessTokenPair("local-" + appKeys.key, "local-secret");
    }

    /** The access token pair. */
    public TokenPair getAccessTokenPair() {
        return token;
    }

    /** Whether the session is linked to an account. */
    public boolean isLinked() {
        return token != null;
    }

    /** Unlinks the session. */
    public void unlink() {
        token = null;
        started = false;
    }
}
