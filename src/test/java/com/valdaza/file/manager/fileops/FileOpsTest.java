/*
 * Drives the file dialogs and tasks (rename, new file or folder, delete, permissions, copy, share,
 * ownership and properties) on real files in a temporary folder, pressing their buttons as a user
 * would. Each test shows a dialog, then reaches it through dialog(), which returns whatever dialog
 * was shown last, so a click that opens a follow-up dialog makes the next dialog() call return
 * that one. Work that finishes in the background is awaited with RootBrowserTest.waitFor before
 * the files are checked. init() must have set AppContext to this activity's application before any
 * dialog is shown.
 */
package com.valdaza.file.manager.fileops;

import static com.valdaza.file.manager.RootBrowserTest.waitFor;
import static com.valdaza.file.manager.RootBrowserTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import com.jrummyapps.resources.AppResources.StringIds;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import android.widget.CheckBox;
import com.valdaza.apps.R;
import com.jrummyapps.android.io.AppContext;
import com.jrummyapps.android.io.files.LocalFile;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.file.manager.chooser.FileItem;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FileOpsTest {
  /**
   * JUnit gives each test its own empty folder and deletes it afterwards, so tests share no files.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * JUnit builds a new instance for each test method, so each test gets a freshly created and
   * resumed activity.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Before public void init() {
    AppContext.init(activity.getApplication());
  }

  /**
   * Casts the latest Robolectric dialog; this throws ClassCastException if the last dialog shown
   * is not a ThemedDialog.
   */
  static ThemedDialog dialog() {
    return (ThemedDialog) ShadowDialog.getLatestDialog();
  }

  @Test public void renamesAFile() throws Exception {
    File f = write(tmp.newFile("old.txt"), "o");
    File taken = write(tmp.newFile("taken.txt"), "t");
    List<File> moved = new ArrayList<>();
    List<Boolean> existed = new ArrayList<>();
    // Records only successful moves, together with whether the target already existed, so the
    // later asserts can tell a plain rename from a replacement.
    FileOperation.MoveListener listener = (op, ok, from, to) -> { if (ok) { moved.add(to); existed.add(op.targetExisted()); } };
    new RenameDialog(activity).showRenameDialog(f, listener);
    dialog().getInputField().setText("");
    dialog().getPositiveButton().performClick(); // a blank name is refused (it named the parent folder)
    assertEquals(activity.getString(StringIds.dm_please_enter_name), ShadowToast.getTextOfLatestToast());
    // Both files are still there, so the refused name moved nothing.
    assertEquals(2, tmp.getRoot().list().length);
    dialog().getInputField().setText("new.txt");
    dialog().getPositiveButton().performClick();
    File renamed = new File(tmp.getRoot(), "new.txt");
    // The move finishes after the click returns, so the test polls until the listener has fired.
    waitFor(() -> !moved.isEmpty());
    assertEquals(List.of(renamed), moved);
    assertTrue(renamed.exists());
    assertFalse(f.exists());

    new RenameDialog(activity).showRenameDialog(renamed, listener);
    dialog().getInputField().setText("taken.txt");
    dialog().getPositiveButton().performClick();
    // The first click on taken.txt opened a confirmation dialog, which is now the latest, so this
    // click accepts replacing the file.
    dialog().getPositiveButton().performClick(); // asked first: replace it
    waitFor(() -> moved.size() == 2);
    // taken.txt now holds "o", the content of the renamed file, so the replacement overwrote it.
    assertEquals("o", new String(Files.readAllBytes(taken.toPath())));
    // The first rename went to a new name (false), the second onto taken.txt (true).
    assertEquals(List.of(false, true), existed); // a replaced file is listed already
  }

  @Test public void createsANewFileAndANewFolder() throws Exception {
    String dir = tmp.getRoot().getPath();
    // The third argument picks the kind: true makes made.txt a file and false makes made a folder,
    // as the asserts below check.
    new NewItemDialog(activity, dir, true).show();
    dialog().getInputField().setText("made.txt");
    dialog().getNegativeButton().performClick(); // the dialog's OK button
    new NewItemDialog(activity, dir, false).show();
    dialog().getInputField().setText("made");
    dialog().getNegativeButton().performClick();
    // No waitFor is used here, so both items must exist as soon as the clicks return.
    assertTrue(new File(dir, "made.txt").isFile());
    assertTrue(new File(dir, "made").isDirectory());
  }

  @Test public void deletesAFolderWithItsContents() throws Exception {
    File dir = tmp.newFolder("gone");
    write(new File(dir, "a.txt"), "a");
    new File(dir, "inner").mkdir();
    write(new File(dir, "inner/b.txt"), "b");
    List<File> deleted = new ArrayList<>();
    FileDeleter deleter = new FileDeleter(activity, dir);
    // The listener expects a single success for the folder itself, not one per child, as the final
    // assert on a one-element list shows.
    deleter.setListener((ok, file) -> { if (ok) deleted.add(file); });
    deleter.confirmDelete();
    dialog().getPositiveButton().performClick();
    waitFor(() -> !deleted.isEmpty());
    assertFalse(dir.exists());
    assertEquals(List.of(dir), deleted);
  }

  static CheckBox box(int id) {
    return (CheckBox) dialog().findViewById(id);
  }

  @Test public void permissionsDialogStartsFromTheModeAndApplies() throws Exception {
    File f = write(tmp.newFile("mode.sh"), "echo");
    // rw-r----- gives the owner read and write, the group read only and others nothing, which is
    // what the checkboxes must show.
    Files.setPosixFilePermissions(f.toPath(), PosixFilePermissions.fromString("rw-r-----"));
    PermissionsDialog pd = new PermissionsDialog(activity, new FileItem(new LocalFile(f.getPath())));
    pd.showDialog();
    assertTrue(box(R.id.chkUserWrite).isChecked());
    assertTrue(box(R.id.chkGroupRead).isChecked());
    assertFalse(box(R.id.chkOthersRead).isChecked());
    box(R.id.chkUserExecute).setChecked(true);
    dialog().getPositiveButton().performClick();
    // Adding owner execute should turn rw-r----- into rwxr-----; the change is applied in the
    // background, so the test waits until the file is executable.
    waitFor(() -> f.canExecute());
    assertEquals("rwxr-----", PosixFilePermissions.toString(Files.getPosixFilePermissions(f.toPath())));
  }

  @Test public void copyKeepsBothWhenTheTargetExists() throws Exception {
    File src = write(tmp.newFile("doc.txt"), "new");
    File dest = tmp.newFolder("dest");
    write(new File(dest, "doc.txt"), "old");
    List<File> copied = new ArrayList<>();
    FileCopier copier = new FileCopier(activity, src, new File(dest, "doc.txt"));
    copier.setListener((ok, f) -> { if (ok) copied.add(f); });
    copier.start();
    // In the dialog about the existing doc.txt, the neutral button keeps both: the old file is
    // left alone and the copy goes to a new name starting with doc-Copy.
    dialog().getNeutralButton().performClick();
    waitFor(() -> !copied.isEmpty());
    assertEquals("old", new String(Files.readAllBytes(new File(dest, "doc.txt").toPath())));
    assertEquals("new", new String(Files.readAllBytes(copied.get(0).toPath())));
    assertTrue(copied.get(0).getName().startsWith("doc-Copy"));
  }

  @Test public void sharesAFileWithThePickedApp() throws Exception {
    File f = write(tmp.newFile("pic.txt"), "p");
    ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Send");
    ShadowPackageManager pm = shadowOf(activity.getPackageManager());
    pm.addActivityIfNotPresent(mail);
    IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
    filter.addDataType("text/*");
    pm.addIntentFilterForActivity(mail, filter);
    new ShareFileDialog(activity, f).show();
    // Tapping row 0 picks the registered app; the dialog must then start the send intent aimed at
    // that component with the file as a file Uri stream.
    dialog().getListView().performItemClick(null, 0, 0);
    Intent sent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, sent.getAction());
    assertEquals(mail, sent.getComponent());
    assertEquals(Uri.fromFile(f), sent.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  @Test public void changesOwnerAndShowsProperties() throws Exception {
    File f = write(tmp.newFile("owned.txt"), "abc");
    FileItem item = new FileItem(new LocalFile(f.getPath()));
    new OwnershipTask(activity, item).start();
    // Confirms the ownership change, which reports with a toast once done, so the test waits for a
    // toast to appear.
    dialog().getPositiveButton().performClick();
    waitFor(() -> ShadowToast.getLatestToast() != null);
    assertEquals(activity.getString(StringIds.tst_success_ownership), ShadowToast.getTextOfLatestToast());
    // The item itself now reports owner 0, so the task updated the FileItem as well as the file.
    assertEquals("0", item.getOwner());
    new PropertiesDialog(activity, item).show();
    String text = dialog().getMessageView().getText().toString();
    // "abc" is three bytes, so the properties text must show "3 B"; the text is passed as the
    // failure message so a mismatch prints it.
    assertTrue(text, text.contains(f.getPath()) && text.contains("3 B") && text.contains("Owner: 0"));
  }
}
