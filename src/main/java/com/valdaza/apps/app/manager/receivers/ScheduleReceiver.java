/*
 * Handles a fired schedule alarm. It reads the action key and schedule id from the extras and
 * finds the matching enabled schedule in the database. It then maps the action text back to a
 * string resource id by comparing it with each id in allActionIds. The work runs on a
 * ScheduleWorkerThread, which reads the context, schedule and action id left in this receiver's
 * fields.
 */
package com.valdaza.apps.app.manager.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;

import com.valdaza.apps.app.manager.actions2.AppActionDispatcher;
import com.valdaza.apps.app.manager.schedules.AlarmSchedule;
import com.valdaza.apps.app.manager.schedules.ScheduleDatabase;

import java.util.List;

public class ScheduleReceiver extends BroadcastReceiver {
	Context context;
	Integer actionStringId;
	AlarmSchedule schedule;

	/**
	 * Bound to the looper of the thread that initialises the class. ScheduleRunnable is posted
	 * here, so the ringtone, the vibration and the dispatch run on that thread.
	 */
	final static Handler handler = new Handler();

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getExtras().getString("actionKey");
		int id = intent.getExtras().getInt("scheduleId");
		Log.d("ScheduleReceiver", "action: " + action + " | id:" + id);

		actionStringId = null;
		this.context = context;

		ScheduleDatabase db = new ScheduleDatabase(context);
		db.open(false);
		List<AlarmSchedule> schedules = db.loadAll();
		db.close();
		schedule = null;
		for (AlarmSchedule i : schedules) {
			if (i.enabled && i.id == id) {
				schedule = i;
				break;
			}
		}
		if (schedule != null) {
			for (int i : AppActionDispatcher.allActionIds)
				if (context.getString(i).equals(action)) {
					actionStringId = i;
					break;
				}
			if (actionStringId == null) {
				Log.d("ScheduleReceiver",
						"Failed getting the action's string id for " + action);
				return;
			}
			new ScheduleWorkerThread(this).start();
		} else {
			Log.d("ScheduleReceiver", "No schedule matches id #" + id
					+ " in the database!");
		}
	}

	final void playRingtone(String uri) {
		// A null URI means no sound. Playback errors are ignored so that vibration and dispatch
		// still happen.
		if (uri == null) return;
		try {
			Ringtone ringtone = RingtoneManager.getRingtone(context, Uri.parse(uri));
			if (ringtone != null) ringtone.play();
		} catch (Exception e) {}
	}

	final void vibrate2() {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(300);
	}
}
