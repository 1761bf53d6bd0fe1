/*
 * Small static helpers for the file browser: the dialog theme constant, a connectivity check, a
 * dip-to-pixel conversion and posting a notification on a fixed channel.
 */
package com.valdaza.file.manager.filetypes;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;

import com.valdaza.apps.dialog.ThemedDialog;

/**
 * Dialog theme, notifications and small display helpers of the file browser.
 */
public class DialogTheme {

	public static int getTheme() {
		return ThemedDialog.DEFAULT_THEME;
	}

	@SuppressWarnings("deprecation")
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager counts as no network.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static float dipToPixels(float dip, Context context) {
		// Multiplies by the display density, so 16 dip at density 2.0 gives 32 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
				context.getResources().getDisplayMetrics());
	}

	/** Shows a notification that opens the app's launcher screen when tapped. */
	public static void showNotification(Context context, int icon, String ticker, String title,
			String text, int id) {
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Creating the channel on each call is allowed; the system keeps one channel per id.
		nm.createNotificationChannel(new NotificationChannel("file_manager", "File manager",
				NotificationManager.IMPORTANCE_DEFAULT));
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// With no launcher entry, an empty intent is used so the PendingIntent can still be built.
		if (launch == null) launch = new Intent();
		// Recent Android versions require a mutability flag on PendingIntents.
		PendingIntent pi = PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE);
		Notification n = new Notification.Builder(context, "file_manager").setSmallIcon(icon)
				.setTicker(ticker).setContentTitle(title).setContentText(text)
				.setContentIntent(pi).setAutoCancel(true).build();
		// Posting again with the same id replaces the earlier notification.
		nm.notify(id, n);
	}
}
