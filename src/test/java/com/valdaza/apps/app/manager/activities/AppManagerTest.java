package com.valdaza.apps.app.manager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import com.valdaza.apps.app.manager.actions2.AppList;
import com.valdaza.apps.app.manager.actions3.AppManagerTab;
import com.valdaza.apps.app.manager.types.AppInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private ActivityController<UltimateBackup> controller;

  static void install(Application app, String pkg, String label, int flags) {
    PackageInfo info = new PackageInfo();
    info.packageName = pkg;
    info.versionName = "1.0";
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = pkg;
    info.applicationInfo.nonLocalizedLabel = label;
    info.applicationInfo.flags = flags;
    info.applicationInfo.sourceDir = "/data/app/" + pkg + ".apk";
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  UltimateBackup start() throws InterruptedException {
    install(app, "com.example.mail", "Mail", 0);
    install(app, "com.example.clock", "Clock", ApplicationInfo.FLAG_SYSTEM);
    controller = Robolectric.buildActivity(UltimateBackup.class).setup();
    settle();
    return controller.get();
  }

  static List<String> labels(AppList list) {
    List<String> out = new ArrayList<>();
    for (AppInfo a : list.getVisibleApps()) out.add(a.getLabel(RuntimeEnvironment.getApplication().getPackageManager()));
    return out;
  }

  @After public void stop() {
    if (controller != null) controller.pause().stop().destroy();
  }

  @Test public void mainScreenListsTheInstalledApps() throws Exception {
    MainActivity a = start();
    AppList list = AppManagerTab.getAppListManager();
    assertTrue(labels(list).toString(), labels(list).containsAll(List.of("Mail", "Clock")));
  }

  @Test public void perAppDialogShowsItsThreePages() throws Exception {
    MainActivity a = start();
    AppInfo mail = null;
    for (AppInfo i : AppManagerTab.getAppListManager().getVisibleApps()) if (i.packageName.equals("com.example.mail")) mail = i;
    com.valdaza.apps.app.manager.actions3.AppActionsDialog d = com.valdaza.apps.app.manager.actions3.AppActionsDialog.newInstance(mail);
    d.show(a.getSupportFragmentManager(), "dialog");
    settle();
    android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) d.getView().findViewById(com.valdaza.apps.R.id.pager);
    assertEquals(3, pager.getChildCount());
  }
}
