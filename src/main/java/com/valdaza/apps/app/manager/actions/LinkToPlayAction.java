/*
 * Drives three actions on apps, all sharing one VendingDbHelper: force auto-update through
 * execute, linking through linkToGooglePlay and breaking the link through breakGooglePlayLink.
 * Each method checks for root and may show a confirmation dialog built by confirmLinking.
 * Otherwise it posts a progress notification and starts its worker thread. actionType is
 * overwritten by whichever method ran last and decides both the thread's log text and the message
 * getResultMessage picks, so it must be set before a thread starts.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;

import com.valdaza.apps.app.manager.backup2.VendingDbHelper;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.library.res.R;

public class LinkToPlayAction extends AppAction {

    /**
     * Null means not yet read from preferences; it is reset to null whenever a thread starts or a
     * confirmation dialog is shown, so the next call rereads the preference.
     */
    Boolean confirmPrompt;
    /**
     * ForceUpdateThread calls setAutoUpdate on this shared instance and LinkThread calls
     * insertApp.
     */
    VendingDbHelper autoUpdater;

    public LinkToPlayAction(Context context) {
        this(context, ThemedDialog.defaultTheme);
    }

    public LinkToPlayAction(Context context, int theme) {
        super(context, theme);
        actionType = ActionType.Link_To_Google_Play;
        autoUpdater = new VendingDbHelper(context);
    }

    private void showLinkProgress(AppInfo... apps) {
        postNotification(R.string.prg_linking_to_google_play, R.drawable.ic_action_gear, apps);
    }

    private void confirmLinking(int messageId, String pref, AppInfo... apps) {
        // Clears the cached preference so the method run after the dialog rereads it, unless the
        // Yes listener sets it to false first.
        confirmPrompt = null;
        new ThemedDialog.DialogBuilder(context, theme)
                .setTitleRes(R.string.dt_confirm)
                .setIconRes(R.drawable.warning)
                .setMessage(getFormattedString(messageId, getSelectionLabel(apps)))
                .setCheckBox(R.string.cb_never_show_again, false, new LinkCheckListener(this, pref))
                .setNegativeButton(R.string.db_no, new LinkCancelListener(this))
                .setPositiveButton(R.string.db_yes, new LinkConfirmListener(this, pref, apps)).show();
    }

    @Override
    public void execute(AppInfo... apps) {
        if (apps == null || apps.length == 0) return;

        if (requiresRoot(actionType) && !isRooted()) {
            showRootRequired();
        } else {
            // Set before the thread starts so its logs and getResultMessage use the force-update
            // texts; this path shows no confirmation dialog.
            actionType = ActionType.Force_Auto_Update;
            showLinkProgress(apps);
            new ForceUpdateThread(this, apps).start();
        }
    }

    public void linkToGooglePlay(AppInfo... apps) {
        if (apps == null || apps.length == 0) return;
        if (requiresRoot(actionType) && !isRooted()) {
            showRootRequired();
        } else {
            actionType = ActionType.Link_To_Google_Play;
            // Null means the preference is read now; a false set by LinkConfirmListener skips both
            // the read and the dialog.
            if (confirmPrompt == null) {
                confirmPrompt = preferences.getBoolean("confirm_app_action_link_to_google_play",
                                                       true);
            }
            // The dialog shows only when both the per-type preference and the inherited confirm
            // flag are true.
            if (confirmPrompt && confirm) {
                confirmLinking(R.string.dm_confirm_ac_link_to_play,
                               "confirm_app_action_link_to_google_play", apps);
            } else {
                confirmPrompt = null;
                showLinkProgress(apps);
                new LinkThread(this, apps).start();
            }
        }
    }

    // More successes than failures reports the action as finished
    int getResultMessage(boolean[] results) {
        int counter = 0;
        for (int i = 0; i < results.length; i++) {
            counter += results[i] ? 1 : -1;
        }
        // Example: {true, true, false} gives 1+1-1 = 1, so good is true; an empty or evenly split
        // array gives 0 and the failure text.
        boolean good = counter > 0;
        switch (actionType) {
            case Force_Auto_Update:
                return good ? R.string.nt_finished_force_auto_updates : R.string.nt_failes_force_auto_updates;

            case Link_To_Google_Play:
                return good ? R.string.nt_finished_linking_to_google_play : R.string.nt_failed_linking_to_google_play;

            case Break_Google_Play_Link:
                return good ? R.string.nt_finished_breaking_google_play_links : R.string.nt_failed_breaking_google_play_links;

            default:
                break;
        }

        // Reached only for an actionType outside the three cases above.
        return -1;
    }

    public void breakGooglePlayLink(AppInfo... apps) {
        if (apps == null || apps.length == 0) return;

        // Set before the root check, so requiresRoot sees the break-link type.
        actionType = ActionType.Break_Google_Play_Link;
        if (requiresRoot(actionType) && !isRooted()) {
            showRootRequired();
        } else {
            if (confirmPrompt == null) {
                confirmPrompt = preferences.getBoolean(
                        "confirm_app_action_break_link_to_google_play", true);
            }
            // Unlike linkToGooglePlay, this method ignores the inherited confirm flag; only the
            // preference decides.
            if (confirmPrompt) {
                confirmLinking(R.string.dm_confirm_ac_break_play_link,
                               "confirm_app_action_break_link_to_google_play", apps);
            } else {
                confirmPrompt = null;
                showLinkProgress(apps);
                new BreakPlayLinkThread(this, apps).start();
            }
        }
    }
}
