/*
 * Checks the icon loader's callbacks and cache. Each load reports onLoading, then either onLoaded
 * or onFailed. The callback records each call in events and keeps the icon it receives. await
 * polls the main looper until the expected number of calls has arrived.
 */
package com.valdaza.apps.app.manager.icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App icons of the app list and the details page: loaded off the main thread, cached, with a fallback. */
@RunWith(RobolectricTestRunner.class)
public class AppIconLoaderTest {
  /**
   * Calls are appended in order, so toString yields "[loading, loaded]" for a successful load.
   */
  final List<String> events = new ArrayList<>();
  /**
   * The icon from the last onLoaded or onFailed call.
   */
  Drawable loaded;

  final AppIconLoader.IconCallback callback = new AppIconLoader.IconCallback() {
    public void onFailed(ApplicationInfo info, Drawable icon) { events.add("failed"); loaded = icon; }
    public void onLoaded(ApplicationInfo info, Drawable icon) { events.add("loaded"); loaded = icon; }
    public void onLoading(ApplicationInfo info) { events.add("loading"); }
  };

  void await(int count) throws InterruptedException {
    // At most 100 rounds of 20 ms, about 2 seconds, idling the main looper so that callbacks
    // posted to it get to run.
    for (int i = 0; i < 100 && events.size() < count; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test public void loadsAnInstalledAppsIconAndCachesIt() throws Exception {
    Context c = RuntimeEnvironment.getApplication();
    PackageInfo p = new PackageInfo();
    p.packageName = "com.test.icon";
    p.applicationInfo = new ApplicationInfo();
    p.applicationInfo.packageName = p.packageName;
    shadowOf(c.getPackageManager()).installPackage(p);
    AppIconLoader.load(c, callback, p.applicationInfo);
    await(2);
    assertEquals("[loading, loaded]", events.toString());
    // The cache is keyed by the package name, so a later lookup of com.test.icon finds the loaded
    // icon.
    assertNotNull(AppIconLoader.imageCache.getDrawable(c.getResources(), "com.test.icon"));
  }

  @Test public void withoutAnAppItFailsWithTheDefaultIcon() throws Exception {
    // A null ApplicationInfo still produces both calls, and onFailed must pass a non-null fallback
    // icon.
    AppIconLoader.load(RuntimeEnvironment.getApplication(), callback, null);
    await(2);
    assertEquals("[loading, failed]", events.toString());
    assertNotNull(loaded);
  }
}
