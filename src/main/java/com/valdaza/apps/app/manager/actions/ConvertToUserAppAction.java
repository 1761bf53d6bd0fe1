/*
 * Converts the selected apps to user apps after a root check and an optional confirmation dialog.
 * The dialog's Yes listener clears confirm and calls execute again. That second pass shows
 * progress and starts ConvertToUserThread, which maps its per-app results back through
 * getResultMessageId. Unlike ConvertToSystemAppAction, it makes no pro check.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;

public class ConvertToUserAppAction extends AppAction {

    public ConvertToUserAppAction(Context context) {
        this(context, ThemedDialog.defaultTheme);
    }

    public ConvertToUserAppAction(Context context, int theme) {
        super(context, theme);
        actionType = ActionType.Convert_To_User_App;
        // Confirmation is on unless ConvertToUserNeverAskListener stored false; the value is read
        // once here, for each action instance.
        confirm = preferences.getBoolean("confirm_app_action_convert_to_user_app", true);
    }

    private void runWithProgress(AppInfo... infos) {
        showProgress(com.jrummyapps.resources.common.R.string.prg_converting_to_data_app, com.jrummyapps.resources.common.R.drawable.ic_action_gear, infos);
    }

    private void confirmConversion(final AppInfo... infos) {
        new ThemedDialog.DialogBuilder(context, theme)
                .setTitleRes(com.jrummyapps.resources.common.R.string.dt_confirm)
                .setIconRes(com.jrummyapps.resources.common.R.drawable.warning)
                .setMessage(getFormattedString(com.jrummyapps.resources.common.R.string.dm_confirm_ac_convert, getSelectionLabel(infos)))
                .setCheckBox(com.jrummyapps.resources.common.R.string.cb_never_show_again, false, new ConvertToUserNeverAskListener(this))
                .setNegativeButton(com.jrummyapps.resources.common.R.string.db_no, new ConvertToUserCancelListener(this))
                .setPositiveButton(com.jrummyapps.resources.common.R.string.db_yes, new ConvertToUserConfirmListener(this, infos))
                .show();
    }

    public void execute(AppInfo... infos) {
        // Null or empty selections return at once.
        if (infos == null || infos.length == 0) return;
        // The root check runs before confirmation, so an unrooted device never sees the dialog.
        if (requiresRoot(actionType) && !isRooted()) {
            showRootRequired();
            return;
        }
        if (confirm) {
            confirmConversion(infos);
        } else {
            runWithProgress(infos);
            new ConvertToUserThread(this, infos).start();
        }
    }

    int getResultMessageId(boolean[] results) {
        // Net count: successes minus failures
        int success = 0;
        // Example: two successes and one failure give 1, which selects the finished message; an
        // empty array gives 0 and selects the failed message.
        for (int i = 0; i < results.length; i++) {
            success += results[i] ? 1 : -1;
        }
        return success > 0 ? com.jrummyapps.resources.common.R.string.nt_finished_converting : com.jrummyapps.resources.common.R.string.nt_failed_converting;
    }
}
