/*
 * Runs on the thread that constructed the PermissionsDialog. It turns the worker's message 0 into
 * the listener call plus a success toast or an error dialog.
 */
package com.valdaza.file.manager.fileops;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;
import com.jrummyapps.resources.AppResources.StringIds;

/*
 * Notifies the PermissionChangeListener and reports whether the change
 * of permissions was successful.
 */
class PermissionsHandler extends Handler {

  final PermissionsDialog permissionsDialog;

  PermissionsHandler(final PermissionsDialog permissionsDialog) {
    super();
    this.permissionsDialog = permissionsDialog;
  }

  public void handleMessage(final Message msg) {
    switch (msg.what) {
      case 0:
        // PermissionsWorker sets this by comparing the file's mode after chmod with the requested
        // mode.
        boolean result = msg.getData().getBoolean("success");

        // The worker already replaced the permissions field with the requested mode, so the
        // listener gets that string even when the change failed.
        if (this.permissionsDialog.listener != null) {
          this.permissionsDialog.listener.onPermissionsChanged(this.permissionsDialog.fileEntry, result,
              this.permissionsDialog.permissions);
        }

        if (result) {
          Toast.makeText(this.permissionsDialog.context,
              this.permissionsDialog.context.getString(StringIds.tst_success_perms), Toast.LENGTH_LONG).show();
        } else {
          new ThemedDialog.DialogBuilder(this.permissionsDialog.context)
              .setTitleRes(StringIds.dt_error)
              .setIconRes(DrawableIds.tb_permissions)
              .setMessageRes(StringIds.dm_set_permission_error)
              .setPositiveButton(StringIds.db_ok, new ErrorDismissListener(this))
              .show();
        }
      default:
    }
  }
}
