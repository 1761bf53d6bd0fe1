/*
 * Clears app data off the UI thread, one app at a time in selection order. Each pass checks the
 * action's canceled flag, clears the app's data, logs a failure and maybe toasts it, then posts
 * progress. Afterward it records the results and shows the summary chosen by getResultMessageId.
 */
package com.valdaza.apps.app.manager.actions;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.jrummyapps.resources.library.R;

class ClearDataThread extends Thread {
   final ClearDataAction action;
   final AppInfo[] infos;

   ClearDataThread(ClearDataAction action, AppInfo[] infos) {
      this.action = action;
      this.infos = infos;
   }

   @Override
   public void run() {
      // Gives this worker thread a Looper; the loop itself is never started here.
      Looper.prepare();
      this.action.recordStart(this.infos);
      int max = this.infos.length;
      boolean[] successes = new boolean[max];

      for(int i = 0; i < max; ++i) {
         AppInfo app = this.infos[i];
         String label = app.getLabel(this.action.getPackageManager());
         int progress = i + 1;
         // Cancellation is checked before each app, so the app being cancelled and every app after
         // it stay false in successes and count as failures in the summary.
         if(this.action.canceled) {
            Log.i("AppAction", String.format("Canceled %s action on app #%d of %d (%s)", new Object[]{this.action.actionType.toString(), Integer.valueOf(progress), Integer.valueOf(max), app.packageName}));
            break;
         }

         successes[i] = AppUtils.clearAppData(app.packageName).isSuccess();
         if(!successes[i]) {
            Log.i("AppAction", String.format("Failed to %s %s", new Object[]{this.action.actionType.toString(), app.packageName}));
            // Per-app failure toasts appear only in multi-app runs; a single app's outcome is left
            // to the summary message.
            if(max > 1) {
               com.valdaza.apps.util.helpers.AppUtils.showShortToast(AppAction.mainHandler, this.action.context, this.action.getFormattedString(R.string.nt_failed_clearing_data, new Object[]{label}));
            }
         }

         // Progress is 1-based, so the second of five apps posts 2.
         this.action.postProgress(R.string.prg_clearing_data, label, progress, this.infos);
      }

      this.action.finishAction(successes, this.infos);
      this.action.showResult(this.action.getResultMessageId(successes), this.infos);
   }
}
