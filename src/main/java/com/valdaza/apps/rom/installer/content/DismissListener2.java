package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

/**
 * Cancel button of the partition picker. It only closes the dialog and ignores both the parent and
 * the index.
 */
class DismissListener2 implements DialogInterface.OnClickListener {
  final ShowPartitionListRunnable parent;
  
  DismissListener2(ShowPartitionListRunnable paramShowPartitionListRunnable) {
    this.parent = paramShowPartitionListRunnable;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    paramDialogInterface.dismiss();
  }
}
