/*
 * Preference screen that logs in and out of Box, Dropbox and Google Drive, shows account details
 * for each, and copies backup settings into static fields of the cloud helpers. onCreate builds
 * the three login clients, looks up six preferences by key and syncs their titles; clicks go
 * through onPreferenceClick, and login state is refreshed again after activity results and on
 * resume. Box account details arrive through a callback, while Dropbox and Drive details come from
 * worker threads that post back through uiHandler. Those helpers build dialogs on the static
 * currentContext, so they depend on this being the most recent live instance.
 */
package com.valdaza.apps.app.manager.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.valdaza.apps.app.manager.cloud.CloudAppHelper;
import com.valdaza.apps.app.manager.cloud.box.CloudBackupTask;
import com.valdaza.apps.app.manager.cloud.dropbox.DropboxBackup;
import com.valdaza.apps.box.BoxHelper;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.dialog2.DriveClient;
import com.valdaza.apps.dropbox.DropboxManager;
import com.valdaza.apps.util.helpers.Prefs;
import com.jrummyapps.app.resources.Resources2;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

public class CloudBackupPreferences extends SherlockPreferenceActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

    /**
     * Static so the account-info threads and callbacks can build dialogs. It holds the most
     * recently created instance until that instance is destroyed.
     */
    static Context currentContext;
    /**
     * Created when the class is first loaded and bound to that thread's looper, so the class must
     * first be used on the main thread for posted dialog code to run there.
     */
    static final Handler uiHandler = new Handler();

    private SharedPreferences preferences;
    /**
     * Package-visible so DropboxAccountInfoThread can read its session.
     */
    DropboxManager dropboxLogin;
    private BoxHelper boxLogin;
    /**
     * Package-visible so GoogleDriveAccountInfoThread can query account info; replaced with a
     * newly connected client after a handled Drive login result.
     */
    DriveClient driveLogin;
    private Prefs preferenceHelper;

    private Preference boxLoginPref;
    private Preference boxAccountPref;
    private Preference dropboxLoginPref;
    private Preference dropboxAccountPref;
    private Preference driveLoginPref;
    private Preference driveAccountPref;

    /**
     * Written by GoogleDriveAccountInfoThread on its worker thread and read when the Drive dialog
     * is built; null when the picture failed to load, and left unchanged when the account map is
     * null.
     */
    Drawable accountPicture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(Resources2.Preferences.pref_cloud_backup);

        dropboxLogin = DropboxManager.getInstance(this);
        driveLogin = new DriveClient(this).connect(false);
        boxLogin = new BoxHelper(this);

        preferenceHelper = new Prefs(this);
        preferences = preferenceHelper.getPrefs();

        // Set before any preference can be clicked, because every account-info dialog is built on
        // this context.
        currentContext = this;

        PreferenceScreen ps = getPreferenceScreen();
        boxLoginPref = ps.findPreference("login_to_box");
        boxAccountPref = ps.findPreference("box_account_info");
        dropboxLoginPref = ps.findPreference("login_to_dropbox");
        dropboxAccountPref = ps.findPreference("dropbox_account_info");
        driveLoginPref = ps.findPreference("login_to_gdrive");
        driveAccountPref = ps.findPreference("gdrive_account_info");

        // Runs after the clients are built and the preferences found, since each update reads
        // both.
        updateBoxLoginState();
        updateDropboxLoginState();
        updateDriveLoginState();

        // Setting changes now reach onSharedPreferenceChanged, which copies them into the cloud
        // helpers' static fields.
        preferences.registerOnSharedPreferenceChangeListener(this);
        boxLoginPref.setOnPreferenceClickListener(this);
        boxAccountPref.setOnPreferenceClickListener(this);
        dropboxLoginPref.setOnPreferenceClickListener(this);
        dropboxAccountPref.setOnPreferenceClickListener(this);
        driveLoginPref.setOnPreferenceClickListener(this);
        driveAccountPref.setOnPreferenceClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each client checks whether the result belongs to it; a handled Drive result replaces the
        // client before the titles are refreshed.
        if (driveLogin != null
                && driveLogin.handleActivityResult(requestCode, resultCode, data)) {
            driveLogin = new DriveClient(this).connect(false);
            updateDriveLoginState();
        }
        if (boxLogin != null && boxLogin.onActivityResult(requestCode, resultCode, data)) {
            updateBoxLoginState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return from the Dropbox or Box login flow, authentication is completed or checked
        // here before the titles are refreshed; Drive is refreshed in onActivityResult instead.
        dropboxLogin.finishAuthentication();
        boxLogin.verifyAccount();
        updateBoxLoginState();
        updateDropboxLoginState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        preferenceHelper.getPrefs().unregisterOnSharedPreferenceChangeListener(this);
        // Clears the static context only while it still points to this instance, so a newer screen
        // keeps its own reference.
        if (currentContext == this) {
            currentContext = null;
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Each login preference toggles: when logged in it logs out and refreshes at once;
        // otherwise it starts a login whose outcome is picked up in onResume or onActivityResult.
        if (preference == boxLoginPref) {
            if (boxLogin.isLoggedIn()) {
                boxLogin.logOut();
                updateBoxLoginState();
                return true;
            } else {
                boxLogin.logIn2();
                return true;
            }
        } else if (preference == boxAccountPref) {
            showBoxAccountInfo();
        } else if (preference == dropboxLoginPref) {
            if (dropboxLogin.isLoggedIn()) {
                dropboxLogin.logout();
                updateDropboxLoginState();
                return true;
            } else {
                dropboxLogin.authenticate();
                return true;
            }
        } else if (preference == dropboxAccountPref) {
            showDropboxAccountInfo();
        } else if (preference == driveLoginPref) {
            // Unlike the Box and Dropbox login branches, both Drive branches and all account-info
            // branches fall through to return false.
            if (driveLogin.isLoggedIn()) {
                driveLogin.logOut();
                updateDriveLoginState();
            } else {
                driveLogin.promptLogIn();
            }
        } else if (preference == driveAccountPref) {
            showDriveAccountInfo();
        }
        return false;
    }

    /**
     * Blocks on the network and is called from GoogleDriveAccountInfoThread's worker thread; any
     * exception, including a malformed URL or a response that is not an InputStream, yields null.
     */
    final Drawable loadPicture(String url) {
        try {
            InputStream nextImage = (InputStream) new URL(url).getContent();
            try {
                return Drawable.createFromStream(nextImage, "src name");
            } finally {
                try {
                    nextImage.close();
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // Example: saving "Backups" adds the separator and stores "Backups/" again, so the stored
        // path and DropboxBackup.backupLocation agree.
        if (key.equals("dropbox_backup_location")) {
            String path = preferenceHelper.getString(key, DropboxBackup.backupLocation);
            if (!path.endsWith(File.separator)) {
                path += File.separator;
                preferenceHelper.setString(key, path);
            }
            DropboxBackup.backupLocation = path;
        } else if (key.equals("cloud_backups_local_backups")) {
            // the stored value is the inverse of the flag
            CloudAppHelper.iconCacheEnabled = !preferenceHelper.getBoolean(key,
                    !CloudAppHelper.iconCacheEnabled);
        } else if (key.equals("cloud_backups_save_when_restoring")) {
            // Each remaining key copies its stored value into the matching static field and falls
            // back to the field's current value when the key is absent.
            CloudAppHelper.verboseLogging = preferenceHelper.getBoolean(key,
                    CloudAppHelper.verboseLogging);
        } else if (key.equals("cloud_backup_app_data")) {
            CloudAppHelper.jsonEnabled = preferenceHelper.getBoolean(key, CloudAppHelper.jsonEnabled);
        } else if (key.equals("gdrive_backup_location")) {
            DriveClient.APP_NAME = preferenceHelper.getString(key, DriveClient.APP_NAME);
        } else if (key.equals("box_backup_location")) {
            CloudBackupTask.boxFolderName = preferenceHelper.getString(key,
                    CloudBackupTask.boxFolderName);
        }
    }

    /**
     * All three update methods pair state the same way: logged in shows the logout title and
     * enables account info; logged out shows the login title and disables it, so account info can
     * be clicked only with a session.
     */
    private void updateBoxLoginState() {
        if (boxLogin.isLoggedIn()) {
            boxLoginPref.setTitle(Resources2.Strings.pt_logout_of_box);
            boxAccountPref.setEnabled(true);
        } else {
            boxLoginPref.setTitle(Resources2.Strings.pt_login_to_box);
            boxAccountPref.setEnabled(false);
        }
    }

    private void updateDropboxLoginState() {
        if (dropboxLogin.isLoggedIn()) {
            dropboxLoginPref.setTitle(Resources2.Strings.pt_logout_of_dropbox);
            dropboxAccountPref.setEnabled(true);
        } else {
            dropboxLoginPref.setTitle(Resources2.Strings.pt_login_to_dropbox);
            dropboxAccountPref.setEnabled(false);
        }
    }

    private void updateDriveLoginState() {
        if (driveLogin.isLoggedIn()) {
            driveLoginPref.setTitle(Resources2.Strings.pt_logout_of_gdrive);
            driveAccountPref.setEnabled(true);
        } else {
            driveLoginPref.setTitle(Resources2.Strings.pt_login_to_gdrive);
            driveAccountPref.setEnabled(false);
        }
    }

    /**
     * Each show method opens an indeterminate wait dialog on currentContext and hands it to the
     * fetcher, which is responsible for dismissing it.
     */
    private void showBoxAccountInfo() {
        ThemedDialog dialog = new DialogBuilder(currentContext)
                .setTitleRes(Resources2.Strings.please_wait)
                .setIndeterminateMessageRes(Resources2.Strings.loading)
                .show();
        // The result goes to BoxAccountInfoCallback, which dismisses this dialog.
        boxLogin.getBoxClient().getAccountInfo(boxLogin.getAuthToken(), new BoxAccountInfoCallback(this, dialog));
    }

    private void showDropboxAccountInfo() {
        ThemedDialog dialog = new DialogBuilder(currentContext)
                .setTitleRes(Resources2.Strings.please_wait)
                .setIndeterminateMessageRes(Resources2.Strings.loading)
                .show();
        // The thread makes the network call off the main thread and posts the result dialog back
        // through uiHandler.
        new DropboxAccountInfoThread(this, dialog).start();
    }

    private void showDriveAccountInfo() {
        ThemedDialog dialog = new DialogBuilder(currentContext)
                .setTitleRes(Resources2.Strings.please_wait)
                .setIndeterminateMessageRes(Resources2.Strings.loading)
                .show();
        new GoogleDriveAccountInfoThread(this, dialog).start();
    }

}
