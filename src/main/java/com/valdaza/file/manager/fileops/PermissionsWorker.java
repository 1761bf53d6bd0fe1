package com.valdaza.file.manager.fileops;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.valdaza.apps.root.PermissionUtils;
import com.valdaza.apps.root.Remounter;
import com.valdaza.apps.root.RootFileUtils;

/*
 * Thread which applies the new mode to the file and reports whether it took effect.
 */
class PermissionsWorker extends Thread {

  final PermissionsDialog permissionsDialog;

  final String newPermissions;

  final String octalMode;

  PermissionsWorker(final PermissionsDialog permissionsDialog, final String newPermissions,
      final String octalMode) {
    super();
    this.permissionsDialog = permissionsDialog;
    this.newPermissions = newPermissions;
    this.octalMode = octalMode;
  }

  public void run() {
    Looper.prepare();
    // Stored before chmod, so the listener and later comparisons use the requested string even if
    // the change fails.
    this.permissionsDialog.permissions = this.newPermissions;

    boolean success = false;

    final String path = this.permissionsDialog.file.getAbsolutePath();

    /* Remount r/w and try to set permissions */
    Remounter.remountPath(path, "rw");
    // The chmod result is ignored; success is judged only by reading the mode back.
    RootFileUtils.chmod(path, this.octalMode);

    /* If permissions are same as we requested, the change was a success */
    final String _perms = PermissionUtils.runFirstWord(path);
    if (_perms != null) {
      // Drops the leading character so the rest can match the nine-character request. A null read
      // leaves success false.
      final String perms = _perms.substring(1);
      success = perms.equals(this.newPermissions);
    }

    Message message = this.permissionsDialog.handler.obtainMessage(0);
    Bundle bundle = new Bundle();
    bundle.putBoolean("success", success);
    message.setData(bundle);
    message.setTarget(this.permissionsDialog.handler);
    message.sendToTarget();
  }
}
