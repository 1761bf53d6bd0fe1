/*
 * Restores scheduled ROM update checks after device boot. When the check_updates preference is on,
 * onReceive builds a broadcast intent for UpdateReceiver with a fixed action, reloads the saved
 * alarm entries, cancels and reschedules them through AlarmScheduler, and can fire the intent once
 * at once. setBootReceiverEnabled switches this receiver's component state in the package manager,
 * so it receives boot broadcasts only when enabled.
 */
package com.valdaza.apps.rom.manager.updates;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.valdaza.apps.rom.installer.update.AlarmScheduler;
import com.valdaza.apps.rom.installer.update.UpdateReceiver;
import com.valdaza.apps.util.helpers.Prefs;

import java.util.List;

public class BootReceiver extends BroadcastReceiver {

    public static void setBootReceiverEnabled(Context context, boolean enabled) {
        Log.i("RomManagementBootReciever", "Setting ROM Management boot receiver: " + enabled);
        PackageManager pm = context.getPackageManager();
        ComponentName compName = new ComponentName(context, BootReceiver.class);
        // Only the explicit ENABLED state counts; the manifest default state is treated as
        // disabled, so the first enable call always writes the state.
        boolean currentlyEnabled = pm.getComponentEnabledSetting(compName) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        // The state is written only when it would change.
        if (currentlyEnabled == false && enabled) {
            // The flag 1 is PackageManager.DONT_KILL_APP, so changing the component does not kill
            // the app.
            pm.setComponentEnabledSetting(compName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 1);
        } else if (currentlyEnabled && !enabled) {
            pm.setComponentEnabledSetting(compName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
        }
    }

    public static boolean isCheckUpdatesEnabled(Prefs settings) {
        // Defaults to false, matching the test in onReceive.
        return settings.getBoolean("check_updates", false);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Prefs settings = new Prefs(context);
        // Same test as isCheckUpdatesEnabled; nothing is scheduled while update checks are off.
        if (settings.getBoolean("check_updates", false)) {
            //Create intent for BroadcastReceiver that will be repeating alarm
            Intent alarmReceiver = new Intent(context, UpdateReceiver.class);
            alarmReceiver.setAction("com.valdaza.apps.rom.manager.CHECK_ROM_UPDATES");
            // The fixed action gives the same intent on every boot; cancelAll and scheduleAll
            // below give each day's alarm its own request code.
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, alarmReceiver, 0);
            //Set up alarm to check for updates according to user preference
            AlarmScheduler alarmHelper = new AlarmScheduler(context);
            List<AlarmScheduler.AlarmEntry> alarms = alarmHelper.loadAlarms("check_updates_alarm");
            // A null result means no alarms were saved, and existing alarms are then left as they
            // are.
            if (alarms != null) {
                // Cancels before scheduling, so scheduling starts from a cleared set of alarms.
                alarmHelper.cancelAll(alarmReceiver);
                alarmHelper.scheduleAll(alarms, alarmReceiver);
            }
            //Check for updates immediately on device boot
            if (settings.getBoolean("check_updates_at_boot", false)) {
                try {
                    // Sends the same broadcast the alarms use, so UpdateReceiver runs once at
                    // boot; a cancelled PendingIntent is ignored.
                    pi.send();
                } catch (PendingIntent.CanceledException e) {

                }
            }
        }
    }
}
