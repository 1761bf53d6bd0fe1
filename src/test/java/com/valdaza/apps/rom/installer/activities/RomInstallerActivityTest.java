/*
 * Tests the main screen against one master manifest that serve writes before every test: five
 * entries aimed at different devices and categories, plus two community sites. open builds the
 * activity and waits until the list has rows, and rows maps each adapter item to the text the test
 * compares. The tests cover the changelog after an upgrade, drawer pages, menu actions and help;
 * grouping by device and category and opening sites; a details page that survives rotation; and an
 * ad banner that loads asynchronously.
 */
package com.valdaza.apps.rom.installer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import com.valdaza.apps.R;
import com.valdaza.apps.rom.installer.content.RomListFragment;
import com.valdaza.apps.rom.installer.fragments.ManagerFragment;
import com.valdaza.apps.rom.installer.manifests.types.RomManifestInfo;
import com.valdaza.apps.rom.installer.manifests.types.RomSite;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import android.preference.PreferenceManager;
import android.app.Dialog;

@RunWith(RobolectricTestRunner.class)
public class RomInstallerActivityTest {
  /**
   * Set by open or directly by a test; list is set only by open.
   */
  RomInstallerActivity activity;
  ListView list;

  /**
   * Entry a is Featured with no devices, b targets generic, c only mako, d is a Kernels entry
   * keyed to generic, and the entry with id clockworkmod is expected to be dropped. Forum has a
   * plain URL; Social also has a twitter link.
   */
  @Before public void serve() throws Exception {
    RomListFragment.manifest = null;
    RomServer.put(RomServer.MANIFESTS + "master_rom_manifest.js", "{\"manifests\":["
        + "{\"id\":\"a\",\"name\":\"Alpha ROM\",\"summary\":\"first\",\"category\":\"Featured\",\"devices\":[]},"
        + "{\"id\":\"b\",\"name\":\"Beta ROM\",\"summary\":\"second\",\"devices\":[\"generic\"]},"
        + "{\"id\":\"c\",\"name\":\"Other Device ROM\",\"summary\":\"not here\",\"devices\":[\"mako\"]},"
        + "{\"id\":\"d\",\"name\":\"Gamma Kernel\",\"summary\":\"third\",\"category\":\"Kernels\",\"roms\":{\"generic\":true}},"
        + "{\"id\":\"clockworkmod\",\"name\":\"Dropped\",\"summary\":\"x\"}],"
        + "\"sites\":[{\"name\":\"Forum\",\"summary\":\"talk\",\"url\":\"http://manifests.example/forum\"},"
        + "{\"name\":\"Social\",\"summary\":\"share\",\"url\":\"http://manifests.example/social\",\"twitter\":\"http://twitter.example/s\"}]}");
  }

  /**
   * Returns once the adapter has at least one row, or after await's roughly 10 s limit.
   */
  void open() throws Exception {
    activity = Robolectric.buildActivity(RomInstallerActivity.class).setup().get();
    list = (ListView) activity.findViewById(android.R.id.list);
    RomServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
  }

  /**
   * Adapter items are manifest entries (shown by romTitle), sites (shown by name) or header
   * strings; any other item type would throw ClassCastException on the String cast.
   */
  List<String> rows() {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      Object o = list.getAdapter().getItem(i);
      out.add(o instanceof RomManifestInfo ? ((RomManifestInfo) o).romTitle : o instanceof RomSite ? ((RomSite) o).name : (String) o);
    }
    return out;
  }

  /** The main screen, its drawer pages, its menu (check for updates, help), and the changelog after an upgrade. */
  @Test public void mainScreenPagesMenuHelpAndChangelog() throws Exception {
    // A stored version code of -2 makes this launch look like an upgrade, which the changelog
    // dialog checked next depends on.
    PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
        .edit().putInt("version_code", -2).commit();
    open();
    Dialog changelog = ShadowDialog.getLatestDialog();
    assertNotNull(changelog);
    assertTrue(changelog.isShowing());
    assertTrue(((com.valdaza.apps.dialog.ThemedDialog) changelog).getMessageView().getText().toString().contains("Version 1.3.0.0"));
    changelog.dismiss();

    android.view.ViewGroup menu = (android.view.ViewGroup) activity.findViewById(R.id.menu_frame);
    // The drawer's page list is the first child of the first child of menu_frame.
    ListView pages = (ListView) ((android.view.ViewGroup) menu.getChildAt(0)).getChildAt(0);
    // Position 1 is the second page, which is expected to put a ManagerFragment in content_frame.
    pages.performItemClick(null, 1, 1);
    // The condition is already true, so await skips the loop and only idles the main looper once
    // to run the fragment change.
    RomServer.await(() -> true);
    assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ManagerFragment);

    // Menu items are built by hand and passed straight to onOptionsItemSelected, with no real
    // action bar menu.
    activity.onOptionsItemSelected(new com.actionbarsherlock.internal.view.menu.ActionMenuItem(activity, 0, R.id.menu_check_updates, 0, 0, ""));
    Dialog checking = ShadowDialog.getLatestDialog();
    // The dialog shown during the update check closes when the check ends; only then is the toast
    // ready.
    RomServer.await(() -> !checking.isShowing());
    assertEquals("No updates found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

    activity.onOptionsItemSelected(new com.actionbarsherlock.internal.view.menu.ActionMenuItem(activity, 0, R.id.menu_help, 0, 0, "Help"));
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(RomInstallerHelp.class.getName(), next.getComponent().getClassName());
    RomInstallerHelp help = Robolectric.buildActivity(RomInstallerHelp.class, next).setup().get();
    // The help screen offers seven pages in its action bar navigation.
    assertEquals(7, help.getSupportActionBar().getNavigationItemCount());
    assertTrue(((android.widget.TextView) help.findViewById(R.id.intro_text)).getText().toString().startsWith("ROM Installer"));
  }

  /** The sections for this device, each category, community sites; a site opens. */
  @Test public void browsesRomsForThisDeviceAndOpensASite() throws Exception {
    open();
    // Only entries for this device appear: c (mako) and clockworkmod are absent. Categories become
    // upper-case headers, uncategorised b falls under ROMS, and sites follow under Community.
    assertEquals(java.util.Arrays.asList("FEATURED", "Alpha ROM", "ROMS", "Beta ROM", "KERNELS", "Gamma Kernel",
        "Community", "Forum", "Social"), rows());
    // Position 0 is a header; tapping it must not throw.
    list.getOnItemClickListener().onItemClick(list, list.getAdapter().getView(0, null, list), 0, 0); // a header row: no crash
    int forum = rows().indexOf("Forum");
    View row = list.getAdapter().getView(forum, null, list);
    // Forum has no twitter link, so the tap opens its URL directly.
    list.getOnItemClickListener().onItemClick(list, row, forum, 0);
    Intent view = shadowOf(activity).getNextStartedActivity();
    assertEquals("http://manifests.example/forum", view.getDataString());

    int social = rows().indexOf("Social");
    // Social has a twitter link, so the tap shows a two-item dialog; item 1 opens the twitter URL.
    list.getOnItemClickListener().onItemClick(list, list.getAdapter().getView(social, null, list), social, 0);
    com.valdaza.apps.dialog.ThemedDialog share = (com.valdaza.apps.dialog.ThemedDialog) ShadowDialog.getLatestDialog();
    assertEquals(2, share.getItems().size());
    share.getListView().performItemClick(null, 1, 1);
    assertEquals("http://twitter.example/s", shadowOf(activity).getNextStartedActivity().getDataString());
  }

  /** Slip: a ROM's details page shown in the main screen (the fallback page) comes back with its ROM after rotation. */
  @Test public void romDetailsPageSurvivesRotation() throws Exception {
    // The controller is kept so recreate can rebuild the activity later.
    org.robolectric.android.controller.ActivityController<RomInstallerActivity> screen =
        Robolectric.buildActivity(RomInstallerActivity.class).setup();
    // Only the title is set, because the title view is the one checked after rotation.
    RomManifestInfo rom = new RomManifestInfo();
    rom.romTitle = "Alpha ROM";
    screen.get().getSupportFragmentManager().beginTransaction()
        .replace(R.id.content_frame, new com.valdaza.apps.rom.installer.fragments.ManifestFragment(rom)).commit();
    // Runs the replace now, so the fragment exists when the activity is recreated.
    screen.get().getSupportFragmentManager().executePendingTransactions();
    // recreate saves state, destroys the activity and builds a new one from that state.
    activity = screen.recreate().get();
    assertEquals("Alpha ROM", ((android.widget.TextView) activity.findViewById(R.id.rom_title)).getText().toString());
  }

  /** Slip: a link ad's banner is fetched off the main thread and shown when it arrives; one that can't be fetched shows nothing. */
  @Test public void linkAdBannerLoadsOffTheMainThread() throws Exception {
    // The activity serves only as the context for AdManager.
    activity = Robolectric.buildActivity(RomInstallerActivity.class).setup().get();
    java.nio.file.Files.createDirectories(java.nio.file.Paths.get("target/server-www/images.example"));
    // A real drawable is copied so the banner fetch returns a decodable image.
    java.nio.file.Files.copy(java.nio.file.Paths.get("src/main/res/drawable/ad.png"),
        java.nio.file.Paths.get("target/server-www/images.example/banner.png"), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    android.widget.LinearLayout box = new android.widget.LinearLayout(activity);
    com.valdaza.ads.AdManager ads = new com.valdaza.ads.AdManager(activity, box, -1);
    com.valdaza.ads.AdConfig config = new com.valdaza.ads.AdConfig();
    config.setActive(true);
    config.setLinkEnabled(true);
    // The first config points at an image that does not exist; the same config is then applied
    // again with a URL that does.
    config.setImageUrl("http://images.example/missing.png");
    ads.applyConfig(config);
    config.setImageUrl("http://images.example/banner.png");
    ads.applyConfig(config);
    // Nothing is added yet because the fetch has not been delivered to the main thread.
    assertEquals(0, box.getChildCount());
    RomServer.await(() -> box.getChildCount() > 0);
    // Exactly one child: the missing image added nothing and the real banner added one view.
    assertEquals(1, box.getChildCount());
  }
}
