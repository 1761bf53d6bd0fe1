/*
 * Converts the selected apps to system apps behind three gates: a pro-version check, a root check
 * and an optional confirmation dialog. The dialog's Yes listener clears confirm and calls execute
 * again. That second pass skips the dialog, shows progress and starts ConvertToSystemThread, which
 * later asks getResultMessageId for the summary text.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;

public class ConvertToSystemAppAction extends AppAction {

    public ConvertToSystemAppAction(Context context) {
        this(context, ThemedDialog.defaultTheme);
    }

    public ConvertToSystemAppAction(Context context, int theme) {
        super(context, theme);
        actionType = ActionType.Convert_To_System_App;
        // Defaults to asking. The never-ask checkbox writes false under this key, and the value is
        // only read here, so it takes effect for actions constructed afterwards.
        confirm = preferences.getBoolean("confirm_app_action_convert_to_system_app", true);
    }

    private void runWithProgress(AppInfo... infos) {
        showProgress(com.jrummyapps.resources.common.R.string.prg_converting_to_system_app, com.jrummyapps.resources.common.R.drawable.ic_action_gear, infos);
    }

    private void confirmConversion(final AppInfo... infos) {
        new ThemedDialog.DialogBuilder(context, theme)
                .setTitleRes(com.jrummyapps.resources.common.R.string.dt_confirm)
                .setIconRes(com.jrummyapps.resources.common.R.drawable.warning)
                .setMessage(getFormattedString(com.jrummyapps.resources.common.R.string.dm_confirm_ac_convert, getSelectionLabel(infos)))
                .setCheckBox(com.jrummyapps.resources.common.R.string.cb_never_show_again, false, new ConvertToSystemNeverAskListener(this))
                .setNegativeButton(com.jrummyapps.resources.common.R.string.db_no, new ConvertToSystemCancelListener(this))
                .setPositiveButton(com.jrummyapps.resources.common.R.string.db_yes, new ConvertToSystemConfirmListener(this, infos))
                .show();
    }

    public void execute(AppInfo... infos) {
        // Null or empty selections return at once, so no dialog, progress display or thread is
        // started.
        if (infos == null || infos.length == 0) return;
        // The pro check comes first, so a non-pro install sees the premium dialog even when the
        // device is not rooted.
        if (!AppUtils.isProApp(context)) {
            AppUtils.showPremiumDialog(context);
            return;
        }
        if (requiresRoot(actionType) && !isRooted()) {
            showRootRequired();
            return;
        }
        if (confirm) {
            confirmConversion(infos);
        } else {
            runWithProgress(infos);
            new ConvertToSystemThread(this, infos).start();
        }
    }

    int getResultMessageId(boolean[] results) {
        // Net count: successes minus failures
        int success = 0;
        // Example: results {true, false, false} give 1 - 2 = -1, so the failed message is chosen;
        // an equal split gives 0, which also chooses it.
        for (int i = 0; i < results.length; i++) {
            success += results[i] ? 1 : -1;
        }
        return success > 0 ? com.jrummyapps.resources.common.R.string.nt_finished_converting : com.jrummyapps.resources.common.R.string.nt_failed_converting;
    }
}
