package com.valdaza.apps.rom.installer.update;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.valdaza.apps.rom.installer.manifests.types.RomManifestInfo;
import com.valdaza.apps.rom.installer.recovery.RecoveryManifest;
import com.valdaza.apps.rom.installer.recovery.RecoveryManifest.RecoveryInfo;
import com.valdaza.apps.rom.installer.update.UpdateNotifier.GappsResult;
import com.valdaza.apps.rom.installer.update.UpdateNotifier.UpdateListener;

import java.util.List;

import org.json.JSONException;

/**
 * This thread is used to asynchronously check for a new update to a recovery,
 * rom, or gapps.
 */
class UpdateCheckThread extends Thread {

	final UpdateNotifier notifier;
	final UpdateListener listener;

	UpdateCheckThread(UpdateNotifier notifier, UpdateListener listener) {
		this.notifier = notifier;
		this.listener = listener;
	}

	/**
	 * Prepares a looper for this thread, checks for updates and posts the
	 * ROM and gapps results to the listener through the notifier's handler.
	 */
	@Override
	public void run() {
		Looper.prepare();

		/*
		 * Attempt to get a new recovery if a new recovery is available.
		 */
		try {

			String device = notifier.prefs.getBuildProduct();

			// indicates that more recoveries are available than the
			// stored number of recoveries.
			boolean hasDifference = false;
			int maxRecoveries = notifier.prefs.getInt("number_of_recoveries", 0);
			List<RecoveryInfo> recoveries = RecoveryManifest.fetchRecoveries(device);
			RecoveryInfo currentRecovery = null;

			/*
			 * Compare how many recoveries are available with the stored
			 * number of recoveries.
			 */
			int size = recoveries.size();
			if (maxRecoveries > 0 && size > maxRecoveries)
				hasDifference = true;

			// find the current recovery type
			String fileType = notifier.prefs.getCurrentRecovery();
			if (fileType == null)
				fileType = "cwr";

			// find the newest recovery for the current type
			for (RecoveryInfo rec : recoveries) {
				if (rec.getRecoveryType().equals(fileType)) {
					currentRecovery = rec;
					break;
				}
			}

			String currentTitle = currentRecovery != null ? // EX: 3.0.2.4-toro
					currentRecovery.name : "";

			String previousRecoveryTitle = notifier.prefs.getString("latest_recovery_info", currentTitle);

			if (currentRecovery != null && !TextUtils.equals(previousRecoveryTitle, currentRecovery.name))
				listener.onRecoveryUpdate(currentRecovery);

			else if (hasDifference)
				listener.onRecoveryUpdate(null);

		} catch (JSONException e) {
			// tried to get new recoveries, but remote json was invalid
		} catch (Exception e) {
			Log.e("UpdateChecker", "Failed checking latest recovery", e);
		}

		/*
		 * Check if there is a new ROM update.
		 */
		Log.i("UpdateChecker", "Checking for ROM updates...");
		RomManifestInfo romUpdateInfo = notifier.fetchLatestRom();
		if (romUpdateInfo != null)
			UpdateNotifier.handler.post(new RomUpdateRunnable(this, romUpdateInfo));

		/*
		 * Report the gapps result, which carries the ROM update info.
		 */
		Log.i("UpdateChecker", "Checking for gapps updates...");
		GappsResult gappsUpdateResult = new GappsResult();
		gappsUpdateResult.manifest = romUpdateInfo;
		UpdateNotifier.handler.post(new GappsUpdateRunnable(this, gappsUpdateResult));
		
	}
	
}
