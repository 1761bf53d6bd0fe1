package com.valdaza.apps.app.manager.actions2;

import com.valdaza.apps.app.manager.backup.ProgressTask;

import java.util.List;

/**
 * Ignores start, progress and cancel; on finish it starts the tar backup of the same list, but
 * only when the owner has tar data.
 */
class BackupTaskListener implements ProgressTask.ProgressCallback {

  final PhoneDataBackup owner;
  final List          apps;

  BackupTaskListener(PhoneDataBackup owner, List apps) {
    this.owner = owner;
    this.apps = apps;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onProgress(int value) {
  }

  @Override
  public void onFinish() {
    if (owner.hasTarData) {
      owner.startBackup(apps);
    }
  }

  @Override
  public void onCancel() {
  }

}
