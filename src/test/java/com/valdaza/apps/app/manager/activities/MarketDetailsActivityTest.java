/*
 * Robolectric tests of the store details screen, fed from two sources: a JSON lookup answer
 * written as a file under target/server-www, and a companion app reached by broadcasts. Each test
 * builds the activity with a package_name extra, then polls the main looper until a chosen view
 * changes. After that it asserts on view text and on the intents that clicks start. The companion
 * tests install a package named API and register Companion in that package's context, so each
 * request broadcast under the API prefix gets an ACTION_SEND_RESPONSE intent back, tagged with a
 * request_code.
 */
package com.valdaza.apps.app.manager.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;
import com.valdaza.apps.screenshots.ScreenshotViewer;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MarketDetailsActivityTest {

  /**
   * Writes the JSON answer to lookup/<pkg>.json. mkdirs creates the missing parent folders on a
   * clean target, and Files.write with default options creates or truncates the file, so a second
   * call for the same package replaces the earlier answer.
   */
  static void lookup(String pkg, String json) throws Exception {
    File f = new File("target/server-www/42matters.com/api/1/apps/lookup/" + pkg + ".json");
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), json.getBytes("UTF-8"));
  }

  /** The store page of an app that is not installed, from the 42matters lookup: details, expand, screenshots, install. */
  @Test public void storePageFromLookup() throws Exception {
    // The doubled backslashes put the JSON escape \n into the string, so the description has eight
    // lines for the expand click to reveal. The single screenshot URL is the one the viewer intent
    // must carry.
    lookup("com.example.store", "{\"package_name\":\"com.example.store\",\"title\":\"Store App\",\"developer\":\"Acme\","
        + "\"description\":\"Line 1\\n2\\n3\\n4\\n5\\n6\\n7\\n8\",\"version\":\"2.1\",\"rating\":4.0,\"price\":\"Free\","
        + "\"website\":\"http://acme.example\",\"screenshots\":[\"http://images.example/s1.png\"]}");
    // setup() drives the activity through create, start and resume before the test reads any
    // views.
    MarketDetailsActivity a = Robolectric.buildActivity(MarketDetailsActivity.class,
        new Intent().putExtra("package_name", "com.example.store")).setup().get();
    TextView title = (TextView) a.findViewById(com.jrummyapps.resources.common.R.id.app_title);
    // Polls at most 300 times with a 20 ms sleep, about 6 seconds, and idles the main looper each
    // time so posted results reach the views. The loop stops as soon as the title matches, and the
    // assertion below reports the actual title if it never does.
    for (int i = 0; i < 300 && !"Store App".contentEquals(title.getText()); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    assertEquals("Store App", title.getText().toString());
    assertEquals("Acme", ((TextView) a.findViewById(com.jrummyapps.resources.common.R.id.developer_name)).getText().toString());
    TextView description = (TextView) a.findViewById(com.jrummyapps.resources.common.R.id.description_text);
    assertTrue(description.getText().toString().startsWith("Line 1"));
    // Clicking the description area must lift the line limit, which the next line checks as
    // Integer.MAX_VALUE.
    a.findViewById(com.jrummyapps.resources.common.R.id.layout_description).performClick();
    assertEquals(Integer.MAX_VALUE, description.getMaxLines());

    android.view.ViewGroup shots = (android.view.ViewGroup) a.findViewById(com.jrummyapps.resources.common.R.id.screenshots);
    shots.getChildAt(0).performClick();
    // getNextStartedActivity takes intents off the shadow's queue in order, so the install intent
    // checked below is the one that comes after this viewer intent.
    Intent viewer = shadowOf(a).getNextStartedActivity();
    assertEquals(ScreenshotViewer.class.getName(), viewer.getComponent().getClassName());
    assertArrayEquals(new String[]{"http://images.example/s1.png"}, viewer.getStringArrayExtra("screenshot_urls"));

    a.findViewById(com.jrummyapps.resources.common.R.id.btn_install).performClick();
    assertEquals("market://details?id=com.example.store", shadowOf(a).getNextStartedActivity().getDataString());
  }

  /**
   * Serves as both the companion's package name and the prefix of its actions: requests are API +
   * ".ACTION_<name>" and every answer is API + ".ACTION_SEND_RESPONSE".
   */
  static final String API = "com.valdaza.apps.google.play.api";

  /** The companion app answers each request broadcast as it would. */
  static class Companion extends BroadcastReceiver {
    /**
     * Drops the prefix and its dot, length + 1 characters, so API + ".ACTION_GET_COMMENTS" becomes
     * "ACTION_GET_COMMENTS". Each answer echoes the request's sender_id and sets a request_code
     * per kind: 1 details, 5 comments, 4 screenshot, 6 icon, 7 similar apps. An unknown action
     * returns without sending anything.
     */
    @Override public void onReceive(Context c, Intent i) {
      String a = i.getAction().substring(API.length() + 1);
      Intent r = new Intent(API + ".ACTION_SEND_RESPONSE").putExtra("sender_id", i.getStringExtra("sender_id"));
      // The same decoded bytes answer both the screenshot and the icon requests; flag 0 is
      // Base64.DEFAULT.
      byte[] png = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0);
      if (a.equals("ACTION_QUERY_PACKAGE")) {
        // screenshot_count 2 is what makes the page show two screenshots, as
        // storePageFromCompanionApp asserts.
        r.putExtra("request_code", 1).putExtra("package_name", i.getStringExtra("package")).putExtra("id", "app-1")
            .putExtra("title", "Companion App").putExtra("creator", "Acme").putExtra("description", "From the companion")
            .putExtra("recent_changes", "Fixes").putExtra("screenshot_count", 2);
      } else if (a.equals("ACTION_GET_COMMENTS")) {
        // Parallel arrays: index 0 holds the first comment (Ann, rating 5) and index 1 the second
        // (Bob, rating 3), so all five arrays must keep the same length.
        r.putExtra("request_code", 5).putExtra("comments_text_array", new String[]{"Great", "Fine"})
            .putExtra("comments_rating_array", new int[]{5, 3}).putExtra("comments_author_array", new String[]{"Ann", "Bob"})
            .putExtra("comments_time_array", new long[]{0L, 0L}).putExtra("comments_userid_array", new String[]{"1", "2"});
      } else if (a.equals("ACTION_GET_SCREENSHOT")) {
        r.putExtra("request_code", 4).putExtra("screenshot", png);
      } else if (a.equals("ACTION_GET_APP_ICON")) {
        r.putExtra("request_code", 6).putExtra("appicon", png);
      } else if (a.equals("ACTION_QUERY_MARKET")) {
        // The packages array lists each similar package, and each of those names is also an extra
        // key holding that app's Bundle.
        Bundle similar = new Bundle();
        similar.putString("package_name", "com.example.similar");
        similar.putString("id", "app-2");
        similar.putString("title", "Similar App");
        r.putExtra("request_code", 7).putExtra("packages", new String[]{"com.example.similar"}).putExtra("com.example.similar", similar);
      } else return;
      c.sendBroadcast(r);
    }
  }

  /** The first page waits for the companion's sign-in check, then loads. */
  @Test public void storePageLoadsAfterTheSignInCheck() throws Exception {
    // Installing a package named API lets createPackageContext(API, 0) resolve. Only the details
    // action is registered, so the details answer is the only one that comes back.
    Context app = org.robolectric.RuntimeEnvironment.getApplication();
    PackageInfo api = new PackageInfo();
    api.packageName = API;
    shadowOf(app.getPackageManager()).installPackage(api);
    app.createPackageContext(API, 0).registerReceiver(new Companion(), new IntentFilter(API + ".ACTION_QUERY_PACKAGE"));
    MarketDetailsActivity a = Robolectric.buildActivity(MarketDetailsActivity.class,
        new Intent().putExtra("package_name", "com.example.remote")).setup().get();
    // The authentication preferences are not set here, unlike the next test, and the title is
    // expected only after this result with request code 3 and RESULT_OK.
    a.onActivityResult(3, android.app.Activity.RESULT_OK, null); // the sign-in answer
    TextView title = (TextView) a.findViewById(com.jrummyapps.resources.common.R.id.app_title);
    for (int i = 0; i < 300 && !"Companion App".contentEquals(title.getText()); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    assertEquals("Companion App", title.getText().toString());
  }

  /** The same page filled from the companion app's answers: details, comments, screenshots, a similar app. */
  @Test public void storePageFromCompanionApp() throws Exception {
    Context app = org.robolectric.RuntimeEnvironment.getApplication();
    PackageInfo api = new PackageInfo();
    api.packageName = API;
    shadowOf(app.getPackageManager()).installPackage(api);
    // Marks the authentication check as already done and successful, which this test sets in place
    // of calling onActivityResult.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("checked_for_authentication", true)
        .putBoolean("is_market_api_authenticated", true).commit();
    IntentFilter f = new IntentFilter();
    // A single Companion receives all five request actions through one filter.
    for (String a : new String[]{"QUERY_PACKAGE", "GET_COMMENTS", "GET_SCREENSHOT", "GET_APP_ICON", "QUERY_MARKET"}) f.addAction(API + ".ACTION_" + a);
    app.createPackageContext(API, 0).registerReceiver(new Companion(), f);
    MarketDetailsActivity a = Robolectric.buildActivity(MarketDetailsActivity.class,
        new Intent().putExtra("package_name", "com.example.remote")).setup().get();
    android.view.ViewGroup similar = (android.view.ViewGroup) a.findViewById(com.jrummyapps.resources.common.R.id.similar_apps);
    // Waits on the similar-apps list, which only the market-query answer fills; the assertions
    // after it also rely on the other answers having arrived by then.
    for (int i = 0; i < 300 && similar.getChildCount() == 0; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    assertEquals("Companion App", ((TextView) a.findViewById(com.jrummyapps.resources.common.R.id.app_title)).getText().toString());
    android.view.ViewGroup comments = (android.view.ViewGroup) a.findViewById(com.jrummyapps.resources.common.R.id.comments_container);
    assertEquals("Ann", ((TextView) comments.getChildAt(0).findViewById(com.jrummyapps.resources.common.R.id.username)).getText().toString());
    android.view.ViewGroup shots = (android.view.ViewGroup) a.findViewById(com.jrummyapps.resources.common.R.id.screenshots);
    assertEquals(2, shots.getChildCount()); // each answer taken once
    assertEquals(2, comments.getChildCount());
    // Opens the last screenshot. screenshot_position indexes into screenshot_urls, and the entry
    // found there is a key rather than a web address: the image bytes travel as a byte-array extra
    // under that same key.
    shots.getChildAt(shots.getChildCount() - 1).performClick();
    Intent viewer = shadowOf(a).getNextStartedActivity();
    String shown = viewer.getStringArrayExtra("screenshot_urls")[viewer.getIntExtra("screenshot_position", -1)];
    assertEquals("get_screenshot:app-12", shown);
    assertNotNull(viewer.getByteArrayExtra(shown));
    // Tapping a similar app starts a details intent whose package_name is that app's package.
    similar.getChildAt(0).performClick();
    assertEquals("com.example.similar", shadowOf(a).getNextStartedActivity().getStringExtra("package_name"));
  }
}
