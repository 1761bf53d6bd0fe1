/*
 * One test walks CloudBackupPreferences through sign-in, account info and sign-out for Box,
 * Dropbox and Google Drive, calling onPreferenceClick on preferences found by key. Box sign-in
 * goes through BoxAuthentication, started for a result whose outcome is fed back. Dropbox links
 * when the screen resumes, and Drive signs in when its account-pick intent is answered with an
 * account name. Account details appear in a ThemedDialog that waitForDialog polls for, and
 * clicking each login preference again signs out.
 */
package com.valdaza.apps.app.manager.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import com.box.androidlib.activities.BoxAuthentication;
import com.valdaza.apps.dialog.ThemedDialog;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CloudBackupPreferencesTest {

  /** Signs in to each service, reads its account and quota, and signs out again. */
  @Test public void signInSeeAccountAndSignOutOfEachService() throws Exception {
    ActivityController<CloudBackupPreferences> c = Robolectric.buildActivity(CloudBackupPreferences.class).setup();
    CloudBackupPreferences a = c.get();
    ShadowActivity sa = shadowOf(a);

    // Box: the sign-in activity answers with a token
    click(a, "login_to_box");
    // The intent started for a result is used to build BoxAuthentication, and its result code and
    // intent are handed back through receiveResult.
    Intent started = sa.getNextStartedActivityForResult().intent;
    BoxAuthentication auth = Robolectric.buildActivity(BoxAuthentication.class, started).setup().get();
    sa.receiveResult(started, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
    assertEquals("Logout of box", a.findPreference("login_to_box").getTitle().toString());
    click(a, "box_account_info");
    // The first waitForDialog result serves as the assertion message; the second must contain the
    // expected space amount.
    assertTrue(waitForDialog("E-mail: "), waitForDialog("E-mail: ").contains("Space amount: 5.37 GB"));

    // Dropbox: the session links when the screen resumes
    click(a, "login_to_dropbox");
    // Pausing and resuming the screen is the step after which the Dropbox session must count as
    // linked.
    c.pause().resume();
    assertEquals("Logout of dropbox", a.findPreference("login_to_dropbox").getTitle().toString());
    click(a, "dropbox_account_info");
    assertTrue(waitForDialog("Quota: ").contains("Quota: "));

    // Google Drive: the helper loaded from the asset asks for an account
    assertFalse(a.findPreference("gdrive_account_info").isEnabled());
    click(a, "login_to_gdrive");
    Intent pick = sa.getNextStartedActivityForResult().intent;
    // A RESULT_OK answer carrying KEY_ACCOUNT_NAME completes the Drive sign-in.
    sa.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "me@example.org"));
    assertEquals("Logout of Google Drive", a.findPreference("login_to_gdrive").getTitle().toString());
    click(a, "gdrive_account_info");
    assertTrue(waitForDialog("Total quota: ").contains("Total quota: 15360 MB"));

    // A second click on each login preference signs out, and idling lets the titles and enabled
    // states update.
    click(a, "login_to_box");
    click(a, "login_to_dropbox");
    click(a, "login_to_gdrive");
    ShadowLooper.idleMainLooper();
    assertFalse(a.findPreference("box_account_info").isEnabled());
    assertEquals("Login to dropbox", a.findPreference("login_to_dropbox").getTitle().toString());
    assertEquals("Login to Google Drive", a.findPreference("login_to_gdrive").getTitle().toString());
  }

  /**
   * Calls the activity's click handler directly with the preference found by key, without going
   * through a list row.
   */
  static void click(CloudBackupPreferences a, String key) {
    Preference p = a.findPreference(key);
    a.onPreferenceClick(p);
  }

  /**
   * Polls up to 200 times, idling the main looper and sleeping 20 ms each round, for a
   * ThemedDialog whose message contains part. It returns that message, or "no dialog with "
   * followed by part when none shows up.
   */
  static String waitForDialog(String part) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      ShadowLooper.idleMainLooper();
      if (ShadowDialog.getLatestDialog() instanceof ThemedDialog) {
        ThemedDialog d = (ThemedDialog) ShadowDialog.getLatestDialog();
        String m = d.getMessageView() == null ? "" : String.valueOf(d.getMessageView().getText());
        if (m.contains(part)) return m;
      }
      Thread.sleep(20);
    }
    return "no dialog with " + part;
  }
}
