/*
 * Main-thread task that builds and posts the first progress notification of a run. It stores the
 * notification, its id and its title on the action. That makes later reportProgress calls post
 * updates instead, and lets finishAction cancel it.
 */
package com.valdaza.apps.app.manager.actions;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.jrummyapps.library.resources.R;

import java.util.Random;

class ShowNotificationRunnable implements Runnable {

	final AppAction action;
	final AppInfo[] infos;
	final int index;
	final String title;
	
	ShowNotificationRunnable(AppAction action, AppInfo[] infos, int index, String title) {
		this.action = action;
		this.infos = infos;
		this.index = index;
		this.title = title;
	}
	
	public void run() {
		// A random id in [0, Integer.MAX_VALUE), chosen anew each time this runs.
		action.notificationId = new Random().nextInt(Integer.MAX_VALUE);
		String label = "";
		try {
			// index is the one-based progress. With index 0, as posted from showProgressDialog in
			// quiet mode, infos[-1] throws an ArrayIndexOutOfBoundsException, which is caught
			// here, so the label stays empty.
			label = infos[index - 1].getLabel(action.getPackageManager());
		} catch (IndexOutOfBoundsException e) {}
		action.title = title;
		action.buildProgressNotification(action.title, label, infos.length, index);
		action.notification = new Notification(R.drawable.ic_stat_rom_toolbox, action.title, System.currentTimeMillis());
		// NO_CLEAR stops the user from swiping it away; ONLY_ALERT_ONCE keeps later updates from
		// alerting again.
		action.notification.flags |= Notification.FLAG_NO_CLEAR;
		action.notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
		action.notification.contentView = action.remoteViews;
		// An empty Intent with request code 0, replaced by FLAG_UPDATE_CURRENT, fills the content
		// intent that a notification's contentIntent field expects.
		action.notification.contentIntent = PendingIntent.getActivity(action.context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
		action.getNotificationManager().notify(action.notificationId, action.notification);
	}
	
}
