/*
 * Robolectric tests for the archive creation dialog. create opens an ArchiveDialog over a plain
 * activity, sets the name, the type spinner and the compression spinner, and presses the positive
 * button. The tests then poll with RootBrowserTest.waitFor and read the archive back with
 * java.util.zip or Commons Compress. The done listener is handed to each dialog and stays null
 * unless a test assigns it before calling create.
 */
package com.valdaza.file.manager.archive;

import static com.valdaza.file.manager.RootBrowserTest.waitFor;
import static com.valdaza.file.manager.RootBrowserTest.write;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import com.valdaza.apps.R;
import com.valdaza.apps.dialog.ThemedDialog;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ArchiveDialogTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * JUnit creates a new instance for each test, so each test gets its own activity.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private ArchiveTask.CompletionListener done; // handed to the dialog as the caller's listener

  /**
   * In these tests type index 0 yields a .zip and index 1 a .tar.gz. The archive lands in dir,
   * which is returned unchanged.
   */
  File create(File dir, File[] files, String name, int type, int level) {
    ArchiveDialog a = new ArchiveDialog(activity, dir.getPath(), files);
    a.setCompletionListener(done);
    a.show();
    ThemedDialog d = (ThemedDialog) ShadowDialog.getLatestDialog();
    ((EditText) d.findViewById(R.id.archive_name)).setText(name);
    ((Spinner) d.findViewById(R.id.archive_type_spinner)).setSelection(type);
    // Idles the main looper after the type choice so its posted effects run before the compression
    // level is picked.
    shadowOf(Looper.getMainLooper()).idle();
    ((Spinner) d.findViewById(R.id.archive_compr_spinner)).setSelection(level);
    d.getPositiveButton().performClick();
    return dir;
  }

  @Test public void createsZipAndTarGzArchivesOfASelection() throws Exception {
    File dir = tmp.newFolder("src");
    File a = write(new File(dir, "a.txt"), "aaa");
    File sub = new File(dir, "sub");
    sub.mkdir();
    write(new File(sub, "b.txt"), "b");
    File out = tmp.newFolder("out");

    create(out, new File[] {a, sub}, "pack", 0, 3);
    File zip = new File(out, "pack.zip");
    // Waits for a non-empty file and a closed dialog, so the archive is complete before it is
    // read.
    waitFor(() -> zip.length() > 0 && ShadowDialog.getLatestDialog().isShowing() == false);
    List<String> names = new ArrayList<>();
    try (ZipFile z = new ZipFile(zip)) { z.stream().forEach(e -> names.add(e.getName())); }
    // Entries are relative to the selection's parent, and the folder gets its own "sub/" entry
    // ahead of its children.
    assertEquals(List.of("a.txt", "sub/", "sub/b.txt"), names);

    create(out, new File[] {a, sub}, "pack", 1, 1);
    File tgz = new File(out, "pack.tar.gz");
    waitFor(() -> tgz.length() > 0 && ShadowDialog.getLatestDialog().isShowing() == false);
    names.clear();
    try (TarArchiveInputStream in = new TarArchiveInputStream(new GzipCompressorInputStream(new FileInputStream(tgz)))) {
      // Reads entries until getNextTarEntry returns null at the end of the archive.
      for (TarArchiveEntry e; (e = in.getNextTarEntry()) != null;) names.add(e.getName());
    }
    assertEquals(List.of("a.txt", "sub/", "sub/b.txt"), names);
  }

  /** Slip: a selected file that is gone by the time of zipping was only logged and the run reported success. */
  @Test public void zipOfASelectionWithAMissingFileReportsFailure() throws Exception {
    File dir = tmp.newFolder("sel");
    File a = write(new File(dir, "a.txt"), "aaa");
    // A one-element array lets the lambda store the result; null means the listener has not been
    // called yet.
    Boolean[] ok = {null};
    done = (success, zip) -> ok[0] = success;
    // deleted.txt is never created, so one selected file is missing when zipping starts.
    create(tmp.newFolder("out"), new File[] {a, new File(dir, "deleted.txt")}, "pack", 0, 3);
    waitFor(() -> ok[0] != null);
    // The listener must report false, not true and not left null.
    assertEquals(Boolean.FALSE, ok[0]);
  }
}
