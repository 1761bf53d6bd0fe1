/*
 * Shows one ad notification using the context of the thread that created it. Tapping the
 * notification opens the given activity when the package is installed, and otherwise views the ad
 * URL. The notification cancels itself when tapped.
 */
package com.valdaza.apps.rom.installer.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import com.jrummyapps.library.R;

import java.util.Random;

class AdNotificationRunnable implements Runnable {
	
	final AdCheckThread owner;
	final String url;
	final String packageName;
	final String className;
	final Bitmap icon;
	final String title;
	final String text;
	
	AdNotificationRunnable(AdCheckThread owner, String url, String packageName,
			String className, Bitmap icon, String title, String text) {
		this.owner = owner;
		this.url = url;
		this.packageName = packageName;
		this.className = className;
		this.icon = icon;
		this.title = title;
		this.text = text;
	}

	@Override
	public void run() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		try {
			// This call throws NameNotFoundException for a package that is not installed, which
			// leaves the URL view intent in place.
			PackageInfo installed = owner.context.getPackageManager().getPackageInfo(packageName, 0);
			if (installed != null) {
				intent.setAction(Intent.ACTION_MAIN);
				intent.setClassName(packageName, className);
			} else {
				Intent i = owner.context.getPackageManager().getLaunchIntentForPackage(packageName);
				if (i != null)
					intent = i;
			}
		} catch (PackageManager.NameNotFoundException e) { }
		PendingIntent pi = PendingIntent.getActivity(owner.context, 0, intent, 0);
		Notification n = new Notification.Builder(owner.context)
			.setLargeIcon(icon)
			.setSmallIcon(R.drawable.ic_stat_liberty)
			.setContentTitle(title)
			.setContentText(text)
			.setContentIntent(pi)
			.setAutoCancel(true)
			.build();
		// The id is random in the range 0 to 4999, so a new ad usually does not replace an earlier
		// one, though two ads can share an id.
		int id = new Random().nextInt(5000);
		((NotificationManager) owner.context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, n);
	}
	
}
