/*
 * Runs on its own thread to fetch a JSON ad description and compare its id with the last one
 * stored in preferences. When the ad is enabled and its id differs, the thread saves the id and
 * posts an AdNotificationRunnable to the given handler, which shows the notification. Any
 * exception, such as a network or JSON error, a missing key or a failed icon download, ends the
 * check without notice.
 */
package com.valdaza.apps.rom.installer.update;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;
import com.valdaza.apps.util.download.WebUtils;
import com.valdaza.apps.util.helpers.AppUtils;

import org.json.JSONObject;

final class AdCheckThread extends Thread {
	
	final Context context;
	final android.os.Handler handler;
	
	AdCheckThread(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}
	
	public void run() {
		Looper.prepare();
		try {
			RecoveryPrefs prefs = new RecoveryPrefs(context);
			String jsString = WebUtils.readText("http://romupdates.example/android/ROM/manifests/notif_ad/ad.js");
			JSONObject data = new JSONObject(jsString);
			int id = data.getInt("id");
			boolean enabled = data.getBoolean("enabled");
			// The stored id defaults to -1, so on a first run any ad id other than -1 counts as
			// new.
			boolean isNew = new RecoveryPrefs(context).getInt("rom_installer_notif_ad_id", -1) != id;
			if (isNew && enabled) {
				Bitmap large_icon = AppUtils.downloadBitmap(data.getString("large_icon"));
				String contentTitle = data.getString("content_title");
				String contentText = data.getString("context_info");
				String url = data.getString("url");
				String package_name = data.getString("package_name");
				String class_name = data.getString("class_name");
				// The id is saved only after every field and the icon have been read, so a failure
				// before this point leaves it unsaved and the ad is tried again on the next check.
				prefs.setInt("rom_installer_notif_ad_id", id);
				handler.post(new AdNotificationRunnable(
						this, url, package_name, class_name, large_icon, 
						contentTitle, contentText));
			}
		} catch (Exception e) { }
	}
	
}
