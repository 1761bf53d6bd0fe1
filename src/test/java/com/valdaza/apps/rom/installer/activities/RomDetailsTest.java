/*
 * Drives the ROM details screen end to end under Robolectric. openDetails writes a one-ROM master
 * manifest, that ROM's manifest and a description file through RomServer, opens the main activity,
 * taps the ROM's row and builds RomDetailsActivity from the intent the tap recorded. The test then
 * checks title, description, screenshots, file rows and developer links. texts flattens every
 * TextView under a view, in layout order, into one list so whole sections can be compared at once.
 */
package com.valdaza.apps.rom.installer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.valdaza.apps.R;
import com.valdaza.apps.rom.installer.content.RomListFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RomDetailsTest {
  static final String M = RomServer.MANIFESTS;

  /** Puts a master manifest with one ROM and its ROM manifest on the server; opens the ROM from the list. */
  static RomDetailsActivity openDetails(String roms) throws Exception {
    // Cleared before the activity is built, so the list comes from the files written below rather
    // than from a value an earlier test left in this static field.
    RomListFragment.manifest = null;
    // One entry, "alpha", whose manifest URL ends in the alpha.js written next; its homepage and
    // two screenshots feed the details page checks.
    RomServer.put(M + "master_rom_manifest.js", "{\"manifests\":[{\"id\":\"alpha\",\"name\":\"Alpha ROM\",\"summary\":\"first\",\"icon\":\"http://images.example/alpha.png\","
        + "\"manifest\":\"https://manifests.example/android/ROM/manifests/alpha.js\",\"homepage\":\"http://alpha.example\","
        + "\"screenshots\":[\"http://images.example/a1.png\",\"http://images.example/a2.png\"]}]}");
    // The caller's JSON array is spliced in as the ROM files; the twitter URL supplies the second
    // developer link, and the single market app carries the label APPS.
    RomServer.put(M + "alpha.js", "{\"twitter\":\"http://twitter.example/alpha\",\"roms\":" + roms + ",\"marketapps\":[{\"name\":\"Alpha Tools\","
        + "\"icon\":\"http://images.example/t.png\",\"summary\":\"companion app\",\"packagename\":\"com.alpha.tools\",\"label\":\"APPS\"}]}");
    // Holds bold tags; the test expects the plain text "The Alpha ROM description", so the markup
    // is rendered rather than shown.
    RomServer.put(M + "descriptions/alpha.txt", "The <b>Alpha</b> ROM description");
    RomInstallerActivity main = Robolectric.buildActivity(RomInstallerActivity.class).setup().get();
    ListView list = (ListView) main.findViewById(android.R.id.list);
    // Waits for at least two rows because the tap below uses position 1; row 0 is not the ROM.
    // await gives up after 200 polls of 50 ms without failing, so a timeout shows as a later
    // failure.
    RomServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
    list.getOnItemClickListener().onItemClick(list, list.getAdapter().getView(1, null, list), 1, 0);
    // Robolectric only records the started intent; the details activity is built from it by hand
    // next.
    Intent details = shadowOf(main).getNextStartedActivity();
    RomDetailsActivity activity = Robolectric.buildActivity(RomDetailsActivity.class, details).setup().get();
    LinearLayout files = (LinearLayout) activity.findViewById(R.id.ll_roms);
    // File rows and the description both arrive asynchronously, so the wait covers both.
    RomServer.await(() -> files.getChildCount() > 0 && ((TextView) activity.findViewById(R.id.description)).length() > 0);
    return activity;
  }

  /**
   * Depth-first, parent before children: a group holding a header TextView and then a row with
   * name and summary yields header, name, summary.
   */
  static List<String> texts(View v, List<String> out) {
    if (v instanceof TextView) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    return out;
  }

  /** Description from the lookup server, screenshots, files grouped by label, market apps, developer links. */
  @Test public void showsDescriptionScreenshotsFilesAppsAndLinks() throws Exception {
    // Two files with different labels, so each gets its own labelled group.
    RomDetailsActivity a = openDetails("[{\"name\":\"Alpha 2.0\",\"summary\":\"stable\",\"label\":\"STABLE\",\"url\":\"http://manifests.example/f/a2.zip\"},"
        + "{\"name\":\"Alpha 2.1 beta\",\"summary\":\"test build\",\"label\":\"BETA\",\"url\":\"http://manifests.example/f/a21.zip\"}]");
    assertEquals("Alpha ROM", ((TextView) a.findViewById(R.id.rom_title)).getText().toString());
    assertEquals("The Alpha ROM description", ((TextView) a.findViewById(R.id.description)).getText().toString());
    assertEquals(2, ((ViewGroup) a.findViewById(R.id.screenshots)).getChildCount());
    // The market app group comes first under APPS, then each file label followed by that file's
    // name and summary.
    assertEquals(java.util.Arrays.asList("APPS", "Alpha Tools", "companion app", "STABLE", "Alpha 2.0", "stable", "BETA", "Alpha 2.1 beta", "test build"),
        texts(a.findViewById(R.id.ll_roms), new ArrayList<>()));
    // homepage (from the master manifest) and twitter (from the ROM manifest)
    assertEquals(2, ((ViewGroup) a.findViewById(R.id.ll_dev_sites)).getChildCount());
    ((ViewGroup) a.findViewById(R.id.ll_dev_sites)).getChildAt(1).performClick();
    // Child 1 is the twitter link; tapping it starts an activity whose data is that URL.
    assertEquals("http://twitter.example/alpha", shadowOf(a).getNextStartedActivity().getDataString());
  }
}
