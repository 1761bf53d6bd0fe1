/*
 * Drives the file picker and folder picker dialogs against real folders made in a JUnit temporary
 * folder. Listing finishes asynchronously, so each step that changes the shown folder is followed
 * by settle(), which sleeps and drains the main looper. row() then finds an entry by its FileInfo
 * name instead of a fixed position. The callbacks append what they are handed to a list that the
 * final assertions compare.
 */
package com.valdaza.apps.filelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.root.file.FileInfo;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The file and folder pickers list a folder through the shell layer on the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FilePickerViewTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  /**
   * Gives the listing about 1.5 seconds (30 rounds of 50 ms), draining main-looper tasks after
   * each sleep so that results posted back are applied. It always waits the full time, even when
   * the listing finished early.
   */
  private static void settle() throws InterruptedException {
    for (int i = 0; i < 30; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Looks rows up by name because the listing order is not fixed here; it assumes every adapter
   * item is a FileInfo.
   */
  private static int row(ListView list, String name) {
    for (int i = 0; i < list.getAdapter().getCount(); i++)
      if (((FileInfo) list.getAdapter().getItem(i)).name.equals(name)) return i;
    throw new AssertionError(name + " not listed");
  }

  @Test public void picksAFileAfterWalkingIntoASubfolderAndBack() throws Exception {
    File root = tmp.newFolder("roms");
    File sub = new File(root, "nightly");
    sub.mkdir();
    new File(sub, "rom.zip").createNewFile();
    new File(root, "top.zip").createNewFile();
    List<String> picked = new ArrayList<>();
    ThemedDialog d = FilePickerView.showFilePickerDialog(activity, root.getPath(), (p, v, f) -> picked.add(f.path));
    settle();
    ListView list = d.findViewById(android.R.id.list);
    // The root holds one folder and one file, so there are two rows; no parent-folder row is
    // expected at the top.
    assertEquals(2, list.getAdapter().getCount());
    list.performItemClick(null, row(list, "nightly"), 0);
    settle();
    // Inside nightly only rom.zip exists, so the list now has one row.
    assertEquals(1, list.getAdapter().getCount());
    // A back key-up inside the dialog goes to the parent folder instead of closing the dialog;
    // seeing two rows again confirms the walk back.
    d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    settle();
    assertEquals(2, list.getAdapter().getCount());
    list.performItemClick(null, row(list, "top.zip"), 0);
    // The callback's third argument carries the chosen entry, whose path must equal the file's
    // full path.
    assertEquals(List.of(new File(root, "top.zip").getPath()), picked);
  }

  @Test public void folderPickerReturnsTheShownFolder() throws Exception {
    File root = tmp.newFolder("backups");
    new File(root, "nandroid").mkdir();
    List<File> picked = new ArrayList<>();
    ThemedDialog d = FilePickerView.showFileSelectionDialog(activity, root.getPath(), (p, f) -> picked.add(f));
    settle();
    ListView list = d.findViewById(android.R.id.list);
    list.performItemClick(null, row(list, "nandroid"), 0);
    settle();
    // The positive button returns the folder currently shown (nandroid, after walking into it),
    // not the start folder.
    d.getPositiveButton().performClick();
    // If the callback never ran, this fails as a null check before get(0) could throw.
    assertNotNull(picked.isEmpty() ? null : picked.get(0));
    assertEquals(new File(root, "nandroid").getPath(), picked.get(0).getPath());
  }
}
