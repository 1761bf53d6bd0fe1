/*
 * Deletes the APK and data backups of one or more apps, after a root check and an optional
 * confirmation dialog. execute either shows the dialog or posts a progress notification and starts
 * DeleteBackupThread, which reads deleteApk and deleteData. The dialog's Yes listener turns
 * confirm off and calls execute again.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.library.res.R;

public class DeleteBackupAction extends AppAction {
    
    /**
     * DeleteBackupThread reads these flags; when one is false, that kind of backup is skipped and
     * counted as a success.
     */
    boolean deleteData = true;
    boolean deleteApk = true;
    
    public DeleteBackupAction(Context context, int theme) {
        super(context, theme);
        actionType = ActionType.Delete_Backup;
        // Defaults to true, so the dialog shows until the user ticks its never-show-again box.
        confirm = preferences.getBoolean("confirm_delete_app_backups", true);
    }

    public DeleteBackupAction(Context context) {
        this(context, ThemedDialog.defaultTheme);
    }

    private void confirmDelete(final AppInfo... apps) {
        new ThemedDialog.DialogBuilder(context, theme)
                .setTitleRes(R.string.dt_confirm)
                .setIconRes(R.drawable.warning)
                .setMessage(getFormattedString(R.string.dm_confirm_ac_delete, getSelectionLabel(apps)))
                .setCheckBox(R.string.cb_never_show_again, false, new DeleteCheckListener(this))
                .setNegativeButton(R.string.db_no, new DeleteCancelListener(this))
                .setPositiveButton(R.string.db_yes, new DeleteConfirmListener(this, apps))
                .show();
    }

    private void runDelete(AppInfo... apps) {
        postNotification(R.string.prg_deleting, R.drawable.ic_action_delete, apps);
    }

    @Override
    public void execute(AppInfo... apps) {
        if (apps == null || apps.length == 0) return;
        if (requiresRoot(actionType) && !isRooted()) {
            showRootRequired();
        } else if (confirm) {
            confirmDelete(apps);
        } else {
            runDelete(apps);
            new DeleteBackupThread(this, apps).start();
        }
    }

    // More successes than failures reports the action as finished
    int getResultMessage(boolean[] result) {
        // Example: results {true, false, false} give 1-1-1 = -1, the failure text; a tie such as 2
        // of 4 gives 0 and also the failure text.
        int balance = 0;
        for (int i = 0; i < result.length; i++) {
            balance += result[i] ? 1 : -1;
        }
        return balance > 0 ? R.string.nt_finished_deleting : R.string.nt_failed_deleting;
    }
}
