/*
 * Uninstalls a batch of apps in one of three ways. A confirmation dialog comes first while confirm
 * is on, rooted devices use a background UninstallThread with a progress display, and other
 * devices show the system uninstall prompt for each app. Each entry point returns at once on null
 * or empty input and hands off to the others as confirm and root status require.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.jrummyapps.resources.R;

public class UninstallAction extends AppAction {

    public UninstallAction(Context context) {
        this(context, ThemedDialog.defaultTheme);
    }

    public UninstallAction(Context context, int theme) {
        super(context, theme);
        actionType = ActionType.Uninstall;
        confirm = preferences.getBoolean("confirm_app_action_uninstall", true);
    }

    private void showUninstallProgress(AppInfo... infos) {
        showProgress(
                R.string.prg_uninstalling,
                R.drawable.ic_action_delete,
                infos);
    }

    /**
     * Confirming clears confirm and calls uninstall again; the checkbox only changes the stored
     * preference.
     */
    private void confirmUninstall(AppInfo... infos) {
        new DialogBuilder(context, theme)
            .setTitleRes(R.string.dt_confirm)
            .setIcon(R.drawable.warning)
            .setMessage(getFormattedString(
                    R.string.dm_confirm_ac_uninstall,
                    new Object[]{getSelectionLabel(infos)}))
            .setCheckBox(R.string.cb_never_show_again,
                    false,
                    new UninstallNeverShowAgainListener(this))
            .setNegativeButton(R.string.db_no,
                    new UninstallCancelListener(this))
            .setPositiveButton(R.string.db_yes,
                    new UninstallConfirmListener(this, infos))
            .show();
    }

    /**
     * Checks confirm before root, so a confirmed batch comes back here with confirm false and goes
     * to the background or the direct path.
     */
    public void uninstall(AppInfo... infos) {
        if (infos == null || infos.length == 0) {
            return;
        }
        if (confirm) {
            confirmUninstall(infos);
        } else if (isRooted()) {
            uninstallInBackground(infos);
        } else {
            uninstallDirect(infos);
        }
      }

    /**
     * Checks root before confirm, so an unrooted device goes to the direct path, which may still
     * show the dialog.
     */
    public void uninstallInBackground(AppInfo... infos) {
        if (infos == null || infos.length == 0) {
            return;
        }
        if (!isRooted()) {
            uninstallDirect(infos);
        } else if (confirm) {
            confirmUninstall(infos);
        } else {
            showUninstallProgress(infos);
            new UninstallThread(this, infos).start();
        }
    }

    /**
     * Counts successes minus failures, and only a positive count reports the batch as finished.
     * For example, 1 success and 1 failure give 0 and the failure message.
     */
    int getResultMessage(boolean[] results) {
        int counter = 0;
        for (int i = 0; i < results.length; i++) {
            counter += (results[i]) ? 1 : -1;
        }
        boolean complete = counter > 0;
        int resultMessageId = complete
                ? R.string.nt_finished_uninstalling : R.string.nt_failed_uninstalling;
        return resultMessageId;
    }

    public void uninstallDirect(AppInfo... infos) {
        if (infos == null || infos.length == 0) {
            return;
        }
        if (confirm) {
            confirmUninstall(infos);
        } else {
            for (AppInfo info : infos) {
                if (info.isSystem()) {
                    // cannot uninstall a system app
                    continue;
                }
                // One system prompt per non-system app, in array order.
                AppUtils.promptUninstall(context, info.packageName);
            }
        }
      }


	@Override
	public void execute(AppInfo... apps) {
		uninstall(apps);
	}
}
