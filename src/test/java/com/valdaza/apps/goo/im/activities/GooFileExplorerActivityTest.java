/*
 * Exercises the folder browser activity against canned responses registered with RomServer. It
 * covers browsing folders and opening a file's download page, signing in and out through
 * options-menu items, and rebooting from a menu dialog. The helpers reach the first page's list
 * through FragmentHolder and trigger menu items by id through a MenuBuilder item. Results that
 * arrive asynchronously are polled for with RomServer.await. The reboot test reads the log file
 * named by DEVICE_LOG for the command that was run.
 */
package com.valdaza.apps.goo.im.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.valdaza.apps.R;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.gooim.GooDownloadActivity;
import com.valdaza.apps.rom.installer.activities.RomServer;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GooFileExplorerActivityTest {
  static ListView page(GooFileExplorerActivity a) {
    // Reads fragment 0 through FragmentHolder's static lookup and casts the first child of its
    // root view to the list, so this breaks if that layout changes.
    return (ListView) ((android.view.ViewGroup) FragmentHolder.getFragment(0).getView()).getChildAt(0);
  }

  static void menu(GooFileExplorerActivity a, int id) {
    // Builds a throwaway menu item carrying only the given id and passes it to the activity as if
    // it were selected. In these tests id 1 opens the login dialog, 2 reports the login state, 3
    // opens the reboot dialog and 4 logs out.
    a.onOptionsItemSelected(new MenuBuilder(a).add(0, id, 0, "m"));
  }

  static void awaitToast(GooFileExplorerActivity a, int text) throws Exception {
    // Waits until the latest toast's text equals the string resource, then asserts it, so that a
    // timeout still fails showing the expected and actual text.
    RomServer.await(() -> a.getString(text).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(a.getString(text), ShadowToast.getTextOfLatestToast());
  }

  /** Job: browse goo.im's folders; a file opens its download page, after its notice when it has one; back climbs to the start folder, then leaves. */
  @Test public void browseFoldersAndOpenAFilesDownloadPage() throws Exception {
    // The start folder's listing holds one folder entry; the second listing holds two files, and
    // only the first of them has a notice.
    RomServer.put("goo.im/json2/devs/list.json", "{\"list\":[{\"folder\":\"/devs/alpha\"}]}");
    RomServer.put("goo.im/json2/devs/alpha/list.json", "{\"list\":[{\"filename\":\"rom.zip\",\"path\":\"/devs/alpha/rom.zip\","
        + "\"notice\":\"Wipe first\"},{\"filename\":\"b.zip\",\"path\":\"/devs/alpha/b.zip\"}]}");
    GooFileExplorerActivity a = Robolectric.buildActivity(GooFileExplorerActivity.class).setup().get();
    RomServer.await(() -> page(a).getCount() == 1);
    // A folder entry is shown as its last path segment with a trailing slash, so /devs/alpha
    // becomes alpha/.
    assertEquals("alpha/", page(a).getItemAtPosition(0));
    page(a).performItemClick(null, 0, 0);
    RomServer.await(() -> page(a).getCount() == 2);
    // b.zip has no notice, so the click starts the download activity at once, with a url made of
    // http, the host and the file's path.
    page(a).performItemClick(null, 1, 1);
    assertEquals("http://goo.im/devs/alpha/b.zip", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
    page(a).performItemClick(null, 0, 0);
    // rom.zip has a notice, so no activity starts until its dialog is confirmed.
    assertNull(shadowOf(a).getNextStartedActivity());
    ((ThemedDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
    Intent i = shadowOf(a).getNextStartedActivity();
    assertEquals(GooDownloadActivity.class.getName(), i.getComponent().getClassName());
    assertEquals("http://goo.im/devs/alpha/rom.zip", i.getStringExtra("url"));
    // The first back returns to the start folder (one row again); the second, already at the
    // start, finishes the activity.
    a.onBackPressed();
    RomServer.await(() -> page(a).getCount() == 1);
    a.onBackPressed();
    assertTrue(a.isFinishing());
  }

  /**
   * Opens the login dialog from menu id 1, fills both fields and confirms; the outcome arrives
   * later as a toast.
   */
  static void login(GooFileExplorerActivity a, String user, String pass) {
    menu(a, 1);
    ThemedDialog d = (ThemedDialog) ShadowDialog.getLatestDialog();
    ((EditText) d.findViewById(R.id.username)).setText(user);
    ((EditText) d.findViewById(R.id.password)).setText(pass);
    d.getPositiveButton().performClick();
  }

  /** Job: signing in keeps the account's hash, a wrong password does not; check and logout report and drop it. */
  @Test public void signInCheckAndLogout() throws Exception {
    // The server knows one user with one password; any other password is refused.
    RomServer.put("goo-inside.me/users/ann", "secret");
    GooFileExplorerActivity a = Robolectric.buildActivity(GooFileExplorerActivity.class).setup().get();
    login(a, "ann", "wrong");
    awaitToast(a, R.string.invalid_login);
    login(a, "ann", "secret");
    awaitToast(a, R.string.login_success);
    // On success the stored value is the hex form of Java's hashCode of user, colon, password, and
    // it is compared here with the same calculation.
    assertEquals(Integer.toHexString("ann:secret".hashCode()),
        PreferenceManager.getDefaultSharedPreferences(a).getString("goologin_hash", null));
    menu(a, 2);
    awaitToast(a, R.string.logged_in);
    menu(a, 4);
    // Logout removes the key at once, so no wait is needed before checking it.
    assertNull(PreferenceManager.getDefaultSharedPreferences(a).getString("goologin_hash", null));
    menu(a, 2);
    awaitToast(a, R.string.not_logged_in);
  }

  /** Job: the reboot menu's dialog reboots the device into the mode picked. */
  @Test public void rebootIntoTheModePicked() throws Exception {
    // The reboot command is looked for in this log, which defaults to target/device.log; deleting
    // it first means any match comes from this test.
    File log = new File(System.getenv().getOrDefault("DEVICE_LOG", "target/device.log"));
    log.delete();
    GooFileExplorerActivity a = Robolectric.buildActivity(GooFileExplorerActivity.class).setup().get();
    menu(a, 3);
    android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
    // Item 3 of the reboot dialog should pick recovery mode, as the log check below confirms.
    shadowOf(d).clickOnItem(3);
    assertTrue(new String(Files.readAllBytes(log.toPath())).contains("reboot recovery"));
  }
}
