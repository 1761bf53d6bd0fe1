/*
 * Exercises the root helpers against the shell commands found on PATH: root detection, remounting,
 * reboot modes, folder listing, reading shell output, a SQLite helper and converting permission
 * strings. The commands the helpers run are checked by reading the file named by DEVICE_LOG.
 * clearLog empties that file before each test, so a check only sees that test's commands.
 */
package com.valdaza.apps.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jrummyapps.android.io.AppContext;
import com.jrummyapps.android.shell.superuser.check.RootCheck;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.apps.root.file.FileLister;
import com.valdaza.apps.root.shell.Shell;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The root shell layer's jobs, run on the device stand-in in stubs/bin (PATH and DEVICE_LOG set by surefire). */
@RunWith(RobolectricTestRunner.class)
public class RootShellTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private static String deviceLog() throws Exception {
    // Reads the whole command log as one string; callers test it with contains, so order and line
    // breaks don't matter.
    return new String(Files.readAllBytes(Paths.get(System.getenv("DEVICE_LOG"))));
  }

  @Before public void clearLog() throws Exception {
    Files.write(Paths.get(System.getenv("DEVICE_LOG")), new byte[0]);
  }

  @Test public void detectsRoot() {
    assertTrue(RootUtils.isRooted(RuntimeEnvironment.getApplication()));
    AppContext.init(RuntimeEnvironment.getApplication());
    assertTrue(RootCheck.detect().shellRoot);
  }

  @Test public void remountsInTheAskedMode() throws Exception {
    assertTrue(Remounter.remountPath("/proc", "ro"));
    assertTrue(deviceLog().contains("remount,ro"));
  }

  @Test public void rebootsToEachMode() throws Exception {
    Map<RebootUtils.RebootType, String> expected = new HashMap<>();
    expected.put(RebootUtils.RebootType.Reboot, "reboot");
    expected.put(RebootUtils.RebootType.Shutdown, "reboot -p");
    expected.put(RebootUtils.RebootType.Reboot_Recovery, "reboot recovery");
    expected.put(RebootUtils.RebootType.Reboot_Bootloader, "reboot bootloader");
    expected.put(RebootUtils.RebootType.Hot_Reboot, "killall zygote");
    expected.put(RebootUtils.RebootType.Restart_Statusbar, "killall com.android.systemui");
    for (Map.Entry<RebootUtils.RebootType, String> e : expected.entrySet()) {
      // The log is emptied for each mode because "reboot" is also part of "reboot -p", "reboot
      // recovery" and "reboot bootloader"; without this, a leftover line could satisfy the check.
      clearLog();
      assertTrue(e.getKey().name(), RebootUtils.rebootTo(e.getKey()));
      assertTrue(e.getKey() + ": " + deviceLog(), deviceLog().contains(e.getValue()));
    }
  }

  @Test public void listsAFolderThroughTheShell() throws Exception {
    File dir = tmp.newFolder("list");
    Files.write(new File(dir, "a b.txt").toPath(), "hello".getBytes());
    new File(dir, "sub").mkdir();
    // With these flags only "a b.txt" and "sub" may come back, so the hidden entry is left out.
    // The name with a space must also survive as one name.
    new File(dir, ".hidden").createNewFile();
    List<FileInfo> files = new FileLister().listFiltered(dir.getPath(), false, false);
    assertEquals(2, files.size());
    // The listing order is not relied on, so the two entries are told apart by name.
    FileInfo file = files.get(0).name.equals("a b.txt") ? files.get(0) : files.get(1);
    FileInfo sub = files.get(0) == file ? files.get(1) : files.get(0);
    assertEquals("sub", sub.name);
    assertTrue(sub.directory);
    assertFalse(file.directory);
    assertEquals(5, file.size);
    assertEquals("0644", file.getPermissionSummary());
  }

  @Test public void listsANameThatHoldsItsTime() throws Exception {
    File dir = tmp.newFolder("times");
    long when = 1328017500000L;
    // The name holds the HH:mm of the file's own modification time, formatted in the default time
    // zone. The listing must therefore not mistake the time inside the name for its time column,
    // and must return the full name.
    File file = new File(dir, "at " + new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date(when)) + " b");
    Files.write(file.toPath(), "hello".getBytes());
    file.setLastModified(when);
    List<FileInfo> files = new FileLister().listFiltered(dir.getPath(), false, false);
    assertEquals(file.getName(), files.get(0).name);
  }

  @Test public void readsStdoutPastAFullErrorPipe() throws Exception {
    // Writes 20000 lines of "oops\n", 100000 bytes, to stderr before printing to stdout, which is
    // more than a default 64 KiB Linux pipe buffer holds. A reader that drained stdout before
    // stderr would block forever, and the 30 second get turns that into a TimeoutException.
    Shell.ShellResult r = CompletableFuture.supplyAsync(
        () -> new Shell("sh").exec2("yes oops | head -n 20000 >&2; echo done")).get(30, TimeUnit.SECONDS);
    assertEquals("done", r.stdout);
    assertEquals(20000, r.stderr.split("\n").length);
  }

  @Test public void readsAndWritesASqliteDatabase() throws Exception {
    File db = new File(tmp.getRoot(), "t.db");
    assertEquals(0, new ProcessBuilder("sqlite3", db.getPath(), "create table apps(id integer, name text);")
        .inheritIO().start().waitFor());
    SqliteHelper helper = new SqliteHelper(db);
    assertEquals(List.of("apps"), helper.listTables());
    assertEquals(List.of("id", "name"), helper.listColumns("apps"));
    // The apostrophe checks that values are quoted for SQL; the row is then read back by column
    // and deleted by its id.
    assertTrue(helper.replaceRow("apps", new String[] {"2", "it's"}));
    assertEquals(List.of("it's"), helper.selectColumn("apps", "name"));
    assertTrue(helper.deleteRows("apps", "id", "2"));
    assertTrue(helper.selectColumn("apps", "name").isEmpty());
  }

  @Test public void convertsPermissionsToOctal() throws Exception {
    assertEquals("0644", PermissionUtils.toOctalPermissions("-rw-r--r--"));
    // Owner rws gives 7 plus setuid 4, group r-s gives 5 plus setgid 2, and others r-t give 5 plus
    // sticky 1. The special digit is 4+2+1=7, so the result is 7755.
    assertEquals("7755", PermissionUtils.toOctalPermissions("-rwsr-sr-t"));
    // This string has no leading type character: owner rwS gives 6 plus setuid, group r-x gives 5,
    // and others r-T give 4 plus sticky. The special digit is 4+1=5, giving 5654.
    assertEquals("5654", PermissionUtils.toOctalPermissions("rwSr-xr-T"));
  }
}
