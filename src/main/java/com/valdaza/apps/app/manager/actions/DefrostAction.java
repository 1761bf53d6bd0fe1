/*
 * Re-enables (defrosts) apps on a worker thread, after a root check when the action type needs
 * root. Unlike the freeze and fix-permissions actions, it has no confirmation step, so a non-empty
 * selection goes straight to the progress dialog and DefrostThread. execute lets callers run it
 * through the shared AppAction entry point.
 */
package com.valdaza.apps.app.manager.actions;

import android.content.Context;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.resources.library.R;

public class DefrostAction extends AppAction {
   public DefrostAction(Context context) {
      this(context, ThemedDialog.defaultTheme);
   }

   public DefrostAction(Context context, int theme) {
      super(context, theme);
      this.actionType = AppAction.ActionType.Defrost;
   }

   private void showProgress(AppInfo... apps) {
      int defrostResId = R.drawable.ic_action_freeze;
      this.showProgressWithIcon(R.string.prg_defrosting, defrostResId, apps);
   }

   public void defrost(AppInfo... apps) {
      if(apps != null && apps.length != 0) {
         // Null or empty selections are ignored, and root is checked only when requiresRoot says
         // this action type needs it.
         if(this.requiresRoot(this.actionType) && !this.isRooted()) {
            this.showRootRequired();
         } else {
            this.showProgress(apps);
            (new DefrostThread(this, apps)).start();
         }

      }
   }

   // Reports success only when more apps succeeded than failed.
   int getResultMessageId(boolean[] results) {
      // For example, three apps with one success sum to -1 and give the failed message.
      int success = 0;

      for(int i = 0; i < results.length; ++i) {
         success += results[i]?1:-1;
      }

      return success > 0?R.string.nt_finished_defrosting:R.string.nt_failed_defrosting;
   }

	@Override
	public void execute(AppInfo... apps) {
		defrost(apps);
	}
}
