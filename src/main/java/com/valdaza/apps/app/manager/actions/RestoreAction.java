/*
 * Restores apps from their backup APK and data files. On unrooted devices it hands each APK to the
 * system installer; with root, a RestoreThread works through the batch. The constructor reads
 * settings from preferences once, and the chainable setters narrow what the thread does. The
 * confirm flag decides whether a confirmation dialog comes first. The static showRestoreDialog
 * offers single-app choices based on the kind of backup that exists.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.backup2.AppUtils.BackupType;
import com.valdaza.apps.app.manager.backup2.VendingDbHelper;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.jrummyapps.resources.R;

public class RestoreAction extends AppAction {

    /**
     * Flags read by RestoreThread to choose which steps run. Every flag except killAppOnRestore is
     * true until a setter changes it; killAppOnRestore comes from preferences.
     */
    boolean killAppOnRestore, restoreData = true, installApk = true, fixPermissions = true;
    /**
     * Extra pm install flags and the installer package name, both handed to AppUtils.runPmInstall.
     */
    String installFlags, installerPackage;
    VendingDbHelper permissionHelper;

    public RestoreAction(Context context) {
        this(context, ThemedDialog.defaultTheme);
    }

    public RestoreAction(Context context, int theme) {
        super(context, theme);
        actionType = ActionType.Restore;
        confirm = preferences.getBoolean("confirm_app_action_restore", true);
        permissionHelper = new VendingDbHelper(context);

        installerPackage =
                preferences.getString("installer_package_name", "com.android.vending");
        String restoreFlag = preferences.getString("app_restore_location_flag", "");
        killAppOnRestore = preferences.getBoolean("kill_app_on_restore", true);
        // Maps the storage-location preference to an install flag: empty gives no flag, PHONE
        // gives -f and SDCARD gives -s.
        if (restoreFlag.equals("")) {
            installFlags = "";
        } else {
            if (restoreFlag.equals("PHONE")) {
                installFlags = "-f";
            } else if (restoreFlag.equals("SDCARD")) {
                installFlags = "-s";
            }
        }
    }

    public RestoreAction setRestoreData(boolean restoreData) {
        this.restoreData = restoreData;
        return this;
    }

    public RestoreAction setInstallApk(boolean installApk) {
        this.installApk = installApk;
        return this;
    }

    public RestoreAction setFixPermissions(boolean fixPermissions) {
        this.fixPermissions = fixPermissions;
        return this;
    }

    private void showRestoringProgress(AppInfo... infos) {
        showProgress(
                R.string.prg_restoring,
                R.drawable.ic_action_install_apk,
                infos);
    }

    /**
     * Confirming calls restore again with confirm cleared. The checkbox only updates the stored
     * preference, which later instances read.
     */
    private void confirmRestore(AppInfo... infos) {
        new DialogBuilder(context, theme)
            .setTitleRes(R.string.dt_confirm)
            .setIcon(R.drawable.warning)
            .setMessage(getFormattedString(
                    R.string.dm_confirm_ac_restore,
                    new Object[]{getSelectionLabel(infos)}))
            .setCheckBox(R.string.cb_never_show_again,
                    false,
                    new RestoreNeverShowAgainListener(this))
            .setNegativeButton(R.string.db_no,
                    new RestoreCancelListener(this))
            .setPositiveButton(R.string.db_yes,
                    new RestoreConfirmListener(this, infos))
            .show();
    }

    /**
     * On an unrooted device, confirmation and the data, install and permission flags are skipped,
     * and each backup APK is simply opened in the installer. With root, the batch goes either to
     * the confirmation dialog or straight to the progress display and RestoreThread.
     */
    public void restore(AppInfo... infos) {
        if (infos == null || infos.length == 0) {
            return;
        }
        if (!isRooted()) {
            for (AppInfo info : infos) {
                AppUtils.openApkInstaller(
                        context,
                        info.getApkFile(preferences).getAbsolutePath());
            }
            return;
        }
        if (confirm) {
            confirmRestore(infos);
        } else {
            showRestoringProgress(infos);
            new RestoreThread(this, infos).start();
        }
    }

    /**
     * Each success adds one and each failure subtracts one, so the batch only counts as finished
     * when successes outnumber failures. For example, 2 of 3 gives 1 and the finished message; 1
     * of 2 gives 0 and the failed message.
     */
    int getResultMessage(boolean[] results) {
        int counter = 0;
        for (int i = 0; i < results.length; i++) {
            counter += (results[i]) ? 1 : -1;
        }
        boolean complete = counter > 0;
        int resultMessageId = complete
                ? R.string.nt_finished_restoring : R.string.nt_failed_restoring;
        return resultMessageId;
    }

    /**
     * Offers restore choices for a single app. Nothing is shown when there is no backup, and only
     * the Apk and Apk_and_Data states produce a dialog.
     */
    public static void showRestoreDialog(final Context context, final AppInfo info) {
        if (info.getBackupState(context) == BackupType.None) {
            return;
        }
        if (info.getBackupState(context) == BackupType.Apk) {
            String name = info.getLabel(context.getPackageManager());
            // An APK-only backup gets a yes/no dialog, and choosing yes installs the app without
            // data and without a second confirmation.
            new DialogBuilder(context)
                .setIcon(R.drawable.ic_action_install_apk)
                .setTitleRes(R.string.btn_restore)
                .setMessage(context.getString(R.string.dm_confirm_ac_restore, name))
                .setNegativeButton(R.string.db_no, new DismissListener())
                .setPositiveButton(R.string.db_yes,
                        new RestoreApkClickListener(context, info))
                .show();
        } else if (info.getBackupState(context) == BackupType.Apk_and_Data) {
            String name = info.getLabel(context.getPackageManager());
            new DialogBuilder(context)
                .setTitle(name)
                .setIcon(R.drawable.ic_action_install_apk)
                .setMessageRes(R.string.dm_app_restore)
                .setNegativeButton(R.string.db_data_only,
                        new RestoreDataOnlyListener(context, info))
                .setNeutralButton(R.string.db_app_only,
                        new RestoreAppOnlyListener(context, info))
                .setPositiveButton(R.string.db_app_and_data,
                        new RestoreAppAndDataListener(context, info))
                .show();
        }
    }


	@Override
	public void execute(AppInfo... apps) {
		restore(apps);
	}
}
