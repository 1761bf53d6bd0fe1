package com.valdaza.apps.dropbox;

import android.content.Context;
import android.content.SharedPreferences;

import com.dropbox.client2.session.AccessTokenPair;
import com.dropbox.client2.session.AppKeyPair;
import com.dropbox.client2.session.Session;
import com.dropbox.client2.session.TokenPair;

/**
 * Keeps one Dropbox session and saves its access pair in the "dropbox_prefs" preferences, so a
 * later start can reuse the pair without signing in again.
 */
public class DropboxManager {

    /**
     * volatile so the double-checked init in getInstance hands other threads a fully built
     * manager.
     */
    private static volatile DropboxManager sInstance;

    /**
     * Represents a user's dropbox
     */
    public com.dropbox.client2.DropboxAPI<com.dropbox.client2.android.AndroidAuthSession> session;
    /**
     * Dropbox login state
     */
    public boolean loggedIn;
    /**
     * convenience field to store/handle contexts/resources easily
     */
    private Context context;
    /*
     * Access level passed to the auth session
     */
    private Session.AccessType accessType;
    /**
     * Dropbox API app key and secret
     */
    private String appKey;
    private String appSecret;

    /**
     * Defaults to the DROPBOX access type.
     */
    public DropboxManager(Context context) {
        this(context, Session.AccessType.DROPBOX, getAppKey(context), getAppSecret(context));
    }

    /**
     * Builds the session at once, so loggedIn already reflects any stored pair when the
     * constructor returns.
     */
    public DropboxManager(Context context, Session.AccessType accessType, String appKey, String appSecret) {
        this.context = context;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.accessType = accessType;

        initSession();
    }

    /**
     * The context is used only by the call that creates the instance. Later calls return that
     * instance whatever context they pass.
     */
    public static DropboxManager getInstance(Context context) {

        if (sInstance == null) {
            synchronized (DropboxManager.class) {
                if (sInstance == null) {
                    sInstance = new DropboxManager(context);
                }
            }
        }

        return sInstance;
    }

    /**
     * Get the Dropbox API app key of the current application
     */
    public static String getAppKey(Context context) {
        return getAppKeyFor(context.getPackageName());
    }

    /**
     * Get the Dropbox API app secret of the current application
     */
    public static String getAppSecret(Context context) {
        return getAppSecretFor(context.getPackageName());
    }

    /**
     * Get the Dropbox API app key for the given package
     */
    public static String getAppKeyFor(String packageName) {

        if (packageName.equals("com.example.liberty.toolboxpro")) {
            return "APP_KEY_TOOLBOX_PRO";
        } else if (packageName.equals("com.example.liberty.toolbox")) {
            return "APP_KEY_TOOLBOX";
        } else if (packageName.equals("com.example.app.manager")) {
            return "APP_KEY_APP_MANAGER";
        } else if (packageName.equals("com.example.app.managerfree")) {
            return "APP_KEY_APP_MANAGER_FREE";
        }

        // Any package not listed above gets the same key as the first branch. Keep this list in
        // step with getAppSecretFor so that a key and its secret come from the same branch.
        return "APP_KEY_TOOLBOX_PRO";
    }

    /**
     * Get the Dropbox API app secret for the given package
     */
    public static String getAppSecretFor(String packageName) {
        if (packageName.equals("com.example.liberty.toolboxpro")) {
            return "APP_SECRET_TOOLBOX_PRO";
        } else if (packageName.equals("com.example.liberty.toolbox")) {
            return "APP_SECRET_TOOLBOX";
        } else if (packageName.equals("com.example.app.manager")) {
            return "APP_SECRET_APP_MANAGER";
        } else if (packageName.equals("com.example.app.managerfree")) {
            return "APP_SECRET_APP_MANAGER_FREE";
        }

        // The fallback matches the first branch, as in getAppKeyFor.
        return "APP_SECRET_TOOLBOX_PRO";
    }

    /**
     * Creates the session if it does not exist yet.
     */
    public void initSession() {
        // Only a call that finds session null builds one. If creation throws, the exception is
        // dropped, session stays null and a later call tries again.
        if (session == null) {
            try {
                com.dropbox.client2.android.AndroidAuthSession androidAuthSession = createAndroidSession();
                session = new com.dropbox.client2.DropboxAPI<com.dropbox.client2.android.AndroidAuthSession>(androidAuthSession);

                loggedIn = session.getSession().isLinked();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Completes a successful authentication and stores the access keys.
     */
    public void finishAuthentication() {
        com.dropbox.client2.android.AndroidAuthSession androidAuthSession = session.getSession();
        // Runs only when authenticationSuccessful() on the auth session returns true. Otherwise
        // loggedIn keeps its current value.
        if (androidAuthSession.authenticationSuccessful()) {
            try {
                androidAuthSession.finishAuthentication();

                // Store it locally in our app for later use
                TokenPair tokens = androidAuthSession.getAccessTokenPair();
                // The pair is saved before loggedIn is set, so after a restart getStoredKeys finds
                // it.
                storeKeys(tokens.key, tokens.secret);

                loggedIn = true;

            } catch (IllegalStateException ex) {
                //Auth error
                loggedIn = false;
            }

        }
    }

    /**
     * Convenience function to create a dropbox android session from a previously authenticated token pair, or choose to create a new one
     */
    public com.dropbox.client2.android.AndroidAuthSession createAndroidSession() {
        AppKeyPair appKeys = new AppKeyPair(appKey, appSecret);

        String[] storedKeys = getStoredKeys();
        final com.dropbox.client2.android.AndroidAuthSession session;

        // getStoredKeys gives null if either value is missing, so a half-saved pair starts a fresh
        // sign-in.
        if (storedKeys != null) {
            // retrieve stored access keys
            AccessTokenPair accessToken = new AccessTokenPair(storedKeys[0], storedKeys[1]);
            session = new com.dropbox.client2.android.AndroidAuthSession(appKeys, accessType, accessToken);
        } else {
            // we dont have stored keys - proceed to authenticate them with the authenticate()
            session = new com.dropbox.client2.android.AndroidAuthSession(appKeys, accessType);
        }

        return session;
    }

    /**
     * Internal reference to the dropbox session
     */
    public com.dropbox.client2.DropboxAPI<com.dropbox.client2.android.AndroidAuthSession> getSession() {
        return this.session;
    }

    /**
     * Return whether or not the user has been successfully logged into dropbox.
     */
    public boolean isLoggedIn() {
        return this.loggedIn;
    }

    /**
     * Authenticate the current user's dropbox access to the current application.
     */
    public DropboxManager authenticate() {
        // Relies on the loggedIn flag alone. The session itself is not asked again here.
        if (!isLoggedIn()) {
            session.getSession().startAuthentication(context);
        }

        return this;
    }

    /**
     * Logout the current dropbox session completely.
     */
    public void logout() {
        session.getSession().unlink();
        // Clearing the stored pair makes the next createAndroidSession find no keys and build a
        // session without a token.
        clearStoredKeys();

        loggedIn = false;
    }

    /**
     * Convenience to access stored keys for the current application
     *
     * @return The current logged in user's key/secret pair for their dropbox access to your application
     */
    public String[] getStoredKeys() {
        // Mode 0 is Context.MODE_PRIVATE. storeKeys and clearStoredKeys must use the same file
        // name and entry names.
        SharedPreferences prefs = context.getSharedPreferences("dropbox_prefs", Context.MODE_PRIVATE);

        // Check for currently authenticated tokens
        String accessKey = prefs.getString("ACCESS_KEY", null);
        String accessSecret = prefs.getString("ACCESS_SECRET", null);

        if (accessKey == null || accessSecret == null) {
            return null;
        }

        String ret[] = {accessKey, accessSecret};
        return ret;
    }

    /**
     * Store the given dropbox access key/secret pair for this current application
     *
     * @param key    Dropbox access key
     * @param secret Dropbox access secret
     */
    public void storeKeys(String key, String secret) {
        SharedPreferences.Editor editor = context.getSharedPreferences("dropbox_prefs", Context.MODE_PRIVATE).edit();

        editor.putString("ACCESS_KEY", key);
        editor.putString("ACCESS_SECRET", secret);
        // commit writes synchronously, so a getStoredKeys call that follows sees the new pair.
        editor.commit();
    }

    /**
     * Delete all stored access keys.
     */
    public void clearStoredKeys() {
        SharedPreferences.Editor editor = context.getSharedPreferences("dropbox_prefs", Context.MODE_PRIVATE).edit();
        // clear removes every entry in "dropbox_prefs", not just the two access entries.
        editor.clear();
        editor.commit();
    }
}
