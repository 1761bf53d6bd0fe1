/*
 * Zipaligns selected apps after three gates in execute: a pro check that shows a premium dialog, a
 * root check, and an optional confirmation dialog. The dialog's Yes listener turns confirm off and
 * calls execute again. Past those gates it posts a progress notification and starts
 * ZipalignThread, which reports back through getResultMessage.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.library.res.R;

public class ZipalignAction extends AppAction {
    
    public ZipalignAction(Context context) {
        this(context, ThemedDialog.defaultTheme);
    }
    
    public ZipalignAction(Context context, int theme) {
        super(context, theme);
        actionType = ActionType.Zipalign;
        // Read once per action; ticking never-show-again in the dialog writes false here for
        // actions built later.
        confirm = preferences.getBoolean("confirm_app_action_zipalign", true);
    }
    
    private void runZipalign(AppInfo... apps) {
        postNotification(R.string.prg_zipaligning, R.drawable.ic_action_gear, apps);
    }
    
    private void confirmZipalign(final AppInfo... apps) {
        new ThemedDialog.DialogBuilder(context, theme)
                .setTitleRes(R.string.dt_confirm)
                .setIconRes(R.drawable.warning)
                .setMessage(getFormattedString(R.string.dm_confirm_ac_zipalign, getSelectionLabel(apps)))
                .setCheckBox(R.string.cb_never_show_again, false, new ZipalignCheckListener(this))
                .setNegativeButton(R.string.db_no, new ZipalignCancelListener(this))
                .setPositiveButton(R.string.db_yes, new ZipalignConfirmListener(this, apps))
                .show();
    }

    @Override
    public void execute(AppInfo... apps) {
        if (apps == null || apps.length == 0) return;
        // The pro check comes first, so users without the pro app see the premium dialog even when
        // they also lack root.
        if (!AppUtils.isProApp(context)) {
            AppUtils.showPremiumDialog(context);
        } else if (requiresRoot(actionType) && !isRooted()) {
            showRootRequired();
        } else if (confirm) {
            confirmZipalign(apps);
        } else {
            runZipalign(apps);
            new ZipalignThread(this, apps).start();
        }
    }
    
    // More successes than failures reports the action as finished
    int getResultMessage(boolean[] results) {
        int counter = 0;
        for (int i = 0; i < results.length; i++) {
            counter += results[i] ? 1 : -1;
        }
        // Example: 3 apps with 2 aligned give 1+1-1 = 1 and the finished text; 1 of 2 gives 0 and
        // the failure text.
        return counter > 0 ? R.string.nt_finished_zipalign : R.string.nt_failed_zipalign;
    }
}
