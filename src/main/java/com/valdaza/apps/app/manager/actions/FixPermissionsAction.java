/*
 * Fixes apps' permissions on a worker thread, gated first by a root check and then by an optional
 * confirmation dialog. The confirm flag comes from a stored preference. The dialog's Yes listener
 * clears it and calls fixPermissions again, which then reaches the progress dialog and
 * FixPermissionsThread. getResultMessageId turns the per-app results into the summary message.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.jrummyapps.resources.library.R;

public class FixPermissionsAction extends AppAction {
   public FixPermissionsAction(Context context) {
      this(context, ThemedDialog.defaultTheme);
   }

   public FixPermissionsAction(Context context, int theme) {
      super(context, theme);
      this.actionType = AppAction.ActionType.Fix_Permissions;
      // True by default, until FixPermissionsNeverShowListener stores false.
      this.confirm = this.preferences.getBoolean("confirm_app_action_fix_permissions", true);
   }

   private void showProgress(AppInfo... apps) {
      int permsResId = R.drawable.ic_action_gear;
      this.showProgressWithIcon(R.string.prg_fixing_permissions, permsResId, apps);
   }

   private void showConfirmDialog(final AppInfo... apps) {
      DialogBuilder builder = new DialogBuilder(this.context, this.theme);
      builder.setTitleRes(R.string.dt_confirm).setIconRes(R.drawable.warning)
           .setMessage(this.getFormattedString(R.string.dm_confirm_ac_fix_perms, new Object[]{this.getSelectionLabel(apps)}))
           .setCheckBox(R.string.cb_never_show_again, false, new FixPermissionsNeverShowListener(this))
           .setNegativeButton(R.string.db_no, new FixPermissionsCancelListener(this))
           .setPositiveButton(R.string.db_yes, new FixPermissionsConfirmListener(this, apps)).show();
   }

   /**
    * Null or empty selections do nothing. Root is checked before confirmation, so a device that
    * needs root and lacks it sees the root-required notice and never the dialog.
    */
   public void fixPermissions(AppInfo... apps) {
      if(apps != null && apps.length != 0) {
         if(this.requiresRoot(this.actionType) && !this.isRooted()) {
            this.showRootRequired();
         } else if(this.confirm) {
            this.showConfirmDialog(apps);
         } else {
            this.showProgress(apps);
            (new FixPermissionsThread(this, apps)).start();
         }

      }
   }

   // Reports success only when more apps succeeded than failed.
   int getResultMessageId(boolean[] results) {
      // For example, {true, false, false} sums to -1 and gives the failed message; a tie also
      // gives the failed message.
      int success = 0;

      for(int i = 0; i < results.length; ++i) {
         success += results[i]?1:-1;
      }

      return success > 0?R.string.nt_finished_fixing_permissions:R.string.nt_failed_fixing_permissions;
   }

	@Override
	public void execute(AppInfo... apps) {
		fixPermissions(apps);
	}
}
