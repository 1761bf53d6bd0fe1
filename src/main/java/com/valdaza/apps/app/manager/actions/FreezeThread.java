/*
 * Freezes each selected app in order on a background thread by disabling its package. It checks
 * the canceled flag before each app, logs a failure and maybe toasts it, and posts progress after
 * each app. It finishes by recording the results and showing the summary from getResultMessageId.
 */
package com.valdaza.apps.app.manager.actions;

import android.os.Looper;
import android.util.Log;

import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.AppInfo;
import com.jrummyapps.resources.library.R;

class FreezeThread extends Thread {
   final FreezeAction action;
   final AppInfo[] infos;

   FreezeThread(FreezeAction action, AppInfo[] infos) {
      this.action = action;
      this.infos = infos;
   }

   @Override
   public void run() {
      // Gives this worker thread a Looper; the loop itself is never run here.
      Looper.prepare();
      this.action.recordStart(this.infos);
      int max = this.infos.length;
      boolean[] successes = new boolean[max];

      for(int i = 0; i < max; ++i) {
         AppInfo app = this.infos[i];
         String label = app.getLabel(this.action.getPackageManager());
         int progress = i + 1;
         // A cancel stops before the current app, so it and every later app stay false and count
         // as failures.
         if(this.action.canceled) {
            Log.i("AppAction", String.format("Canceled %s action on app #%d of %d (%s)", new Object[]{this.action.actionType.toString(), Integer.valueOf(progress), Integer.valueOf(max), app.packageName}));
            break;
         }

         successes[i] = AppUtils.disableApp(app.packageName).isSuccess();
         if(!successes[i]) {
            Log.i("AppAction", String.format("Failed to %s %s", new Object[]{this.action.actionType.toString(), app.packageName}));
            // Per-app toasts appear only for multi-app runs; a single app's result shows only in
            // the summary.
            if(max > 1) {
               com.valdaza.apps.util.helpers.AppUtils.showShortToast(AppAction.mainHandler, this.action.context, this.action.getFormattedString(R.string.nt_failed_freezing, new Object[]{label}));
            }
         }

         this.action.postProgress(R.string.prg_freezing, label, progress, this.infos);
      }

      // Results are recorded with finishAction before the summary message is shown.
      this.action.finishAction(successes, this.infos);
      this.action.showResult(this.action.getResultMessageId(successes), this.infos);
   }
}
