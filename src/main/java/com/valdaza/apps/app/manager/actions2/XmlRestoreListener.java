/*
 * Chains XML restores for one queue. Each item's callback logs its start. On finish it asks the
 * queue to restore the next item with the same RestoreListener. A cancel only logs and does not
 * call restoreNext, so the chain stops there, and progress values are ignored.
 */
package com.valdaza.apps.app.manager.actions2;

import android.util.Log;

import com.valdaza.apps.app.manager.backup.ProgressTask;
import com.valdaza.apps.dialog.ThemedDialog;

class XmlRestoreListener implements ProgressTask.ProgressCallback {
  
  final PhoneDataBackup.XmlRestoreQueue owner;
  
  final ThemedDialog.ListItem item;
  final PhoneDataBackup.XmlRestoreQueue.RestoreListener callback;
  
  XmlRestoreListener(PhoneDataBackup.XmlRestoreQueue owner, ThemedDialog.ListItem item,
      PhoneDataBackup.XmlRestoreQueue.RestoreListener callback) {
    this.owner = owner;
    this.item = item;
    this.callback = callback;
  }
  
  @Override
  public void onStart() {
    Log.i("XmlRestore", "onStart | " + item.text);
  }
  
  @Override
  public void onFinish() {
    Log.i("XmlRestore", "onFinished | " + item.text);
    owner.restoreNext(callback);
  }
  
  @Override
  public void onCancel() {
    Log.i("XmlRestore", "onCancelled | " + item.text);
  }
  @Override
  public void onProgress(int value) {
  }
  
}
