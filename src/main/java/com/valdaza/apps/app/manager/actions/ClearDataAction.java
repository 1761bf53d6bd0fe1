/*
 * Clears apps' data through one of three routes: a confirmation dialog, a background worker
 * thread, or, on unrooted devices, opening each app's system details screen. The confirm flag
 * starts from a stored preference. The Yes listener clears that flag and calls clearData again, so
 * the second pass skips the dialog. The worker thread posts into the progress dialog that
 * showProgress opens and picks its final message with getResultMessageId.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.jrummyapps.resources.library.R;

public class ClearDataAction extends AppAction {
   public ClearDataAction(Context context) {
      this(context, ThemedDialog.defaultTheme);
   }

   public ClearDataAction(Context context, int theme) {
      super(context, theme);
      this.actionType = AppAction.ActionType.Clear_Data;
      // Defaults to true, so confirmation is asked for until the never-show-again box has been
      // ticked.
      this.confirm = this.preferences.getBoolean("confirm_app_action_clear_data", true);
   }

   private void showProgress(AppInfo... apps) {
      int iconId = R.drawable.ic_action_delete;
      this.showProgressWithIcon(R.string.prg_clearing_data, iconId, apps);
   }

   private void showConfirmDialog(final AppInfo... apps) {
      DialogBuilder builder = new DialogBuilder(this.context, this.theme);
      builder.setTitleRes(R.string.dt_confirm).setIconRes(R.drawable.warning)
            .setMessage(this.getFormattedString(R.string.dm_confirm_ac_clear_data, new Object[]{this.getSelectionLabel(apps)}))
            .setCheckBox(R.string.cb_never_show_again, false, new ClearDataNeverShowListener(this))
            .setNegativeButton(R.string.db_no, new ClearDataCancelListener(this))
            .setPositiveButton(R.string.db_yes, new ClearDataConfirmListener(this, apps)).show();
   }

   /**
    * Does nothing for a null or empty selection. With confirm off, rooted devices take the
    * background path and all others open the app details screens.
    */
   public void clearData(AppInfo... apps) {
      if(apps != null && apps.length != 0) {
         if(this.confirm) {
            this.showConfirmDialog(apps);
         } else if(this.isRooted()) {
            this.clearDataInBackground(apps);
         } else {
            this.clearDataSilently(apps);
         }

      }
   }

   /**
    * Unrooted devices fall back to the details screens even when this is called directly. With
    * root, the progress UI is shown before the thread starts posting progress.
    */
   public void clearDataInBackground(AppInfo... apps) {
      if(apps != null && apps.length != 0) {
         if(!this.isRooted()) {
            this.clearDataSilently(apps);
         } else if(this.confirm) {
            this.showConfirmDialog(apps);
         } else {
            this.showProgress(apps);
            (new ClearDataThread(this, apps)).start();
         }

      }
   }

   // Reports success only when more apps succeeded than failed.
   int getResultMessageId(boolean[] results) {
      // Adds one per success and subtracts one per failure. For example, {true, true, false} sums
      // to 1 and gives the finished message, while {true, false} or an empty array sums to 0 and
      // gives the failed message.
      int success = 0;

      for(int i = 0; i < results.length; ++i) {
         success += results[i]?1:-1;
      }

      return success > 0?R.string.nt_finished_clearing_data:R.string.nt_failed_clearing_data;
   }

   // Without the confirmation, opens each app's details screen so its data can be cleared there.
   public void clearDataSilently(AppInfo... apps) {
      // Still asks first if confirmation is on. After the user confirms, clearData routes here
      // only on unrooted devices.
      if(apps != null && apps.length != 0) {
         if(this.confirm) {
            this.showConfirmDialog(apps);
         } else {
            AppInfo[] arr$ = apps;
            int len$ = apps.length;

            for(int i$ = 0; i$ < len$; ++i$) {
               AppInfo app = arr$[i$];
               AppUtils.openAppDetails(this.context, app.packageName);
            }
         }

      }
   }
}
