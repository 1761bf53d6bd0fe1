/*
 * Closes the partition chooser shown by ShowPartitionListRunnable when its cancel button is
 * pressed, with no other effect.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.DialogInterface;

class DismissListener2 implements DialogInterface.OnClickListener {
  final ShowPartitionListRunnable parent;
  
  DismissListener2(ShowPartitionListRunnable parent) {
    this.parent = parent;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
