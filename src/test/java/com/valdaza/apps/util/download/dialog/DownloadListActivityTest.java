/*
 * Robolectric test that reaches the download list from the main installer screen. The intent
 * started by the Downloads menu item builds the list activity, and finished rows are inserted into
 * the download database. The test then polls the static item list of DownloadListView until it
 * settles. The helpers share that static list, so the list activity must be set up before await
 * runs. The list holds a leading "COMPLETED" entry that is not a record, and names turns it into
 * text.
 */
package com.valdaza.apps.util.download.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.valdaza.apps.R;
import com.valdaza.apps.rom.installer.activities.RomInstallerActivity;
import com.valdaza.apps.util.download.DownloadDatabase;
import com.valdaza.apps.util.download.DownloadDatabase.DownloadRecord;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DownloadListActivityTest {

  /**
   * Maps each entry of the static ITEMS list to text. Records give their name field and any other
   * entry gives its toString, so two finished rows read as ["COMPLETED", "new.zip", "old.zip"].
   */
  static List<String> names() {
    List<String> out = new ArrayList<>();
    for (Object o : DownloadListView.ITEMS) out.add(o instanceof DownloadRecord ? ((DownloadRecord) o).name : o.toString());
    return out;
  }

  static void finish(DownloadDatabase db, String name, long end) {
    // Adds one "FINISHED" row whose last argument is the end time that orders the list, so end 200
    // is listed before end 100. The database is closed right after each insert.
    db.open(true).insertDownload(name, "https://manifests.example/f/" + name, "/sdcard/romtoolbox/downloads/" + name, "FINISHED", false, 10, 1, end);
    db.close();
  }

  /** The main screen's Downloads item opens the list; it shows finished downloads, newest first, and follows the download broadcasts. */
  @Test public void listsFinishedDownloadsAndReloadsOnBroadcast() throws Exception {
    // Clears the fragment's static manifest before the main activity is built, because static
    // fields keep their values across tests in the same JVM.
    com.valdaza.apps.rom.installer.content.RomListFragment.manifest = null;
    RomInstallerActivity main = Robolectric.buildActivity(RomInstallerActivity.class).setup().get();
    // Simulates picking the Downloads item; the activity records the intent it starts, and that
    // intent builds the list screen below.
    main.onOptionsItemSelected(new com.actionbarsherlock.internal.view.menu.ActionMenuItem(main, 0, R.id.menu_downloads, 0, 0, "Downloads"));
    Intent next = shadowOf(main).getNextStartedActivity();
    DownloadDatabase db = new DownloadDatabase(main);
    finish(db, "old.zip", 100);
    finish(db, "new.zip", 200);
    ActivityController<DownloadListActivity> c = Robolectric.buildActivity(DownloadListActivity.class, next).setup();
    // Two records plus the header entry, so this waits until ITEMS holds 3 entries.
    await(2);
    assertEquals(java.util.Arrays.asList("COMPLETED", "new.zip", "old.zip"), names());

    finish(db, "third.zip", 300);
    // The finish broadcast makes the list reload; third.zip has the newest end time (300), so it
    // sits at index 1, right after the header.
    c.get().sendBroadcast(new Intent("com.valdaza.apps.DOWNLOAD_FINISHED"));
    await(3);
    assertEquals("third.zip", names().get(1));
  }

  static void await(int records) throws Exception {
    // Polls at most 100 times at 50 ms (about 5 s) until ITEMS has records + 1 entries. Idling the
    // main looper runs the list updates posted from background loading. It returns quietly on
    // timeout and leaves the mismatch to the next assertion.
    for (int i = 0; i < 100 && DownloadListView.ITEMS.size() != records + 1; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
