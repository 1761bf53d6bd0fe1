/*
 * Freezes apps by disabling them on a worker thread, with a root check first and then an optional
 * confirmation dialog. The confirm flag is read from a stored preference. The Yes listener clears
 * it and calls freeze again, so the second pass shows progress and starts FreezeThread.
 * getResultMessageId turns the thread's per-app results into the summary message.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.jrummyapps.resources.library.R;

public class FreezeAction extends AppAction {
   public FreezeAction(Context context) {
      this(context, ThemedDialog.defaultTheme);
   }

   public FreezeAction(Context context, int theme) {
      super(context, theme);
      this.actionType = AppAction.ActionType.Freeze;
      // Defaults to true; FreezeNeverShowListener stores false when the box is ticked.
      this.confirm = this.preferences.getBoolean("confirm_app_action_freeze", true);
   }

   private void showProgress(AppInfo... apps) {
      int freezeResId = R.drawable.ic_action_freeze;
      this.showProgressWithIcon(R.string.prg_freezing, freezeResId, apps);
   }

   private void showConfirmDialog(final AppInfo... apps) {
      DialogBuilder builder = new DialogBuilder(this.context, this.theme);
      builder.setTitleRes(R.string.dt_confirm).setIconRes(R.drawable.warning)
            .setMessage(this.getFormattedString(R.string.dm_confirm_ac_freeze, new Object[]{this.getSelectionLabel(apps)}))
            .setCheckBox(R.string.cb_never_show_again, false, new FreezeNeverShowListener(this))
            .setNegativeButton(R.string.db_no, new FreezeCancelListener(this))
            .setPositiveButton(R.string.db_yes, new FreezeConfirmListener(this, apps)).show();
   }

   /**
    * Null or empty selections are ignored, and the root check runs before the dialog.
    */
   public void freeze(AppInfo... apps) {
      if(apps != null && apps.length != 0) {
         if(this.requiresRoot(this.actionType) && !this.isRooted()) {
            this.showRootRequired();
         } else if(this.confirm) {
            this.showConfirmDialog(apps);
         } else {
            this.showProgress(apps);
            (new FreezeThread(this, apps)).start();
         }

      }
   }

   // Reports success only when more apps succeeded than failed.
   int getResultMessageId(boolean[] results) {
      // For example, four apps with two failures sum to 0 and give the failed message.
      int success = 0;

      for(int i = 0; i < results.length; ++i) {
         success += results[i]?1:-1;
      }

      return success > 0?R.string.nt_finished_freezing:R.string.nt_failed_freezing;
   }

	@Override
	public void execute(AppInfo... apps) {
		freeze(apps);
	}
}
