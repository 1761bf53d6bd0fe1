/*
 * Checks scheduled ROM update checks: the test writes a master manifest, a ROM manifest and a
 * notification ad under their own host, and sets system properties naming the installed ROM and
 * version. It enables notification ads, turns update checks on from the second drawer page, and
 * expects four alarms with the same action. It then delivers the next alarm's intent to
 * UpdateReceiver, runs the UpdateService start it records, and waits for notifications. texts
 * gathers each notification's main text for the final checks.
 */
package com.valdaza.apps.rom.installer.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import com.valdaza.apps.R;
import com.valdaza.apps.rom.installer.activities.RomInstallerActivity;
import com.valdaza.apps.rom.installer.activities.RomServer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class RomUpdatesTest {
  /**
   * Update manifests live under their own host, apart from the browsing manifests the other tests
   * use.
   */
  static final String U = "romupdates.example/android/ROM/manifests/";

  /** Switching update checks on schedules the alarm; when it fires, the service posts the ROM update and the notification ad. */
  @Test public void scheduledCheckNotifiesRomUpdateAndAd() throws Exception {
    RomServer.put(U + "master_rom_manifest.js", "{\"manifests\":[{\"id\":\"alpha\",\"name\":\"Alpha ROM\",\"summary\":\"s\","
        + "\"manifest\":\"http://romupdates.example/android/ROM/manifests/alpha.js\"}]}");
    // The manifest offers version 2.0 of the one ROM.
    RomServer.put(U + "alpha.js", "{\"roms\":[{\"name\":\"Alpha 2.0\",\"summary\":\"s\",\"modversion\":\"2.0\",\"url\":\"http://romupdates.example/a.zip\"}]}");
    // Notification ad with id 7; its large_icon URL is filled by the image copied next.
    RomServer.put(U + "notif_ad/ad.js", "{\"id\":7,\"enabled\":true,\"large_icon\":\"http://images.example/ad.png\",\"content_title\":\"Try this\","
        + "\"context_info\":\"An app\",\"url\":\"http://images.example/app\",\"package_name\":\"com.ad.app\",\"class_name\":\"com.ad.app.Main\"}");
    Files.createDirectories(Paths.get("target/server-www/images.example"));
    Files.copy(Paths.get("src/main/res/drawable/ad.png"), Paths.get("target/server-www/images.example/ad.png"), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    // The device reports developer id alpha, matching the master manifest id, and installed
    // version 1.10-nightly, which the check must see as older than 2.0 to raise the update notice.
    ShadowSystemProperties.override("ro.rommanager.developerid", "alpha");
    ShadowSystemProperties.override("ro.modversion", "1.10-nightly");

    // Cleared so the activity loads from manifests written for this test rather than a value left
    // by another test.
    com.valdaza.apps.rom.installer.content.RomListFragment.manifest = null;
    RomInstallerActivity a = Robolectric.buildActivity(RomInstallerActivity.class).setup().get();
    // Written before update checks are turned on, so the service sees ads enabled when it runs.
    PreferenceManager.getDefaultSharedPreferences(a).edit().putBoolean("show_notification_ads_for_rom_installer", true).commit();
    ViewGroup menu = (ViewGroup) a.findViewById(R.id.menu_frame);
    ((ListView) ((ViewGroup) menu.getChildAt(0)).getChildAt(0)).performItemClick(null, 1, 1);
    RomServer.await(() -> a.findViewById(R.id.onoff) != null);
    ((CompoundButton) a.findViewById(R.id.onoff)).setChecked(true);

    ShadowAlarmManager alarms = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE));
    // One alarm per check day: Sunday, Tuesday, Thursday and Saturday.
    assertEquals(4, alarms.getScheduledAlarms().size()); // Sun, Tue, Thu and Sat, each its own alarm
    for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
      assertEquals("com.valdaza.apps.rom.manager.CHECK_ROM_UPDATES", shadowOf(alarm.operation).getSavedIntent().getAction());
    }
    // Instead of waiting for the alarm to fire, its saved intent is passed straight to the
    // receiver.
    Intent fired = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
    new UpdateReceiver().onReceive(a, fired);
    // The receiver only records a service start; the test builds and runs UpdateService itself.
    Intent service = shadowOf(a).getNextStartedService();
    Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);

    NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
    // Both notifications are posted from background work, so the test waits until at least two
    // texts exist.
    RomServer.await(() -> texts(nm).size() >= 2);
    List<String> texts = texts(nm);
    assertTrue(texts.toString(), texts.contains("An update for Alpha ROM is available"));
    assertTrue(texts.toString(), texts.contains("An app"));
  }

  /**
   * Reads EXTRA_TEXT from each posted notification; String.valueOf turns a missing text into
   * "null", so the list size still counts every notification.
   */
  static List<String> texts(NotificationManager nm) {
    List<String> out = new ArrayList<>();
    for (Notification n : shadowOf(nm).getAllNotifications()) out.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
    return out;
  }
}
