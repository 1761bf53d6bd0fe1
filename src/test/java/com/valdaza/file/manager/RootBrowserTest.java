/*
 * Robolectric tests for the two-panel root file browser and its helper screens, each working on
 * real files in a JUnit temporary folder. Most tests start the browser through open, which sends
 * the BROWSE_TO intent and waits until panel 0 lists that folder. They then drive panels through
 * tap, go, select and the action buttons, and poll with waitFor. waitFor idles the main looper, so
 * results posted by background work get applied. The static RootBrowser.panels list is read after
 * each setup. Tests that write under StoragePaths folders delete those files in finally blocks or
 * at the end.
 */
package com.valdaza.file.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;
import com.valdaza.apps.dialog.ThemedDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowPackageManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.jrummyapps.android.io.AppContext;
import com.valdaza.apps.R;
import com.valdaza.file.manager.actions.archive.tar.Compression;
import com.valdaza.file.manager.fileops.ShortcutCreator;
import com.valdaza.file.manager.fileops.extract.ArchiveExtractor;
import com.valdaza.file.manager.fileops.extract.ExtractTask;
import java.nio.file.Files;
import com.valdaza.file.manager.bookmarks.BookmarkStore;
import com.valdaza.file.manager.bookmarks.BookmarksView;
import com.valdaza.file.manager.chooser.BrowserSettings;
import com.valdaza.file.manager.chooser.FileBrowser;
import com.valdaza.file.manager.chooser.FileItem;
import com.valdaza.file.manager.fileops.FileAction;
import com.valdaza.file.manager.sort.FileSorter.SortMode;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RootBrowserTest {
  /**
   * Gives each test a fresh directory that JUnit deletes afterwards.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Polls at most 250 times, each time idling the main looper and sleeping 20 ms (about 5 s in
   * all), and stops as soon as done is true. The final idle applies whatever the last background
   * step posted. It never fails on timeout; callers assert afterwards.
   */
  public static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Display names in adapter order, as the panel shows them with ".." first.
   */
  static List<String> names(FileBrowser b) {
    List<String> n = new ArrayList<>();
    for (FileItem i : b.adapter.getItems()) n.add(i.getDisplayName());
    return n;
  }

  /**
   * Throwing an AssertionError that lists the current names makes a missing entry easy to read in
   * the failure.
   */
  static FileItem item(FileBrowser b, String name) {
    for (FileItem i : b.adapter.getItems()) if (i.getDisplayName().equals(name)) return i;
    throw new AssertionError(name + " not listed in " + names(b));
  }

  /** Starts the browser on dir (BROWSE_TO) and waits until its first panel lists it. */
  public static RootBrowser open(File dir) throws Exception {
    Intent i = new Intent("com.valdaza.root.browser.action.BROWSE_TO").putExtra("browse_to_path", dir.getPath());
    RootBrowser rb = Robolectric.buildActivity(RootBrowser.class, i).setup().get();
    // Panel 0 is checked for null first because polling can begin before the panel exists.
    waitFor(() -> RootBrowser.panels.get(0) != null && listed(RootBrowser.panels.get(0), dir));
    return rb;
  }

  /**
   * Opens dir in the given panel and blocks until its listing is complete.
   */
  void go(FileBrowser b, File dir) throws Exception {
    b.openPath(dir.getPath());
    waitFor(() -> listed(b, dir));
  }

  /** True once the panel shows dir's listing (".." and dir's own entries only). */
  static boolean listed(FileBrowser b, File dir) {
    List<FileItem> items = b.adapter.getItems();
    // An empty adapter never counts as listed, even when currentPath already matches.
    if (!dir.getPath().equals(b.currentPath) || items.isEmpty()) return false;
    // Each entry other than ".." must be a direct child of dir, which rejects a listing of the
    // previous folder that has not yet been replaced.
    for (FileItem i : items) if (!i.getDisplayName().equals("..") && !new File(i.getPath()).getParentFile().equals(dir)) return false;
    // The items minus ".." must match the folder's entries; for example home with sub, a.txt and
    // b.txt needs 4 items against 3 entries.
    return items.size() - 1 == dir.list().length;
  }

  /**
   * Writes text with the platform default charset and returns f, so calls can be nested inline.
   */
  public static File write(File f, String text) throws Exception {
    try (FileOutputStream out = new FileOutputStream(f)) { out.write(text.getBytes()); }
    return f;
  }

  /**
   * Folders come first, then files by name. After SIZE_DESC, b.txt (2 bytes) moves ahead of a.txt
   * (1 byte) while sub stays first.
   */
  @Test public void browsesTwoPanelsWithHistoryAndSorting() throws Exception {
    File dir = tmp.newFolder("home");
    File sub = new File(dir, "sub");
    sub.mkdir();
    write(new File(dir, "b.txt"), "bb");
    write(new File(dir, "a.txt"), "a");
    write(new File(sub, "inner.txt"), "x");
    RootBrowser rb = open(dir);
    FileBrowser p = rb.getPanel(0);
    // The browser builds two panels; only panel 0 is driven here.
    assertEquals(2, RootBrowser.panels.size());
    assertEquals(List.of("..", "sub", "a.txt", "b.txt"), names(p));

    go(p, sub);
    assertEquals(List.of("..", "inner.txt"), names(p));
    // goBack takes the history entry for dir, recorded when go moved into sub.
    p.goBack();
    waitFor(() -> listed(p, dir));
    assertEquals(dir.getPath(), p.currentPath);

    p.setSortMode(SortMode.SIZE_DESC);
    assertEquals(List.of("..", "sub", "b.txt", "a.txt"), names(p));

    go(p, sub);
    android.view.ViewGroup crumbs = p.container.findViewById(R.id.navigation_bar);
    // The last crumb is taken to be sub's, so the one before it is dir's.
    crumbs.getChildAt(crumbs.getChildCount() - 2).performClick(); // back to dir by its crumb
    waitFor(() -> listed(p, dir));
    rb.onFileCreated(write(new File(dir, "c.txt"), "c").getPath()); // listed once the panel's path is dir's
    assertTrue(names(p).contains("c.txt"));

    p.refresh(false); // as after a settings change
    // Navigation still lists sub correctly after the refresh.
    go(p, sub);
    assertEquals(List.of("..", "inner.txt"), names(p));
  }

  @Test public void browseToWithoutAPathOpensTheSavedHome() throws Exception {
    File home = tmp.newFolder("saved");
    // commit writes the preference synchronously, so it is saved before the activity reads it
    // during setup.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("fb_home_directory_p1", home.getPath()).commit();
    Robolectric.buildActivity(RootBrowser.class, new Intent("com.valdaza.root.browser.action.BROWSE_TO")).setup();
    // BROWSE_TO without browse_to_path should land panel 0 on the saved home of the first panel.
    waitFor(() -> RootBrowser.panels.get(0) != null && home.getPath().equals(RootBrowser.panels.get(0).currentPath));
    assertEquals(home.getPath(), RootBrowser.panels.get(0).currentPath);
  }

  @Test public void movesAFileIntoTheCurrentPanelsFolder() throws Exception {
    File dir = tmp.newFolder("m");
    File dest = new File(dir, "dest");
    dest.mkdir();
    File f = write(new File(dir, "note.txt"), "n");
    RootBrowser rb = open(dir);
    FileBrowser p = rb.getPanel(0);
    // Arms a Move of note.txt. The paste happens later, into whatever folder the panel shows when
    // the positive button is pressed.
    rb.showActionButtons(new String[] {"Paste", "Cancel"}, item(p, "note.txt"), FileAction.Move);
    go(p, dest);
    rb.positiveButton.performClick();
    File moved = new File(dest, "note.txt");
    // The moved file shows up in dest's listing once the background move finishes and the panel
    // refreshes.
    waitFor(() -> names(p).contains("note.txt"));
    assertTrue(moved.exists());
    assertFalse(f.exists());
  }

  /** A RAR archive holding the folder d and d/one.txt ("1"), stored. */
  static File rar(File f) throws Exception {
    return Files.write(f.toPath(), java.util.HexFormat.of().parseHex("526172211a0700cf907300000d00000000000000e9b374e080210000"
        + "0000000000000002000000000000215a1430010010000000642da17400802900010000000100000002b7efdc830000215a14300900"
        + "20000000645c6f6e652e74787431c43d7b00400700")).toFile();
  }

  @Test public void extractsZipAndRarArchivesIntoTheCurrentPanelsFolder() throws Exception {
    File dir = tmp.newFolder("z");
    File out = new File(dir, "out");
    out.mkdir();
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "pack.zip")))) {
      zip.putNextEntry(new ZipEntry("d/one.txt"));
      zip.write("1".getBytes());
      zip.closeEntry();
    }
    rar(new File(dir, "r.rar"));
    RootBrowser rb = open(dir);
    FileBrowser p = rb.getPanel(0);
    // Captured before go moves the panel, because item only searches the panel's current listing.
    FileItem rar = item(p, "r.rar");
    rb.showActionButtons(new String[] {"Extract", "Cancel"}, item(p, "pack.zip"), FileAction.Extract);
    go(p, out);
    rb.positiveButton.performClick();
    // The zip is extracted into a folder named after the archive without its extension, so
    // d/one.txt ends up under pack.
    File one = new File(out, "pack/d/one.txt");
    waitFor(one::exists);
    assertTrue(one.exists());
    rb.showActionButtons(new String[] {"Extract", "Cancel"}, rar, FileAction.Extract); // typed RAR, not the host's vnd.rar
    rb.positiveButton.performClick();
    // The RAR follows the same naming: r.rar extracts under out/r.
    File fromRar = new File(out, "r/d/one.txt");
    waitFor(fromRar::exists);
    assertEquals("1", new String(Files.readAllBytes(fromRar.toPath())));
  }

  /** Slip: Cancel on the extract dialog let the in-process extraction run to the end and toast success. */
  @Test public void cancelOnTheExtractDialogStopsTheExtraction() throws Exception {
    File dir = tmp.newFolder("c");
    File out = new File(dir, "out");
    File rar = rar(new File(dir, "r.rar")); // the folder d, then d/one.txt
    RootBrowser rb = open(dir);
    // The task is built directly rather than through the action buttons, so Cancel can be pressed
    // before start.
    ExtractTask task = new ExtractTask(rb.getPanel(0), rar, out);
    task.showProgress();
    dialog().getPositiveButton().performClick(); // Cancel, before the worker starts
    task.start();
    // The task is run as a thread here; join blocks until the worker ends, so the checks below see
    // its final state.
    task.join();
    // Idling delivers the toast the task posted to the main thread.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(new File(out, "d/one.txt").exists());
    assertEquals(rb.getString(R.string.tst_cancelled_extracting, "r.rar"), ShadowToast.getTextOfLatestToast());
  }

  /**
   * Clicks the row as the list would, passing no view and using the adapter index as both position
   * and id.
   */
  public static void tap(FileBrowser b, String name) {
    ListView lv = b.container.findViewById(R.id.listview);
    int pos = b.adapter.getItems().indexOf(item(b, name));
    lv.performItemClick(null, pos, pos);
  }

  @Test public void browsesInsideZipTarAndRarArchivesAndExtractsAnEntry() throws Exception {
    File dir = tmp.newFolder("arch");
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "z.zip")))) {
      zip.putNextEntry(new ZipEntry("d/one.txt"));
      zip.write("1".getBytes());
      zip.closeEntry();
    }
    File inner = new File(dir, "x");
    inner.mkdir();
    write(new File(inner, "y.txt"), "y");
    // Uses the system tar command to build t.tar.gz holding x/y.txt; waitFor blocks until the
    // archive is written.
    new ProcessBuilder("tar", "czf", "t.tar.gz", "x").directory(dir).start().waitFor();
    rar(new File(dir, "r.rar"));
    RootBrowser rb = open(dir);
    FileBrowser p = rb.getPanel(0);
    tap(p, "r.rar");
    // Tapping an archive opens it in place, and the panel flags which archive type it is browsing.
    assertTrue(p.inRarArchive);
    tap(p, "d");
    assertTrue(names(p).toString(), names(p).contains("one.txt"));
    // The first goUp leaves d for the archive root, and the second leaves the archive for dir.
    p.goUp();
    p.goUp();
    waitFor(() -> names(p).contains("z.zip"));
    tap(p, "z.zip");
    assertTrue(p.inZipArchive);
    assertTrue(names(p).contains("d"));
    tap(p, "d");
    assertTrue(names(p).contains("one.txt"));
    p.goUp();
    p.goUp();
    waitFor(() -> names(p).contains("t.tar.gz"));
    tap(p, "t.tar.gz");
    assertTrue(p.inTarArchive);
    assertTrue(names(p).toString(), names(p).contains("x"));
    File out = tmp.newFolder("out");
    // Pulls one entry out of the gzip tar; the call returns true when it succeeds.
    assertTrue(ArchiveExtractor.extractTarEntry(new File(dir, "t.tar.gz"), out, "x/y.txt", Compression.GZIP));
    assertEquals("y", new String(Files.readAllBytes(new File(out, "x/y.txt").toPath()))); // the entry keeps its folder
  }

  @Test public void createsASymlinkInTheCurrentFolder() throws Exception {
    File dir = tmp.newFolder("s");
    File target = write(new File(dir, "real.txt"), "r");
    RootBrowser rb = open(dir);
    File link = new File(dir, "real.txt-link");
    // Creates the link in the background; the wait below polls until it exists.
    new ShortcutCreator(rb.getPanel(0), target, link).startSymlink();
    waitFor(() -> Files.isSymbolicLink(link.toPath()));
    // The link points at the target's path, not at a copy.
    assertEquals(target.toPath(), Files.readSymbolicLink(link.toPath()));
  }

  /**
   * Latest dialog shown anywhere in the app; the cast fails if it is not a ThemedDialog.
   */
  static ThemedDialog dialog() {
    return (ThemedDialog) ShadowDialog.getLatestDialog();
  }

  @Test public void opensAFileWithThePickedAppAndRemembersItForTheExtension() throws Exception {
    File dir = tmp.newFolder("o");
    write(new File(dir, "notes.txt"), "n");
    RootBrowser rb = open(dir);
    ComponentName viewer = new ComponentName("com.example.viewer", "com.example.viewer.View");
    ShadowPackageManager pm = shadowOf(rb.getPackageManager());
    // Registers a viewer activity with a VIEW filter for text/plain file URIs, so the chooser has
    // an app to offer.
    pm.addActivityIfNotPresent(viewer);
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addDataType("text/plain");
    filter.addDataScheme("file");
    pm.addIntentFilterForActivity(viewer, filter);
    FileBrowser p = rb.getPanel(0);
    tap(p, "notes.txt");
    ThemedDialog chooser = dialog();
    // Checking the box asks the browser to remember the choice for the .txt extension.
    chooser.getCheckBox().setChecked(true);
    chooser.getListView().performItemClick(null, 0, 0);
    assertEquals(viewer, shadowOf(rb).getNextStartedActivity().getComponent());
    // With the choice remembered, the second tap launches the viewer directly with the text/plain
    // type.
    tap(p, "notes.txt");
    Intent again = shadowOf(rb).getNextStartedActivity();
    assertEquals(viewer, again.getComponent());
    assertEquals("text/plain", again.getType());
    // No new dialog appeared, so the latest one is still the first chooser.
    assertTrue(dialog() == chooser);
  }

  @Test public void apkFileCanBeInstalledOrBrowsed() throws Exception {
    File dir = tmp.newFolder("apk");
    // An APK here is just a zip holding one empty classes.dex, which is enough to browse.
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "app.apk")))) {
      zip.putNextEntry(new ZipEntry("classes.dex"));
      zip.closeEntry();
    }
    RootBrowser rb = open(dir);
    FileBrowser p = rb.getPanel(0);
    tap(p, "app.apk");
    // The positive button installs by sending VIEW with the package-archive type.
    dialog().getPositiveButton().performClick();
    Intent install = shadowOf(rb).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals("application/vnd.android.package-archive", install.getType());
    tap(p, "app.apk");
    // The neutral button browses the APK as a zip instead.
    dialog().getNeutralButton().performClick();
    assertTrue(p.inZipArchive);
    assertTrue(names(p).contains("classes.dex"));
  }

  @Test public void runsAScriptAndShowsItsOutput() throws Exception {
    File dir = tmp.newFolder("sh");
    // Prints to stdout and stderr, then exits with 3, so the output dialog must show both streams
    // and the exit value.
    write(new File(dir, "run.sh"), "echo hello\necho oops >&2\nexit 3\n");
    RootBrowser rb = open(dir);
    tap(rb.getPanel(0), "run.sh");
    ThemedDialog ask = dialog();
    // The neutral button of the prompt runs the script.
    ask.getNeutralButton().performClick();
    // Waits for a new dialog, not the prompt, whose message already includes the exit value line.
    waitFor(() -> dialog() != ask && dialog().getMessageView().getText().toString().contains("exit value"));
    String out = dialog().getMessageView().getText().toString();
    assertTrue(out, out.contains("exit value: 3") && out.contains("hello") && out.contains("oops"));
  }

  @Test public void bookmarksAddOpenAndDelete() throws Exception {
    File dir = tmp.newFolder("b");
    File sub = new File(dir, "keep");
    sub.mkdir();
    RootBrowser rb = open(dir);
    FileBrowser p = rb.getPanel(0);
    // Adds a bookmark for the keep folder, which the directory dialog then lists as its only
    // entry.
    BookmarksView.addBookmark(rb, item(p, "keep"));
    p.menuActions.showDirectoryDialog();
    ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
    assertEquals(1, list.getAdapter().getCount());
    list.performItemClick(null, 0, 0);
    waitFor(() -> sub.getPath().equals(p.currentPath));
    assertEquals(sub.getPath(), p.currentPath);
    p.menuActions.showDirectoryDialog();
    list = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
    // A long click on the bookmark asks for confirmation, and the positive button deletes it from
    // the store.
    list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
    dialog().getPositiveButton().performClick();
    assertEquals(0, new BookmarkStore(rb).getBookmarks().size());
  }

  @Test public void settingsPickAPanelHomeAndTurnOffZipBrowsing() throws Exception {
    File home = tmp.newFolder("h");
    File sub = new File(home, "sub");
    sub.mkdir();
    write(new File(sub, "z.zip"), "not really");
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    sp.edit().putString("fb_home_directory_p1", home.getPath()).commit();
    AppContext.init(RuntimeEnvironment.getApplication()); // RootBrowser, which opens the settings, does this
    RootBrowserPrefs prefs = Robolectric.buildActivity(RootBrowserPrefs.class).setup().get();
    Preference first = prefs.getPreferenceScreen().findPreference("first_panel_dir");
    // Opens the folder picker for the first panel's home, starting at the saved home h.
    first.getOnPreferenceClickListener().onPreferenceClick(first);
    ThemedDialog picker = dialog();
    ListView list = picker.findViewById(R.id.main).findViewById(R.id.listview);
    // More than one entry means the picker has listed h beyond "..".
    waitFor(() -> list.getAdapter().getCount() > 1);
    for (int i = 0; i < list.getAdapter().getCount(); i++)
      if (((FileItem) list.getAdapter().getItem(i)).getDisplayName().equals("sub")) list.performItemClick(null, i, i);
    // Waits until the last entry is z.zip, which shows the picker has moved into sub.
    waitFor(() -> list.getAdapter().getCount() > 0
        && ((FileItem) list.getAdapter().getItem(list.getAdapter().getCount() - 1)).getDisplayName().equals("z.zip"));
    // The positive button saves the picked folder as the first panel's home.
    picker.getPositiveButton().performClick();
    assertEquals(sub.getPath(), sp.getString("fb_home_directory_p1", null));

    Preference archives = prefs.getPreferenceScreen().findPreference("fb_explore_archives");
    archives.getOnPreferenceClickListener().onPreferenceClick(archives);
    // Toggles the first archive type in the list (zip) and saves, which stores
    // fb_explore_zip_files as false.
    dialog().getListView().performItemClick(null, 0, 0);
    dialog().getPositiveButton().performClick();
    assertFalse(sp.getBoolean("fb_explore_zip_files", true));
    prefs.findPreference("fb_show_storage_bar").performClick(prefs.getPreferenceScreen());

    // A fresh browser without a path opens the new home sub.
    RootBrowser rb = Robolectric.buildActivity(RootBrowser.class).setup().get();
    waitFor(() -> RootBrowser.panels.get(0) != null && names(RootBrowser.panels.get(0)).contains("z.zip"));
    FileBrowser p = rb.getPanel(0);
    assertEquals(sub.getPath(), p.currentPath);
    // Reads the private showStorageBar field by reflection, since the panel exposes no getter for
    // it.
    assertTrue(org.robolectric.util.ReflectionHelpers.<Boolean>getField(p, "showStorageBar"));
    tap(p, "z.zip");
    // With zip browsing off, tapping z.zip does not enter it.
    assertFalse(p.inZipArchive);
  }

  @Test public void installsHelperToolsFromTheAssetsFolder() throws Exception {
    // The assets folder under StoragePaths.romToolboxDir lies outside the temporary folder, so the
    // finally block removes it.
    File assets = new File(StoragePaths.romToolboxDir, "assets");
    assets.mkdirs();
    // Each helper tool is written as a stub shell script; the browser copies the tools into its
    // files folder and marks them executable.
    for (String tool : UtilsDownloader.utilityNames) write(new File(assets, tool), "#!/bin/sh\n");
    try {
      RootBrowser rb = Robolectric.buildActivity(RootBrowser.class).setup().get();
      // zip is the tool polled for; the loop below then checks every tool.
      waitFor(() -> new File(rb.getFilesDir(), "zip").canExecute());
      for (String tool : UtilsDownloader.utilityNames) assertTrue(tool, new File(rb.getFilesDir(), tool).canExecute());
    } finally {
      com.valdaza.file.manager.filetypes.FileUtils.deleteRecursive(new File(StoragePaths.romToolboxDir));
    }
  }

  @Test public void opensAnArchiveEntryFromTheTempFolderAndClearsItOnExit() throws Exception {
    File dir = tmp.newFolder("t");
    try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "z.zip")))) {
      zip.putNextEntry(new ZipEntry("d/read.txt"));
      zip.write("r".getBytes());
      zip.closeEntry();
    }
    org.robolectric.android.controller.ActivityController<RootBrowser> c = Robolectric.buildActivity(RootBrowser.class,
        new Intent("com.valdaza.root.browser.action.BROWSE_TO").putExtra("browse_to_path", dir.getPath())).setup();
    waitFor(() -> RootBrowser.panels.get(0) != null && names(RootBrowser.panels.get(0)).contains("z.zip"));
    FileBrowser p = c.get().getPanel(0);
    tap(p, "z.zip");
    tap(p, "d");
    tap(p, "read.txt");
    dialog().getListView().performItemClick(null, 0, 0); // Open
    // The opened entry is copied under StoragePaths.tempDir and keeps its path inside the archive.
    File opened = new File(StoragePaths.tempDir, "d/read.txt");
    waitFor(opened::exists);
    assertEquals("r", new String(Files.readAllBytes(opened.toPath())));
    // Running the browser through to destroy should remove the temp folder.
    c.pause().stop().destroy();
    waitFor(() -> !new File(StoragePaths.tempDir).exists());
    assertFalse(new File(StoragePaths.tempDir).exists());
  }

  @Test public void searchPickAndFolderShortcutScreens() throws Exception {
    File dir = tmp.newFolder("find");
    new File(dir, "deep/er").mkdirs();
    write(new File(dir, "deep/er/report-2.txt"), "r");
    write(new File(dir, "Report-1.txt"), "r");
    write(new File(dir, "other.txt"), "o");
    FileSearch search = Robolectric.buildActivity(FileSearch.class,
        new Intent().putExtra("search_path", dir.getPath())).setup().get();
    // Searches dir and its subfolders for "report"; both Report-1.txt and deep/er/report-2.txt
    // match despite the case difference.
    dialog().getInputField().setText("report");
    dialog().getPositiveButton().performClick();
    waitFor(() -> search.results.size() == 2);
    // Descending by name puts report-2.txt at index 0 and Report-1.txt at index 1.
    search.sortResults(SortMode.NAME_DESC);
    assertEquals(List.of("Report-1.txt", "report-2.txt"), List.of(search.results.get(1).getDisplayName(), search.results.get(0).getDisplayName()));

    // The picker starts at external storage, so the file to pick is created there and deleted in
    // finally.
    new File(StoragePaths.externalStorage).mkdirs();
    File pickMe = write(new File(StoragePaths.externalStorage, "pick-me.txt"), "p");
    try {
      org.robolectric.android.controller.ActivityController<FilePicker> pc = Robolectric.buildActivity(FilePicker.class,
          new Intent(Intent.ACTION_GET_CONTENT)).setup();
      ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
      waitFor(() -> list.getAdapter().getCount() > 1);
      for (int i = 0; i < list.getAdapter().getCount(); i++)
        if (((FileItem) list.getAdapter().getItem(i)).getDisplayName().equals("pick-me.txt")) list.performItemClick(null, i, i);
      // Picking the file ends the picker with RESULT_OK and a file Uri of that file.
      assertEquals(android.app.Activity.RESULT_OK, shadowOf(pc.get()).getResultCode());
      assertEquals(android.net.Uri.fromFile(pickMe), shadowOf(pc.get()).getResultIntent().getData());
    } finally {
      pickMe.delete();
    }

    FolderShortcut shortcut = Robolectric.buildActivity(FolderShortcut.class).setup().get();
    // The positive button sends the launcher's install broadcast for the shown folder and finishes
    // the activity.
    dialog().getPositiveButton().performClick();
    // Index 0 takes this to be the first broadcast sent in this test.
    Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
    assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", sent.getAction());
    Intent target = sent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
    assertEquals("com.valdaza.root.browser.action.BROWSE_TO", target.getAction());
    assertEquals(new File(StoragePaths.externalStorage).getPath(), target.getStringExtra("browse_to_path"));
    assertTrue(shortcut.isFinishing());
  }

  @Test public void downloadsHelperToolsFromTheServerWhenTheAssetsAreMissing() throws Exception {
    File toolbox = new File(StoragePaths.romToolboxDir);
    // Removing the toolbox folder leaves no assets, so the browser offers to download the tools.
    com.valdaza.file.manager.filetypes.FileUtils.deleteRecursive(toolbox);
    RootBrowser rb = Robolectric.buildActivity(RootBrowser.class).setup().get();
    dialog().getPositiveButton().performClick(); // download now
    waitFor(() -> new File(rb.getFilesDir(), "zip").canExecute());
    for (String tool : UtilsDownloader.utilityNames) {
      File got = new File(rb.getFilesDir(), tool);
      assertTrue(tool, got.canExecute());
      // Each downloaded tool must match byte for byte the copy under the stubs folder that the
      // test expects the download to return.
      assertEquals(new String(Files.readAllBytes(new File("stubs/server/www/files.example/rootbrowser/assets", tool).toPath())),
          new String(Files.readAllBytes(got.toPath())));
    }
    com.valdaza.file.manager.filetypes.FileUtils.deleteRecursive(toolbox);
  }

  /** Selects in selection mode, as a user does (the toolbar settles in 100 ms). */
  static void select(FileBrowser p, String... names) {
    p.setSelectionMode(true);
    // Advancing the main looper clock by 200 ms lets the 100 ms toolbar delay run before items are
    // selected.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    for (String n : names) item(p, n).setSelected(true);
  }

  @Test public void movesThenDeletesASelection() throws Exception {
    File dir = tmp.newFolder("sel");
    File dest = new File(dir, "to");
    dest.mkdir();
    write(new File(dir, "one.txt"), "1");
    write(new File(dir, "two.txt"), "2");
    write(new File(dir, "stay.txt"), "s");
    RootBrowser rb = open(dir);
    FileBrowser p = rb.getPanel(0);
    select(p, "one.txt", "two.txt");
    // Arms a Move_Multiple of the selection; the paste happens in dest when the positive button is
    // pressed.
    p.menuActions.pasteSelection(FileAction.Move_Multiple);
    go(p, dest);
    rb.positiveButton.performClick();
    waitFor(() -> names(p).containsAll(List.of("one.txt", "two.txt")));
    // Only stay.txt and the dest folder remain in dir, which shows both files were moved rather
    // than copied.
    assertEquals(List.of("stay.txt", "to"), List.of(dir.list()).stream().sorted().toList());
    assertEquals(List.of("one.txt", "two.txt"), List.of(dest.list()).stream().sorted().toList());

    select(p, "one.txt", "two.txt");
    p.menuActions.deleteSelection(); // deletes the selection, after asking
    dialog().getPositiveButton().performClick();
    waitFor(() -> dest.list().length == 0 && !names(p).contains("one.txt"));
    assertEquals(0, dest.list().length);
    // After the delete, dest lists only "..".
    assertEquals(List.of(".."), names(p));
  }

  /** Slip: a row recycled while its icon loads keeps the new file's icon, not the late one. */
  @Test public void recycledRowKeepsTheIconOfItsNewFile() throws Exception {
    File dir = tmp.newFolder("icons");
    write(new File(dir, "a.txt"), "a");
    write(new File(dir, "b.txt"), "b");
    FileBrowser p = open(dir).getPanel(0);
    select(p, "b.txt");
    List<FileItem> items = p.adapter.getItems();
    View row = p.adapter.getView(items.indexOf(item(p, "a.txt")), null, null); // starts a.txt's icon load
    p.adapter.getView(items.indexOf(item(p, "b.txt")), row, null); // scrolled: the row now shows the checked b.txt
    ImageView icon = row.findViewById(R.id.file_icon);
    Drawable shown = icon.getDrawable();
    // Joins each thread whose class is named IconLoaderThread, so every pending icon load has
    // finished and posted its update.
    for (Thread t : Thread.getAllStackTraces().keySet())
      if (t.getClass().getSimpleName().equals("IconLoaderThread")) t.join(); // every load has posted its update
    shadowOf(Looper.getMainLooper()).idle();
    // The same drawable instance must remain, so the late a.txt icon did not replace b.txt's.
    assertSame(shown, icon.getDrawable());
  }

  /** Slip: settings built from a browser and applied without toolbar buttons keep both menu arrays. */
  @Test public void appliedBrowserSettingsKeepTheMenuArrays() throws Exception {
    FileBrowser p = open(tmp.newFolder("menus")).getPanel(0);
    // Keeps the original array objects so identity can be checked after apply.
    Object menu = p.defaultMenuItems, selection = p.selectionMenuItems;
    assertNotNull(menu);
    new BrowserSettings(p).apply();
    // Identity, not equality, shows that apply left the existing arrays in place.
    assertSame(menu, p.defaultMenuItems);
    assertSame(selection, p.selectionMenuItems);
  }
}
