/*
 * Defrosts each selected app in order on a background thread by enabling its package. It checks
 * the action's canceled flag before each app and posts progress after each one. When the loop ends
 * or is cancelled, it records the per-app results and shows the summary chosen by
 * getResultMessageId.
 */
package com.valdaza.apps.app.manager.actions;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.jrummyapps.resources.library.R;

class DefrostThread extends Thread {
   final DefrostAction action;
   final AppInfo[] infos;

   DefrostThread(DefrostAction action, AppInfo[] infos) {
      this.action = action;
      this.infos = infos;
   }

   @Override
   public void run() {
      // Prepares a Looper for this worker thread; loop() is never called on it here.
      Looper.prepare();
      this.action.recordStart(this.infos);
      int max = this.infos.length;
      boolean[] successes = new boolean[max];

      for(int i = 0; i < max; ++i) {
         AppInfo app = this.infos[i];
         String label = app.getLabel(this.action.getPackageManager());
         int progress = i + 1;
         // A cancel stops before acting on the current app, leaving it and every later entry
         // false.
         if(this.action.canceled) {
            Log.i("AppAction", String.format("Canceled %s action on app #%d of %d (%s)", new Object[]{this.action.actionType.toString(), Integer.valueOf(progress), Integer.valueOf(max), app.packageName}));
            break;
         }

         successes[i] = AppUtils.enableApp(app.packageName).isSuccess();
         if(!successes[i]) {
            Log.i("AppAction", String.format("Failed to %s %s", new Object[]{this.action.actionType.toString(), app.packageName}));
            // Failure toasts appear only when several apps are processed; a single app relies on
            // the final summary.
            if(max > 1) {
               com.valdaza.apps.util.helpers.AppUtils.showShortToast(AppAction.mainHandler, this.action.context, this.action.getFormattedString(R.string.nt_failed_defrosting, new Object[]{label}));
            }
         }

         this.action.postProgress(R.string.prg_defrosting, label, progress, this.infos);
      }

      // Results are recorded with finishAction before the summary message is shown.
      this.action.finishAction(successes, this.infos);
      this.action.showResult(this.action.getResultMessageId(successes), this.infos);
   }
}
