package com.valdaza.apps.rom.installer.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;

import com.valdaza.apps.root.RootFileUtils;
import com.valdaza.apps.rom.installer.activities.RecoveriesActivity;
import com.valdaza.apps.rom.installer.activities.RomDetailsActivity;
import com.valdaza.apps.rom.installer.manifests.parser.ManifestParser;
import com.valdaza.apps.rom.installer.manifests.types.RomCategory;
import com.valdaza.apps.rom.installer.manifests.types.RomDetails;
import com.valdaza.apps.rom.installer.manifests.types.RomManifestInfo;
import com.valdaza.apps.rom.installer.recovery.RecoveryManifest.RecoveryInfo;
import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;
import com.jrummyapps.library.R;

import java.util.ArrayList;
import java.util.Arrays;

public class UpdateNotifier {
	
	/**
	 * An interface for receiving notifications about updates.
	 */
	public static interface UpdateListener {
		/**
		 * Callback for received notifications about
		 * a recovery update.
		 * @param recovery
		 * 		The recovery update found or null
		 */
		public void onRecoveryUpdate(RecoveryInfo recovery);
		/**
		 * Callback for received notifications about
		 * a gapps update.
		 * @param gapps
		 * 		The gapps update found
		 */
		public void onGappsUpdate(GappsResult gapps);
		/**
		 * Callback for received notifications about
		 * a rom update.
		 * @param romUpdate
		 * 		The rom update found
		 */
		public void onRomUpdate(RomManifestInfo romUpdate);
	}
	
	public static final class GappsResult {
		public RomManifestInfo manifest;
		public boolean hasUpdate() {
			return manifest != null;
		}
	}
	
	final static Handler handler = new Handler();
	
	private Context context;
	
	RecoveryPrefs prefs;
	
	public UpdateNotifier(Context context) {
		prefs = new RecoveryPrefs(context);
		this.context = context;
	}
	
	/**
	 * Posts a simple notification to the status bar indicating an
	 * update found for the specified recovery info.
	 * 
	 * @param context
	 * @param recovery
	 * 		The recovery to show an update for
	 */
	public static void showRecoveryNotification(Context context, RecoveryInfo recovery) {
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, 
				new Intent(context, RecoveriesActivity.class), PendingIntent.FLAG_CANCEL_CURRENT);
		Notification n = new Notification.Builder(context)
			.setAutoCancel(true)
			.setTicker("Recovery Update")
			.setContentText("There is an update to your recovery")
			.setContentTitle(recovery != null ? recovery.name : "New Recoveries Available")
			.setSmallIcon(R.drawable.ic_stat_liberty)
			.setContentIntent(contentIntent)
			.build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
			.notify(16841684, n);
	}
	
	/**
	 * Starts an asynchronous check for the latest recovery information, the latest gapps
	 * result and whether a rom update is available.
	 * @param updateListener
	 * 		Listener to receive callbacks when an update has been determined
	 */
	public void checkUpdates(UpdateListener updateListener) {
		
		if (prefs.getBoolean("show_notification_ads_for_rom_installer", false))
			checkAdsAsync(context);
		
		new UpdateCheckThread(this, updateListener).start();
		
	}
	
	/**
	 * Sends a notification to the user to alert the user that there is
	 * an update to the rom he has installed.
	 */
	public void notifyRomUpdate(RomManifestInfo rom) {
		if (rom == null)
			return;
		Intent intent = new Intent(context, RomDetailsActivity.class);
		intent.putExtra(RomDetailsActivity.EXTRA_ROM_INFO, rom);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
		Notification n = new Notification.Builder(context)
		    .setSmallIcon(R.drawable.ic_stat_liberty)
		    .setContentTitle(context.getString(R.string.notif_rom_update_available))
		    .setContentText(context.getString(R.string.notif_update_for_rom, rom.romTitle))
		    .getNotification();
		n.flags |= Notification.FLAG_AUTO_CANCEL;
		n.contentIntent = contentIntent;
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.notify(654847, n);
		playUpdateAlerts(new RecoveryPrefs(context));
	}
	
	public static void checkAdsAsync(Context context) {
		Handler handler = new Handler();
		new AdCheckThread(context, handler).start();
	}
	
	/**
	 * Determines whether there is an update for the ROM currently installed.
	 * The build.prop key {@code ro.rommanager.developerid} is used to find
	 * the installed ROM in the master manifest.
	 */
	public RomManifestInfo fetchLatestRom() {
		String romId = RootFileUtils.getSystemProperty("ro.rommanager.developerid", null);
		if (romId == null)
			return null;
		
		String deviceCode = prefs.getBuildProduct();
		RomManifestInfo foundFromMaster = null;
		try {
			for (RomManifestInfo romManifestInfo : ManifestParser.loadManifestList(
					"http://romupdates.example/android/ROM/manifests/master_rom_manifest.js").filterSupported(deviceCode)) {
				if (romManifestInfo.romId.equals(romId)) {
					foundFromMaster = romManifestInfo;
					break;
				}
			}
			if (foundFromMaster == null)
				return null;
			
			RomCategory category = ManifestParser.loadRomManifest(foundFromMaster.md5);
			
			String currentVersion = RootFileUtils.getSystemProperty("ro.modversion", null);

			if (category.roms == null || category.findRomsFor(deviceCode).isEmpty())
				return null;
			
			String upToDateVersion = stripBuildSuffix(currentVersion);
			
			for (RomDetails details : category.findRomsFor(deviceCode))
				if (isNewerVersion(details.getVersion(), upToDateVersion))
					return foundFromMaster;
			return null;
			
		} catch (Exception e) {
			return null;
		}
		
	}
	
	public static String stripBuildSuffix(String currentTitle) {
		// EX: 5.0.0-test -> 5.0.0
		return currentTitle == null || currentTitle.equals("") 
				? null 
				: currentTitle.replaceAll("([0-9.]+?)-.+", "$1");
	}
	
	public static boolean isNewerVersion(String latest, String current) {
		
		latest = latest.replaceAll("-", "\\.");
		current = current.replaceAll("-", "\\.");
		
		String[] segments_one = latest.split("\\.");
		String[] segments_two = current.split("\\.");

		ArrayList<String> segments1 = new ArrayList<String>();
		ArrayList<String> segments2 = new ArrayList<String>();
		
		segments1.addAll(Arrays.asList(segments_one));
		segments2.addAll(Arrays.asList(segments_two));
		
		if (segments1.size() > segments2.size()) {
			int difference = segments1.size() - segments2.size();
				for (int i = 0; i < difference; i++) {
					segments2.add("0");
				}
		} else {
			int difference = segments2.size() - segments1.size();
				for (int i = 0; i < difference; i++) {
					segments1.add("0");
				}
		}

		// Segment by segment, so "2.0" is newer than "1.10".
		for (int i = 0; i < segments1.size(); i++) {
			int a = Integer.parseInt(segments1.get(i));
			int b = Integer.parseInt(segments2.get(i));
			if (a != b)
				return a > b;
		}
		return false;
	}
	
	private void playUpdateAlerts(RecoveryPrefs prefs) {
		String uri = prefs.getString("rom_update_sound", null);
		if (uri != null) {
			try {
				Ringtone ring = RingtoneManager.getRingtone(context, Uri.parse(uri));
				if (ring != null)
					ring.play();
			} catch (Exception e) { }
		}
		if (prefs.getBoolean("vibrate_rom_updates", true)) {
			Vibrator vibrate = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			vibrate.vibrate(300);
		}
	}
	
}
