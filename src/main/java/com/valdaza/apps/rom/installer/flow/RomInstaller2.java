package com.valdaza.apps.rom.installer.flow;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.koushikdutta.rommanager.api.IClockworkRecoveryScriptBuilder;
import com.koushikdutta.rommanager.api.IROMManagerAPIService;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.rom.installer.recovery.RecoveryScripts;
import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;
import com.valdaza.apps.rom.installer.utils.RomUtils;
import com.jrummyapps.resources.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Routes install, backup and wipe requests by recovery name: "twrp", "cwr" or
 * "cwr_unofficial". Any other name gets the recovery error dialog. The "cwr" path goes through the
 * bound service.
 */
public class RomInstaller2 {

	/**
	 * Stays null until onServiceConnected runs, which happens after bindService returns. Every
	 * "cwr" path therefore checks it before use.
	 */
	public IROMManagerAPIService romManager;
	public RecoveryPrefs storage;
	public Context context;
	/**
	 * Volatile so the double-checked locking in getInstance publishes a fully built object.
	 */
	public volatile static RomInstaller2 instance;
	
	// Shared with the dialog listener classes
	String backupName;
	String lastWipe;

	public static interface ActionCallback {
		public void onConfirm();
		public void onCancel();
	}
	public static interface OptionsListener {
		public void onOptionsSelected(boolean timestamp, boolean wipeDataCache, boolean wipeDalvikCache);
		public void onDismiss();
	}

	/**
	 * One connection object per installer; unbindService must get this same instance.
	 */
	private ServiceConnection serviceConnection = new RomManagerConnection(this);
	int themeId;

	public RomInstaller2(Context context) {
		this(context, ThemedDialog.themeIcs);
	}

	public RomInstaller2(Context context, int themeId) {
		storage = new RecoveryPrefs(context);
		this.context = context;
		this.themeId = themeId;
	}

	public static RomInstaller2 getInstance(Context context) {
		return getInstance(context, ThemedDialog.themeIcs);
	}

	/**
	 * Only the first call's context and themeId are used, and later calls ignore both until
	 * release(). The service is bound once, when the object is created.
	 */
	public static RomInstaller2 getInstance(Context context, int themeId) {
		if (instance == null) {
			synchronized (RomInstaller2.class) {
				if (instance == null) {
					instance = new RomInstaller2(context, themeId);
					instance.bindRomManager();
				}
			}
		}
		return instance;
	}

	public static void release() {
		if (instance != null) {
			instance.unbindRomManager();
			instance = null;
		}
	}

	/**
	 * Binds to ROM Manager, if possible.
	 */
	public void bindRomManager() {
		Intent intent = new Intent("com.koushikdutta.rommanager.api.BIND");
		try {
			// A bind failure is only logged. romManager then stays null and "cwr" requests end in
			// showRomManagerError.
			context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
		} catch (Exception e) {
			Log.i("RomInstaller", "Connecting to ROM Manager failed! Is it installed and 4.5.0.0+?");
		}
	}

	/**
	 * Unbinds from ROM Manager. Must be called for all bindRomManager() calls
	 * or there will be a service leak.
	 */
	public void unbindRomManager() {
		try {
			// unbindService throws if the connection is not bound. That exception is ignored, so
			// calling this without a bind does nothing.
			context.unbindService(serviceConnection);
		} catch (Exception e) {}
	}

	/**
	 * Displayed when a ClockworkMod action is attempted and ROM Manager is not
	 * available; allows the user to try the unofficial fallback anyway.
	 * @param callback Callback to call if the user clicks "Try anyway"
	 */
	public void showRomManagerError(ActionCallback callback) {
		// Back and outside touches do not close it, so the user must pick one of the two buttons.
		new ThemedDialog.DialogBuilder(context, themeId)
			.setCanceledOnTouchOutside(false)
			.setCancelable(false)
			.setIconRes(R.drawable.ic_launcher_rom_installer)
			.setTitleRes(R.string.dt_error)
			.setMessageRes(R.string.dm_rom_manager_error)
			.setNegativeButton(R.string.db_cancel, new CancelCallbackListener(this, callback))
			.setPositiveButton(R.string.db_try_anyway, new ConfirmClickListener(this, callback))
			.show();
	}

	/**
	 * Displayed when an install, backup or wipe is attempted with an
	 * unsupported recovery.
	 */
	public void showRecoveryError() {
		new ThemedDialog.DialogBuilder(context, themeId)
			.setCancelable(false)
			.setIconRes(R.drawable.ic_action_info_blue)
			.setTitleRes(R.string.dt_error)
			.setMessageRes(R.string.dm_recovery_error)
			.setPositiveButton(R.string.db_ok, new DismissOnlyListener(this))
			.show();
	}

	/**
	 * Asks the user to confirm a reboot into recovery.
	 * @param callback The action callback notified of the user's choice
	 */
	public void confirmReboot(final ActionCallback callback) {
		new ThemedDialog.DialogBuilder(context, themeId)
			.setCancelable(false)
			.setIconRes(R.drawable.ic_action_io)
			.setTitleRes(R.string.dt_confirm_reboot)
			.setIconTint(context.getResources().getColor(R.color.holo))
			.setMessageRes(R.string.dm_confirm_reboot_recovery)
			.setNegativeButton(R.string.db_cancel, new DismissCallbackListener(this, callback))
			.setPositiveButton(R.string.db_ok, new PositiveCallbackListener(this, callback))
			.show();
	}

	/**
	 * Prompts the user to choose options for installing a ZIP: backing up the existing ROM,
	 * wiping data and cache, and wiping the Dalvik cache.
	 * @param listener Listener for callbacks concerning received options
	 */
	public void showPreinstallOptions(final OptionsListener listener) {
		// Defaults follow the order of items: backup off, wipe data and cache off, wipe Dalvik
		// cache on. BooleanChoiceListener and OptionsConfirmListener share this array.
		final boolean[] checked = { false, false, true };
		final String[] items = {
				context.getString(R.string.db_backup_existing_rom),
				context.getString(R.string.db_wipe_data_and_cache),
				context.getString(R.string.db_wipe_dalvik_cache)
		};

		new ThemedDialog.DialogBuilder(context, themeId)
			.setCancelable(false)
			.setIconRes(R.drawable.ic_action_add)
			.setIconTint(context.getResources().getColor(R.color.holo))
			.setTitleRes(R.string.dt_rom_preinstall)
			.setMultiChoiceItems(items, checked, new BooleanChoiceListener(this, checked))
			.setNegativeButton(R.string.db_cancel, new ConfirmCallbackListener(this, listener))
			.setPositiveButton(R.string.db_ok, new OptionsConfirmListener(this, listener, checked))
			.show();
	}

	/**
	 * Installs the given zips with the given recovery. Shows an error if the recovery is not
	 * supported. See {@link RecoveryScripts}
	 * @param recovery Name of the recovery to use
	 * @param wipe Whether to back up the existing ROM first
	 * @param wipeData Whether to wipe data/cache
	 * @param wipeCache Whether to wipe the Dalvik cache
	 * @param zips Paths of the zips to install
	 */
	public void installRom(String recovery, boolean wipe, boolean wipeData, boolean wipeCache, String... zips) {
		// wipe and wipeData become the callback's timestamp and wipe flags; a data wipe also wipes
		// the Dalvik cache, as does wipeCache alone.
		if (recovery.equals("twrp")) {
			confirmReboot(new TwrpBackupCallback(this, wipe, wipeData, wipeCache, zips));
		} else if (recovery.equals("cwr")) {
			try {
				if (romManager != null) {
					// The calls below keep a fixed order: backup, wipe /data and /cache, Dalvik
					// script, each zip, then runScript() last.
					if (romManager.isPremium()) {
						try {
							IClockworkRecoveryScriptBuilder romManagerService = romManager.createClockworkRecoveryScriptBuilder();
							if (wipe) {
								romManagerService.backup();
							}
							if (wipeData) {
								romManagerService.format("/data");
								romManagerService.format("/cache");
							}
							if (wipeCache) {
								// The wipe is scheduled before the script's path is handed to the
								// service.
								RecoveryScripts.scheduleDalvikCacheWipe(context);
								romManagerService.runProgram(RecoveryScripts.dalvikCacheScript.getPath(), null);
							}
							for (String zip : zips) {
								romManagerService.installZip(RomUtils.normalizeSdcardPath(zip));
							}
							romManagerService.runScript();
							return;
						} catch (RemoteException e) {
							e.printStackTrace();
							// A RemoteException here shows a toast and returns without offering
							// the fallback dialog.
							Toast.makeText(context, "Failed connecting with ROM Manager", Toast.LENGTH_LONG).show();
							return;
						}
					} else if (zips.length == 1) {
						String path = RomUtils.normalizeSdcardPath(zips[0]);
						romManager.installZip(path);
						return;
					}
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Reached when romManager is null, when isPremium() was false and the zip count is not
			// one, or on any other exception. "Try anyway" reruns this with "cwr_unofficial".
			showRomManagerError(new CwrUnofficialFallback(this, wipe, wipeData, wipeCache, zips));
		} else if (recovery.equals("cwr_unofficial")) {
			confirmReboot(new CwrUnofficialBackupCallback(this, wipe, wipeData, wipeCache, zips));
		} else {
			/*
			 * No supported recovery was given.
			 */
			showRecoveryError();
		}
	}

	/**
	 * Installs ZIP files after asking the user for pre-install options.
	 * @param recovery Name of the recovery to use
	 * @param zips An array of absolute zip paths
	 */
	public void installZips(String recovery, String... zips) {
		// Same routing as installRom, but the pre-install options are asked for first.
		if (recovery.equals("twrp")) {
			showPreinstallOptions(new TwrpBackupOptionsListener(this, zips));
		} else if (recovery.equals("cwr")) {
			try {
				if (romManager != null) {
					if (romManager.isPremium()) {
						// This is the only place the "cwr" options listener is created, after
						// romManager was non-null and isPremium() returned true.
						showPreinstallOptions(new CwrRestoreOptionsListener(this, zips));
						return;
					} else if (zips.length == 1) {
						String path = RomUtils.normalizeSdcardPath(zips[0]);
						romManager.installZip(path);
						return;
					}
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// "Try anyway" reruns installZips with "cwr_unofficial", which shows the options
			// dialog again.
			showRomManagerError(new CwrUnofficialRestoreFallback(this, zips));
		} else if (recovery.equals("cwr_unofficial")) {
			showPreinstallOptions(new CwrUnofficialBackupOptionsListener(this, zips));
		} else {
			/*
			 * No supported recovery was given.
			 */
			showRecoveryError();
		}
	}

	/**
	 * Ask the user to choose a name for their new backup.
	 */
	public void showBackupDialog() {
		// Defaults to the current local time as yyyy-MM-dd-HH-mm-ss, which sorts by time and has
		// no spaces. BackupOkListener reads this field on OK.
		backupName = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date());
		new ThemedDialog.DialogBuilder(context, themeId)
			.setCanceledOnTouchOutside(true)
			.setCancelable(false)
			.setIconRes(R.drawable.ic_action_backup_folder)
			.setIconTint(context.getResources().getColor(R.color.holo))
			.setTitleRes(R.string.btn_create_backup)
			.setMessageRes(R.string.dm_create_backup)
			.setInput(backupName, backupName, new BackupNameWatcher(this))
			.setNegativeButton(R.string.db_cancel, new DismissClickListener(this))
			.setPositiveButton(R.string.db_ok, new BackupOkListener(this))
			.show();
	}

	/**
	 * Creates a ROM backup with the given name in the backup folder. If no recovery is given,
	 * lets the user pick one first. See {@link RecoveryScripts}
	 * @param fileName Filename of the backup
	 */
	public void createBackup(String recovery, String fileName) {
		// The "cwr" and "cwr_unofficial" paths get the name resolved inside the backup folder;
		// "twrp" gets fileName as given.
		File file = new File(storage.getBackupFolder(), fileName);
		if (recovery == null) {
			// The picker's choice re-enters this method with the same fileName.
			storage.showRecoveryPicker(new BackupPathListener(this, fileName), -1);
		} else if (recovery.equals("twrp")) {
			confirmReboot(new TwrpNamedBackupCallback(this, fileName));
		} else if (recovery.equals("cwr")) {
			try {
				if (romManager != null && romManager.isPremium()) {
					IClockworkRecoveryScriptBuilder romManagerService = romManager.createClockworkRecoveryScriptBuilder();
					romManagerService.backupWithPath(file.getPath());
					romManagerService.runScript();
					return;
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			showRomManagerError(new CwrUnofficialBackupFallback(this, fileName));
		} else if (recovery.equals("cwr_unofficial")) {
			confirmReboot(new CwrUnofficialNamedBackupCallback(this, file));
		} else {
			/*
			 * No supported recovery was given.
			 */
			showRecoveryError();
		}
	}

	/**
	 * Displays the wipe options for the device, including wiping the battery stats.
	 */
	public void showWipeDialog() {
		// Cleared each time the dialog opens so a choice from an earlier showing does not carry
		// over.
		lastWipe = null;
		final String[] items = {
				context.getString(R.string.btn_wipe_data),
				context.getString(R.string.btn_wipe_cache),
				context.getString(R.string.btn_wipe_dalvik),
				context.getString(R.string.btn_wipe_battery_stats)
		};
		new ThemedDialog.DialogBuilder(context, themeId)
			.setCanceledOnTouchOutside(true)
			.setCancelable(true)
			.setIconRes(R.drawable.ic_action_trash_blue)
			.setTitleRes(R.string.btn_wipe_options)
			.setSingleChoiceItems(items, -1, new WipeOptionListener(this, items))
			.setNegativeButton(R.string.db_cancel, new DismissDialogListener(this))
			.setPositiveButton(R.string.db_ok, new WipeChoiceListener(this, items))
			.show();
	}

	/**
	 * Starts a background thread, passing it a {@link Handler} bound to the calling thread.
	 */
	public void runInBackground() {
		// new Handler() binds to the calling thread's Looper. This must therefore run on a thread
		// that has one, such as the main thread, or it throws.
		final Handler handler = new Handler();
		Thread backgroundThread = new BatteryStatsWiper(this, handler);
		backgroundThread.start();
	}

	/**
	 * Wipes a partition. If no recovery is given, lets the user pick one first.
	 * @param target Path of the partition to wipe, or "dalvik" for the Dalvik cache
	 */
	public void wipePartition(String recovery, String target) {
		if (recovery == null) {
			storage.showRecoveryPicker(new TargetPathListener(this, target), themeId);
		} else if (recovery.equals("twrp")) {
			confirmReboot(new InstallPathCallback(this, target));
		} else if (recovery.equals("cwr")) {
			try {
				if (romManager != null && romManager.isPremium()) {
					IClockworkRecoveryScriptBuilder romManagerService = romManager.createClockworkRecoveryScriptBuilder();
					// "dalvik" is a special target; any other value is passed to format() unchanged.
					if (target.equals("dalvik")) {
						RecoveryScripts.scheduleDalvikCacheWipe(context);
						romManagerService.runProgram(RecoveryScripts.dalvikCacheScript.getPath(), null);
					} else {
						romManagerService.format(target);
					}
					romManagerService.runScript();
					return;
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			showRomManagerError(new UnofficialCwrCallback(this, target));
		} else if (recovery.equals("cwr_unofficial")) {
			confirmReboot(new DownloadPathCallback(this, target));
		} else {
			/*
			 * No supported recovery was given.
			 */
			showRecoveryError();
		}
	}

}
