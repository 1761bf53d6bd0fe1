/*
 * At boot, loads all saved schedules from the schedules database and registers each enabled one
 * with the alarm helper for its days. All work is skipped when the database file is missing or
 * unreadable. Any exception is logged rather than thrown out of the receiver.
 */
package com.valdaza.apps.app.manager.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valdaza.apps.app.manager.schedules.AlarmManagerHelper;
import com.valdaza.apps.app.manager.schedules.AlarmSchedule;
import com.valdaza.apps.app.manager.schedules.ScheduleDatabase;

import java.io.File;
import java.util.List;

public class BootReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			File dbFile = context.getDatabasePath("schedules_info.db");
			if (dbFile.exists() && dbFile.canRead()) {
				AlarmManagerHelper helper = new AlarmManagerHelper(context);
				ScheduleDatabase db = new ScheduleDatabase(context);
				db.open(false);
				List<AlarmSchedule> schedules = db.loadAll();
				// The database is closed before scheduling, so the loop works only on the list
				// already loaded.
				db.close();
				Log.e("BootReceiver", "Scheduling events...");
				for (AlarmSchedule i : schedules) {
					PendingIntent pendingIntent = i.createPendingIntent(context);
					if (i.enabled)
						helper.scheduleForDays(pendingIntent, i);
				}
			} else {
				Log.e("BootReceiver", "Database not created yet. Skipping schedules");
			}
		} catch (Exception e) {
			Log.e("BootReceiver", "Failed loading schedules", e);
		}
	}
}
