/*
 * Runnable that posts a one-off, auto-cancelling notification with the given ticker, title and
 * body through the owner's notification manager. Each run picks a new random id, so repeated runs
 * add separate notifications instead of updating one.
 */
package com.valdaza.apps.app.manager.actions;

import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.jrummyapps.resources3.ResourceIds;

import java.util.Random;

class NotificationPoster implements Runnable {

	final AppAction	owner;
	final String	ticker, title, body;

	NotificationPoster(final AppAction action, final String ticker, final String title, final String body) {
		owner = action;
		this.ticker = ticker;
		this.title = title;
		this.body = body;
	}

	public void run() {
		// The id is non-negative and below Integer.MAX_VALUE. Two posts clash only by chance, and
		// then the later post replaces the earlier one.
		int notifyID = new Random().nextInt(Integer.MAX_VALUE);

		Intent intent = new Intent();
		// The content intent wraps an empty Intent under request code 0. FLAG_CANCEL_CURRENT
		// discards any earlier PendingIntent with that code before this one is created.
		PendingIntent contentIntent = PendingIntent.getActivity(owner.context, 0, intent,
				PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(owner.context);
		mBuilder.setSmallIcon(ResourceIds.DrawableIds.ic_stat_rom_toolbox);
		mBuilder.setWhen(System.currentTimeMillis());
		mBuilder.setTicker(ticker);
		mBuilder.setAutoCancel(true);
		mBuilder.setContentTitle(title);
		mBuilder.setContentText(body);
		mBuilder.setContentIntent(contentIntent);

		owner.notificationManager.notify(notifyID, mBuilder.getNotification());
	}

}
