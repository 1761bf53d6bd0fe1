/*
 * Keeps a boot-completed receiver that forwards the boot broadcast to TaskManagerService as an
 * intent with the BOOT action. It also switches whether the package manager delivers that
 * broadcast at all. updateBootReceiverState works out the wanted state from the default shared
 * preferences through isBootEnabled, while setBootReceiverEnabled takes it from the caller. Both
 * write a new component state only when it differs from the current one.
 */
package com.valdaza.apps.task.manager.receivers;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;

import com.valdaza.apps.task.manager.service.TaskManagerService;
import com.valdaza.apps.task.manager.util.TaskManagerSettings;

public class BootReceiver extends BroadcastReceiver {

	private static final String TAG = "TaskManager::BootReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i(TAG, "Received boot complete");
		Intent bootIntent = new Intent(context, TaskManagerService.class);
		// The action string must match the one TaskManagerService.handleCommand2 checks, or the
		// service starts but no boot thread runs.
		bootIntent.setAction("com.valdaza.apps.task.manager.intent.action.BOOT");
		context.startService(bootIntent);
	}

	/**
	 * Boot work is needed if minfree should be applied at boot or the boot-kill list has at least
	 * one entry; e.g. the flag false and a list of two packages gives true.
	 */
	public static boolean isBootEnabled(SharedPreferences prefs) {
		if (prefs.getBoolean("apply_minfree_atboot", false))
			return true;
		TaskManagerSettings settings = new TaskManagerSettings(prefs);
		if (settings.getBootKillerList().size() > 0)
			return true;
		return false;
	}

	public static void updateBootReceiverState(Context context) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		boolean isBootEnabled = isBootEnabled(prefs);
		PackageManager pm = context.getPackageManager();
		ComponentName mBootReceiver = new ComponentName(context,
				BootReceiver.class);
		// Only the explicit ENABLED state counts as enabled, so a component still in its default
		// state reads as disabled here and is set to ENABLED when boot work exists. DONT_KILL_APP
		// keeps the running app alive through the change.
		boolean isBootReceiverEnabled = pm
				.getComponentEnabledSetting(mBootReceiver) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
		if (!isBootReceiverEnabled && isBootEnabled)
			pm.setComponentEnabledSetting(mBootReceiver,
					PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
					PackageManager.DONT_KILL_APP);
		else if (isBootReceiverEnabled && !isBootEnabled)
			pm.setComponentEnabledSetting(mBootReceiver,
					PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
					PackageManager.DONT_KILL_APP);
	}

	public static void setBootReceiverEnabled(Context context, boolean enable) {
		PackageManager pm = context.getPackageManager();
		ComponentName mBootReceiver = new ComponentName(context,
				BootReceiver.class);
		boolean isBootReceiverEnabled = pm
				.getComponentEnabledSetting(mBootReceiver) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
		if (!isBootReceiverEnabled && enable)
			pm.setComponentEnabledSetting(mBootReceiver,
					PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
					PackageManager.DONT_KILL_APP);
		else if (isBootReceiverEnabled && !enable)
			pm.setComponentEnabledSetting(mBootReceiver,
					PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
					PackageManager.DONT_KILL_APP);
	}
}
