/*
 * Maps each action label id to the apps that action works on and to the service that carries it
 * out. AppListSelector holds an installed-app list and a backup list, either copied from the
 * shared AppList instances or passed in. Its listForAction narrows them per id with AppFilters and
 * the three matching helpers at the end. dispatchAction then puts the chosen list into an intent
 * with an action string and starts AppActionService or one of the Box, Dropbox and Google Drive
 * backup services. ActionLabelIds supplies the ids, and allActionIds and ActionIdGroups gather
 * them into arrays.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.Context;
import android.content.Intent;

import com.valdaza.apps.app.manager.backup2.AppFilters;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.backup2.AppUtils.BackupType;
import com.valdaza.apps.app.manager.service.AppActionService;
import com.valdaza.apps.app.manager.service.BoxBackupService;
import com.valdaza.apps.app.manager.service.DriveBackupService;
import com.valdaza.apps.app.manager.service.DropboxBackupService;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.jrummyapps.resources.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance state; every member is static, either a nested class, an id array or a helper
 * method.
 */
public class AppActionDispatcher {
	/**
	 * The context is kept for backup-state checks and for the package manager used by the frozen
	 * filters.
	 */
	public static class AppListSelector {
		private Context context;
		private List<AppInfo> appList;
		private List<AppInfo> backupList;
		
		/**
		 * Fills both lists from the shared AppList instances through loadLists.
		 */
		public AppListSelector(Context context) {
			this.context = context;
			loadLists();
		}
		
		/**
		 * Stores the given lists as they are, without copying them, so later changes to them show
		 * up in listForAction.
		 */
		public AppListSelector(Context context, List<AppInfo> appList, List<AppInfo> backupList) {
			this.context = context;
			this.appList = appList;
			this.backupList = backupList;
		}
		
		/**
		 * Replaces both fields with new ArrayLists on every call, so nothing from an earlier load
		 * survives. A missing AppList instance, or one whose getAllApps is null, leaves the
		 * matching list empty rather than null.
		 */
		public void loadLists() {
			AppList mainApps = AppList.getInstance("main_app_list");
			AppList mainBackups = AppList.getInstance("main_backup_list");
			appList = new ArrayList<AppInfo>();
			backupList = new ArrayList<AppInfo>();
			if (mainApps != null && mainApps.getAllApps() != null)
				appList.addAll(mainApps.getAllApps());
			if (mainBackups != null && mainBackups.getAllApps() != null)
				backupList.addAll(mainBackups.getAllApps());
		}		
		
		/**
		 * Picks the source list and filters for one action id through an if-else chain, and the
		 * first matching branch wins. Several branches return appList or backupList itself, not a
		 * copy, so a caller that edits the result edits the selector's list. An id that matches no
		 * branch falls back to the whole appList.
		 */
		public List<AppInfo> listForAction(int actionLabelId) {
			final int id = actionLabelId;
			List<AppInfo> list = null;
			if (id == ActionLabelIds.backupDownloadedApps) {
				list = AppFilters.filterNotSystem(appList);
			} else if (id == ActionLabelIds.backupSystemApps) {
				list = AppFilters.filterSystem(appList);
			} else if (id == ActionLabelIds.backupAllApps) {
				list = appList;
			} else if (id == ActionLabelIds.backupAllNewAppsAndVersions) {
				// Starts from user apps only, then keeps those with no backup or whose package is
				// in the installed-and-backed-up list.
				list = AppFilters.filterNotSystem(appList);
				list = filterByStatus(context, list, backupList);
			} else if (id == ActionLabelIds.redoBackupsForNewData) {
				// Runs on every installed app, system apps included, and keeps those whose backup
				// type is Apk_and_Data.
				list = AppFilters.filterByBackupType(context, appList, BackupType.Apk_and_Data);
			} else if (id == ActionLabelIds.redoBackupsForNewVersions) {
				// Result entries come from appList, so installed app objects are returned, not
				// backup entries.
				list = retainMatching(appList, backupList);
			} else if (id == ActionLabelIds.restoreMissingApps) {
				// Backups come first here; deleteBackupsForUninstalledApps below uses the same
				// call in the same order.
				list = AppFilters.filterNotInstalled(backupList, appList);
			} else if (id == ActionLabelIds.restoreSystemData) {
				// Returns backup entries of system apps that are installed, not the installed app
				// entries.
				list = selectMatching(appList, backupList);
			} else if (id == ActionLabelIds.restoreNewerVersionsOfUserApps) {
				list = AppFilters.filterNewerThanInstalled(backupList, appList);
			} else if (id == ActionLabelIds.restoreAllApps) {
				list = backupList;
			} else if (id == ActionLabelIds.uninstallDownloadedApps) {
				list = AppFilters.filterNotSystem(appList);
			} else if (id == ActionLabelIds.uninstallDownloadedAppsWithBackup) {
				list = AppFilters.filterNotSystem(appList);
				// Same user-app list as uninstallDownloadedApps, narrowed to apps whose backup
				// type is Apk.
				list = AppFilters.filterByBackupType(context, list, BackupType.Apk);
			} else if (id == ActionLabelIds.uninstallDownloadedAppsWithNoBackup) {
				list = AppFilters.filterNotSystem(appList);
				// Narrows the user apps to those with no backup at all.
				list = AppFilters.filterByBackupType(context, list, BackupType.None);
			} else if (id == ActionLabelIds.selectSystemAppsToUninstall) {
				list = AppFilters.filterSystem(appList);
			} else if (id == ActionLabelIds.deleteBackupsForUninstalledApps) {
				list = AppFilters.filterNotInstalled(backupList, appList);
			} else if (id == ActionLabelIds.deleteBackupsForAllUserApps) {
				list = AppFilters.filterUserBackups(backupList);
			} else if (id == ActionLabelIds.deleteBackupsForAllSystemApps) {
				list = AppFilters.filterSystemBackups(backupList);
			} else if (id == ActionLabelIds.deleteAllAppBackups) {
				list = backupList;
			} else if (id == ActionLabelIds.moveUserAppsToTheSdCard) {
				list = AppFilters.filterNotSystem(appList);
				// Each frozen filter reads the package manager from the context at call time.
				list = AppFilters.filterNotFrozen(context.getPackageManager(), list);
			} else if (id == ActionLabelIds.moveAppsOnSdCardToPhone) {
				list = AppFilters.filterFrozen(context.getPackageManager(), appList);
			} else if (id == ActionLabelIds.selectSystemAppsToFreeze) {
				list = AppFilters.filterSystem(appList);
				list = AppFilters.filterNotFrozen(context.getPackageManager(), list);
			} else if (id == ActionLabelIds.selectUserAppsToFreeze) {
				list = AppFilters.filterNotSystem(appList);
				list = AppFilters.filterNotFrozen(context.getPackageManager(), list);
			} else if (id == ActionLabelIds.selectSystemAppsToDefrost) {
				list = AppFilters.filterSystem(appList);
				list = AppFilters.filterFrozen(context.getPackageManager(), list);
			} else if (id == ActionLabelIds.selectUserAppsToDefrost) {
				list = AppFilters.filterNotSystem(appList);
				list = AppFilters.filterFrozen(context.getPackageManager(), list);
			} else if (id == ActionLabelIds.linkUserAppsToGooglePlay ||
					id == ActionLabelIds.wipeDataForUserApps) {
				// Linking and wiping user apps share this branch and get the same list of
				// non-system apps.
				list = AppFilters.filterNotSystem(appList);
			} else if (id == ActionLabelIds.linkSystemAppsToGooglePlay ||
					id == ActionLabelIds.wipeDataForSystemApps) {
				list = AppFilters.filterSystem(appList);
			} else if (id == ActionLabelIds.wipeDataForAllApps) {
				list = appList;
			} else if (id == ActionLabelIds.removeGooglePlayLinks || id == ActionLabelIds.forceAppsToAutoUpdateInGooglePlay) {
				// Builds a new list, so unlike the plain branches it never hands back appList
				// itself. Both Google Play ids get the same list, and dispatchAction tells them
				// apart.
				list = new ArrayList<AppInfo>();
				for (AppInfo app : appList) {
					if (AppUtils.isRemovablePackage(app.packageName)) {
						list.add(app);
					}
				}
			} else if (id == ActionLabelIds.syncBackupsToBox ||
					id == ActionLabelIds.syncBackupsToDropbox ||
					id == ActionLabelIds.syncBackupsToGoogleDrive) {
				// Sync actions work on every backup, while the upload actions below take only
				// non-system installed apps.
				list = backupList;
			} else if (id == ActionLabelIds.backupUserAppsToBox ||
					id == ActionLabelIds.backupUserAppsToDropbox ||
					id == ActionLabelIds.backupUserAppsToGoogleDrive) {
				list = AppFilters.filterNotSystem(appList);
			} else {
				// Unknown ids reach this branch and get the full installed list, not an empty one.
				list =  appList;
			}
			return list;
		}
	}
	
	/**
	 * Starts the service that runs the given action on the apps in the list.
	 * @return True if the action id is recognized, false otherwise.
	 */
	public static boolean dispatchAction(Context context, int actionLabelResId, ArrayList<AppInfo> appList) {
		final int id = actionLabelResId;
		boolean result = false;
		// All six backup ids start the same service action; only redoBackupsForNewData changes the
		// intent.
		if (id == ActionLabelIds.backupAllNewAppsAndVersions ||
				id == ActionLabelIds.backupAllApps ||
				id == ActionLabelIds.backupDownloadedApps ||
				id == ActionLabelIds.backupSystemApps ||
				id == ActionLabelIds.redoBackupsForNewData ||
				id == ActionLabelIds.redoBackupsForNewVersions) {
			Intent backupService = new Intent(context, AppActionService.class);
			backupService.setAction("com.valdaza.apps.app.manager.service.ACTION_BACKUP_APPS");
			// AppActionService intents carry the list under app_list, while the three cloud
			// services further down use APPS.
			backupService.putParcelableArrayListExtra("app_list", appList);
			if (id == ActionLabelIds.redoBackupsForNewData) {
				// Only the new-data redo sets backup_apk; the other backup ids leave the extra
				// unset.
				backupService.putExtra("backup_apk", false);
			}
			context.startService(backupService);
			result = true;
		} else if (id == ActionLabelIds.restoreMissingApps ||
				id == ActionLabelIds.restoreAllApps ||
				id == ActionLabelIds.restoreNewerVersionsOfUserApps ||
				id == ActionLabelIds.restoreSystemData) {
			Intent restoreService = new Intent(context, AppActionService.class);
			restoreService.setAction("com.valdaza.apps.app.manager.service.ACTION_RESTORE_APPS");
			restoreService.putParcelableArrayListExtra("app_list", appList);
			// Restoring system data turns off both the apk and Google Play link parts; the other
			// restore ids set neither extra.
			if (id == ActionLabelIds.restoreSystemData) {
				restoreService.putExtra("restore_apk", false);
				restoreService.putExtra("restore_google_play_link", false);
			}
			context.startService(restoreService);
			result = true;
		} else if (id == ActionLabelIds.uninstallDownloadedApps ||
				id == ActionLabelIds.uninstallDownloadedAppsWithBackup ||
				id == ActionLabelIds.uninstallDownloadedAppsWithNoBackup ||
				id == ActionLabelIds.selectSystemAppsToUninstall) {
			Intent uninstallService = new Intent(context, AppActionService.class);
			uninstallService.setAction("com.valdaza.apps.app.manager.service.ACTION_UNINSTALL_APPS");
			uninstallService.putParcelableArrayListExtra("app_list", appList);
			context.startService(uninstallService);
			result = true;
		} else if (id == ActionLabelIds.deleteBackupsForUninstalledApps ||
				id == ActionLabelIds.deleteBackupsForAllUserApps ||
				id == ActionLabelIds.deleteBackupsForAllSystemApps ||
				id == ActionLabelIds.deleteAllAppBackups) {
			Intent deleteService = new Intent(context, AppActionService.class);
			deleteService.setAction("com.valdaza.apps.app.manager.service.ACTION_DELETE_APP_BACKUPS");
			deleteService.putParcelableArrayListExtra("app_list", appList);
			context.startService(deleteService);
			result = true;
		} else if (id == ActionLabelIds.moveAppsOnSdCardToPhone) {
			Intent moveToPhoneService = new Intent(context, AppActionService.class);
			moveToPhoneService.setAction("com.valdaza.apps.app.manager.service.ACTION_MOVE_APPS_TO_PHONE");
			moveToPhoneService.putParcelableArrayListExtra("app_list", appList);
			context.startService(moveToPhoneService);
			result = true;
		} else if (id == ActionLabelIds.moveUserAppsToTheSdCard) {
			Intent moveToSdCardService = new Intent(context, AppActionService.class);
			moveToSdCardService.setAction("com.valdaza.apps.app.manager.service.ACTION_MOVE_APPS_TO_SDCARD");
			moveToSdCardService.putParcelableArrayListExtra("app_list", appList);
			context.startService(moveToSdCardService);
			result = true;
		} else if (id == ActionLabelIds.selectSystemAppsToFreeze ||
				id == ActionLabelIds.selectUserAppsToFreeze) {
			Intent freezeService = new Intent(context, AppActionService.class);
			freezeService.setAction("com.valdaza.apps.app.manager.service.ACTION_FREEZE_APPS");
			freezeService.putParcelableArrayListExtra("app_list", appList);
			context.startService(freezeService);
			result = true;
		} else if (id == ActionLabelIds.selectSystemAppsToDefrost ||
				id == ActionLabelIds.selectUserAppsToDefrost) {
			Intent defrostService = new Intent(context, AppActionService.class);
			defrostService.setAction("com.valdaza.apps.app.manager.service.ACTION_DEFROST_APPS");
			defrostService.putParcelableArrayListExtra("app_list", appList);
			context.startService(defrostService);
			result = true;
		} else if (id == ActionLabelIds.wipeDataForAllApps ||
				id == ActionLabelIds.wipeDataForSystemApps ||
				id == ActionLabelIds.wipeDataForUserApps) {
			Intent wipeDataService = new Intent(context, AppActionService.class);
			wipeDataService.setAction("com.valdaza.apps.app.manager.service.ACTION_CLEAR_APP_DATA");
			wipeDataService.putParcelableArrayListExtra("app_list", appList);
			context.startService(wipeDataService);
			result = true;
		} else if (id == ActionLabelIds.linkSystemAppsToGooglePlay ||
				id == ActionLabelIds.linkUserAppsToGooglePlay) {
			Intent linkToGooglePlayService = new Intent(context, AppActionService.class);
			linkToGooglePlayService.setAction("com.valdaza.apps.app.manager.service.ACTION_LINK_APPS_TO_GOOGLE_PLAY");
			linkToGooglePlayService.putParcelableArrayListExtra("app_list", appList);
			context.startService(linkToGooglePlayService);
			result = true;
		} else if (id == ActionLabelIds.removeGooglePlayLinks) {
			Intent removeGooglePlayService = new Intent(context, AppActionService.class);
			removeGooglePlayService.setAction("com.valdaza.apps.app.manager.service.ACTION_BREAK_GOOGLE_PLAY_LINKS");
			removeGooglePlayService.putParcelableArrayListExtra("app_list", appList);
			context.startService(removeGooglePlayService);
			result = true;
		} else if (id == ActionLabelIds.forceAppsToAutoUpdateInGooglePlay) {
			Intent autoUpdateService = new Intent(context, AppActionService.class);
			autoUpdateService.setAction("com.valdaza.apps.app.manager.service.ACTION_FORCE_AUTO_UPDATES");
			autoUpdateService.putParcelableArrayListExtra("app_list", appList);
			context.startService(autoUpdateService);
			result = true;
		} else if (id == ActionLabelIds.backupUserAppsToBox ||
				id == ActionLabelIds.syncBackupsToBox) {
			Intent service = new Intent(context, BoxBackupService.class);
			service.setAction("com.valdaza.apps.app.manager.service.UPLOAD_TO_BOX");
			service.putParcelableArrayListExtra("APPS", appList);
			context.startService(service);
			result = true;
		} else if (id == ActionLabelIds.backupUserAppsToDropbox ||
				id == ActionLabelIds.syncBackupsToDropbox) {
			Intent service = new Intent(context, DropboxBackupService.class);
			service.setAction("com.valdaza.apps.app.manager.service.UPLOAD_TO_DROPBOX");
			service.putParcelableArrayListExtra("APPS", appList);
			context.startService(service);
			result = true;
		} else if (id == ActionLabelIds.backupUserAppsToGoogleDrive ||
				id == ActionLabelIds.syncBackupsToGoogleDrive) {
			Intent service = new Intent(context, DriveBackupService.class);
			service.setAction("com.valdaza.apps.app.manager.service.UPLOAD_TO_GDRIVE");
			service.putParcelableArrayListExtra("APPS", appList);
			context.startService(service);
			result = true;
		}

		// Stays false only when no branch matched, and in that case no service is started.
		return result;
	}
		
	/**
	 * Every action key is a string resource id from AppResources, so one int both labels the
	 * action and selects its branch in listForAction and dispatchAction. Two actions with the same
	 * value would always take the earlier branch.
	 */
	public static class ActionLabelIds {
		public static final int backupDownloadedApps = AppResources.StringIds.backup_downloaded_apps;
		public static final int backupSystemApps = AppResources.StringIds.backup_system_apps;
		public static final int backupAllApps = AppResources.StringIds.backup_all_apps;
		public static final int backupAllNewAppsAndVersions = AppResources.StringIds.backup_all_new_apps_and_new_versions;
		public static final int redoBackupsForNewData = AppResources.StringIds.redo_backups_for_new_data;
		public static final int redoBackupsForNewVersions = AppResources.StringIds.redo_backups_for_new_versions;
		public static final int syncBackupsToBox = AppResources.StringIds.sync_backups_to_box;
		public static final int syncBackupsToDropbox = AppResources.StringIds.sync_backups_to_dropbox;
		public static final int syncBackupsToGoogleDrive = AppResources.StringIds.sync_backups_to_google_drive;
		public static final int backupUserAppsToBox = AppResources.StringIds.backup_user_apps_to_box;
		public static final int backupUserAppsToDropbox = AppResources.StringIds.backup_user_apps_to_dropbox;
		public static final int backupUserAppsToGoogleDrive = AppResources.StringIds.backup_user_apps_to_google_drive;
		public static final int restoreMissingApps = AppResources.StringIds.restore_missing_apps;
		public static final int restoreSystemData = AppResources.StringIds.restore_system_data;
		public static final int restoreNewerVersionsOfUserApps = AppResources.StringIds.restore_newer_versions_of_user_apps;
		public static final int restoreAllApps = AppResources.StringIds.restore_all_apps;
		public static final int uninstallDownloadedApps = AppResources.StringIds.uninstall_downloaded_apps;
		public static final int uninstallDownloadedAppsWithBackup = AppResources.StringIds.uninstall_downloaded_apps_with_backup;
		public static final int uninstallDownloadedAppsWithNoBackup = AppResources.StringIds.uninstall_downloaded_apps_with_no_backup;
		public static final int selectSystemAppsToUninstall = AppResources.StringIds.select_system_apps_to_uninstall;
		public static final int deleteBackupsForUninstalledApps = AppResources.StringIds.delete_backups_for_uninstalled_apps;
		public static final int deleteBackupsForAllSystemApps = AppResources.StringIds.delete_backups_for_all_system_apps;
		public static final int deleteBackupsForAllUserApps = AppResources.StringIds.delete_backups_for_all_user_apps;
		public static final int deleteAllAppBackups = AppResources.StringIds.delete_all_app_backups;
		public static final int moveUserAppsToTheSdCard = AppResources.StringIds.move_user_apps_to_the_sd_card;
		public static final int moveAppsOnSdCardToPhone = AppResources.StringIds.move_apps_on_sd_card_to_phone;
		public static final int selectUserAppsToFreeze = AppResources.StringIds.select_user_apps_to_freeze;
		public static final int selectSystemAppsToFreeze = AppResources.StringIds.select_system_apps_to_freeze;
		public static final int selectUserAppsToDefrost = AppResources.StringIds.select_user_apps_to_defrost;
		public static final int selectSystemAppsToDefrost = AppResources.StringIds.select_system_apps_to_defrost;
		public static final int wipeDataForUserApps = AppResources.StringIds.wipe_data_for_user_apps;
		public static final int wipeDataForSystemApps = AppResources.StringIds.wipe_data_for_system_apps;
		public static final int wipeDataForAllApps = AppResources.StringIds.wipe_data_for_all_apps;
		public static final int linkUserAppsToGooglePlay = AppResources.StringIds.link_user_apps_to_google_play;
		public static final int linkSystemAppsToGooglePlay = AppResources.StringIds.link_system_apps_to_google_play;
		public static final int removeGooglePlayLinks = AppResources.StringIds.remove_google_play_links;
		public static final int forceAppsToAutoUpdateInGooglePlay = AppResources.StringIds.force_apps_to_auto_update_in_google_play;		
	}
	
	/**
	 * Holds 16 ids: the six backup ids, the six cloud sync and upload ids, and the four
	 * delete-backup ids. Restore, uninstall, move, freeze, wipe and Google Play ids are not in it.
	 */
	public static final int[] allActionIds = {
		ActionLabelIds.backupDownloadedApps,
		ActionLabelIds.backupSystemApps,
		ActionLabelIds.backupAllApps,
		ActionLabelIds.backupAllNewAppsAndVersions,
		ActionLabelIds.redoBackupsForNewData,
		ActionLabelIds.redoBackupsForNewVersions,
		ActionLabelIds.syncBackupsToBox,
		ActionLabelIds.syncBackupsToDropbox,
		ActionLabelIds.syncBackupsToGoogleDrive,
		ActionLabelIds.backupUserAppsToBox,
		ActionLabelIds.backupUserAppsToDropbox,
		ActionLabelIds.backupUserAppsToGoogleDrive,
		ActionLabelIds.deleteBackupsForUninstalledApps,
		ActionLabelIds.deleteBackupsForAllSystemApps,
		ActionLabelIds.deleteBackupsForAllUserApps,
		ActionLabelIds.deleteAllAppBackups};
	
	/**
	 * Groups the ids by kind; a group's order is the order in which its ids are listed.
	 */
	public static class ActionIdGroups {
		public static final int[] backupIds = {
			ActionLabelIds.backupDownloadedApps,
			ActionLabelIds.backupSystemApps,
			ActionLabelIds.backupAllApps,
			ActionLabelIds.backupAllNewAppsAndVersions,
			ActionLabelIds.redoBackupsForNewData,
			ActionLabelIds.redoBackupsForNewVersions	
		};
		
		/**
		 * Holds both the sync-backup ids and the upload-user-apps ids for all three cloud
		 * services.
		 */
		public static final int[] syncIds = {
			ActionLabelIds.syncBackupsToBox,
			ActionLabelIds.syncBackupsToDropbox,
			ActionLabelIds.syncBackupsToGoogleDrive,
			ActionLabelIds.backupUserAppsToBox,
			ActionLabelIds.backupUserAppsToDropbox,
			ActionLabelIds.backupUserAppsToGoogleDrive
		};
		
		public static final int[] restoreIds = {
			ActionLabelIds.restoreMissingApps,
			ActionLabelIds.restoreSystemData,
			ActionLabelIds.restoreNewerVersionsOfUserApps,
			ActionLabelIds.restoreAllApps	
		};
		
		public static final int[] uninstallIds = {
			ActionLabelIds.uninstallDownloadedApps,
			ActionLabelIds.uninstallDownloadedAppsWithBackup,
			ActionLabelIds.uninstallDownloadedAppsWithNoBackup,
			ActionLabelIds.selectSystemAppsToUninstall	
		};
		
		public static final int[] deleteBackupIds = {
			ActionLabelIds.deleteBackupsForUninstalledApps,
			ActionLabelIds.deleteBackupsForAllSystemApps,
			ActionLabelIds.deleteBackupsForAllUserApps,
			ActionLabelIds.deleteAllAppBackups
		};
		
		public static final int[] moveIds = {
			ActionLabelIds.moveUserAppsToTheSdCard,
			ActionLabelIds.moveAppsOnSdCardToPhone
		};
		
		/**
		 * Holds the defrost ids as well as the freeze ids.
		 */
		public static final int[] freezeIds = {
			ActionLabelIds.selectSystemAppsToFreeze,
			ActionLabelIds.selectUserAppsToFreeze,
			ActionLabelIds.selectSystemAppsToDefrost,
			ActionLabelIds.selectUserAppsToDefrost
		};
		
		public static final int[] wipeDataIds = {
			ActionLabelIds.wipeDataForUserApps,
			ActionLabelIds.wipeDataForSystemApps,
			ActionLabelIds.wipeDataForAllApps
		};
		
		public static final int[] googlePlayIds = {
			ActionLabelIds.linkUserAppsToGooglePlay,
			ActionLabelIds.linkSystemAppsToGooglePlay,
			ActionLabelIds.removeGooglePlayLinks,
			ActionLabelIds.forceAppsToAutoUpdateInGooglePlay
		};
	}
	
	/**
	 * Keeps an app if it has no backup, or if its package name is among the apps
	 * AppFilters.filterInstalled returns for the backups and this list. For example, with apps A, B
	 * and C: A has no backup and is kept, B's package is in the common list and is kept, and C has
	 * a backup but is not in the common list, so it is dropped. Matching is by package name only,
	 * and the check is a nested loop over both lists. The result keeps appList order.
	 */
	public static List<AppInfo> filterByStatus(Context context, List<AppInfo> appList, List<AppInfo> backups) {
		List<AppInfo> list = new ArrayList<AppInfo>();
		// Computed once before the loop, so the common list is not rebuilt for each app.
		List<AppInfo> backedUpApps = AppFilters.filterInstalled(backups, appList);
		for (AppInfo app: appList) {
			boolean backedUp = false;
			for (AppInfo backedUpApp: backedUpApps) {
				if (app.packageName.equals(backedUpApp.packageName)) {
					backedUp = true;
					break;
				}
			}
			// getBackupState is checked for every app, even one already matched, since it comes
			// first in the condition.
			if (app.getBackupState(context) == BackupType.None || backedUp) {
				list.add(app);
			}
		}
		return list;
	}
	
	/** Returns the apps of appList whose package name is also found
	 * among the apps common to backupList and appList.
	 */
	public static List<AppInfo> retainMatching(List<AppInfo> appList, List<AppInfo> backupList) {
		List<AppInfo> results = new ArrayList<AppInfo>();
		// Entries added come from appList, so the result holds appList objects whatever objects
		// filterInstalled returns.
		List<AppInfo> commonApps = AppFilters.filterInstalled(backupList, appList);
		for (AppInfo app: appList) {
			boolean matchFound = false;
			for (AppInfo rhsApp: commonApps) {
				// The break after the first match means each app is added at most once, even if
				// several common entries share its package name.
				if (app.packageName.equals(rhsApp.packageName)) {
					matchFound = true;
					break;
				}
			}
			if (matchFound) {
				results.add(app);
			}
		}
		return results;
	}

	/** Returns the system backups whose app is installed, the ones whose data can be restored. */
	public static List<AppInfo> selectMatching(List<AppInfo> appList, List<AppInfo> backupList) {
		ArrayList<AppInfo> results = new ArrayList<AppInfo>();
		// Only the system backups are taken first; matching against installed apps happens in the
		// loop below.
		List<AppInfo> commonApps = AppFilters.filterSystemBackups(backupList);
		
		for (AppInfo backup : commonApps) {
			boolean matchFound = false;
			for (AppInfo rhsApp : appList) {
				// Package name equality is the only test, so a backup of any version matches an
				// installed app with that name.
				if (backup.packageName.equals(rhsApp.packageName)) { 
					matchFound = true;
					break;
				}
			}
			if (matchFound) {
				// The backup entry is added, not the installed app, and results keep the order of
				// the filtered backup list.
				results.add(backup);
			}
		}
		return results;
	}
}
