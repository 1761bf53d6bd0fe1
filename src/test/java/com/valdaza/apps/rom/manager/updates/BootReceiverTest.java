/*
 * Checks that the update BootReceiver restores the update-check alarms that AlarmScheduler saved.
 * Two weekly entries are saved, and a boot broadcast while the check_updates preference is unset
 * must schedule nothing. Once that preference is set, a second boot must schedule both alarms with
 * the CHECK_ROM_UPDATES action.
 */
package com.valdaza.apps.rom.manager.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import com.valdaza.apps.rom.installer.update.AlarmScheduler;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
  /** Job: on boot the saved update-check alarms are set again, only while update checks are on. */
  @Test public void bootReschedulesSavedUpdateAlarms() {
    Context c = RuntimeEnvironment.getApplication();
    new AlarmScheduler(c).saveAlarms("check_updates_alarm",
        Arrays.asList(new AlarmScheduler.AlarmEntry(true, 2, 12, 0, AlarmManager.INTERVAL_DAY * 7),
            new AlarmScheduler.AlarmEntry(true, 5, 12, 0, AlarmManager.INTERVAL_DAY * 7)));
    // The shadow exposes what was handed to AlarmManager, so the asserts can read the scheduled
    // alarms without waiting for them to fire.
    ShadowAlarmManager alarms = shadowOf((AlarmManager) c.getSystemService(Context.ALARM_SERVICE));
    new BootReceiver().onReceive(c, new Intent(Intent.ACTION_BOOT_COMPLETED));
    assertTrue(alarms.getScheduledAlarms().isEmpty());

    PreferenceManager.getDefaultSharedPreferences(c).edit().putBoolean("check_updates", true).commit();
    new BootReceiver().onReceive(c, new Intent(Intent.ACTION_BOOT_COMPLETED));
    assertEquals(2, alarms.getScheduledAlarms().size());
    // The alarm's PendingIntent is unwrapped through its shadow to reach the intent it would send.
    assertEquals("com.valdaza.apps.rom.manager.CHECK_ROM_UPDATES",
        shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent().getAction());
  }
}
