/*
 * Runs on the receiver's static handler with the app list built by the worker. It plays the
 * schedule's ringtone, vibrates if the schedule asks for it, then dispatches the chosen action for
 * those apps using the context and action id stored on the receiver.
 */
package com.valdaza.apps.app.manager.receivers;

import android.util.Log;

import com.valdaza.apps.app.manager.actions2.AppActionDispatcher;

import java.util.ArrayList;

class ScheduleRunnable implements Runnable {
	final ScheduleWorkerThread worker;
	final ArrayList apps;

	ScheduleRunnable(ScheduleWorkerThread t, ArrayList a) {
		this.worker = t;
		this.apps = a;
	}

	@Override
	public void run() {
		Log.d("ScheduleReceiver", "Starting service...");
		this.worker.receiver.playRingtone(this.worker.receiver.schedule.ringtoneUri);
		if (this.worker.receiver.schedule.vibrate) this.worker.receiver.vibrate2();
		AppActionDispatcher.dispatchAction(this.worker.receiver.context,
				this.worker.receiver.actionStringId.intValue(), this.apps);
	}
}
