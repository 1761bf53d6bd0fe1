/*
 * Drives a recovery flash in steps, each shown in a dialog that the user cannot cancel. onCreate
 * reads the "recovery_file" extra, shows a loading dialog and starts PrepareThread.
 * showConfirmDialog asks the user to confirm flashing zipName through the confirm and cancel
 * listeners, and startFlash then either aborts or shows a progress dialog and starts FlashThread.
 * The dialog field always holds the dialog most recently shown, and flashCommand must be set
 * before startFlash runs.
 */
package com.valdaza.apps.gooim;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.valdaza.apps.R;
import android.app.Dialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;

public class TwrpInstallerActivity extends SherlockActivity {

  String recoveryFile, zipName;
  /**
   * Static, so it is shared by every instance and created when the class is first used.
   */
  static final Handler handler = new Handler();
  Dialog dialog;

  static void showConfirmDialog(TwrpInstallerActivity activity) {
    new DialogBuilder(activity)
        .setCancelable(false)
        .setCanceledOnTouchOutside(false)
        .setTitleIcon(R.drawable.flash_icon)
        .setTitle(R.string.flash_title)
        .setMessage("Continue to flash " + activity.zipName + "?")
        .setPositiveButton(R.string.confirm, new ConfirmFlashListener(activity))
        .setNegativeButton(R.string.cancel, new CancelFlashListener(activity))
        .show();
  }

  static void startFlash(TwrpInstallerActivity activity) {
    // TextUtils.isEmpty treats both null and "" as missing, and either ends the activity after the
    // toast.
    if (TextUtils.isEmpty(activity.flashCommand)) {
      Toast.makeText(activity, "Failed getting flash command", Toast.LENGTH_LONG).show();
      activity.finish();
    } else {
      // Replaces the reference to the earlier dialog, so from here on dialog points at this
      // progress dialog.
      activity.dialog = new DialogBuilder(activity)
          .setCancelable(false)
          .setCanceledOnTouchOutside(false)
          .setTitleIcon(R.drawable.flash_icon)
          .setTitle(R.string.please_wait)
          .setProgressText("Installing " + activity.zipName + "...")
          .show();
      new FlashThread(activity).start();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle b = getIntent().getExtras();
    recoveryFile = b.getString("recovery_file");

    dialog = new DialogBuilder(this)
        .setCancelable(false)
        .setCanceledOnTouchOutside(false)
        .setTitle(R.string.loading_title)
        .setLoadingMessage(R.string.please_wait)
        .show();

    new PrepareThread(this).start();
  }

  Runnable confirmRunnable = new ConfirmFlashRunnable(this);

  Runnable flashRunnable = new FlashRunnable(this);

  String flashCommand;
  StringBuilder output;
}
