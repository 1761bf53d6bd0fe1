package com.valdaza.file.manager.fileops.extract;

import android.content.DialogInterface;

class CancelExtractListener implements DialogInterface.OnClickListener {

  final ExtractTask owner;

  CancelExtractListener(ExtractTask owner) {
    this.owner = owner;
  }

  public void onClick(DialogInterface dialog, int which) {
    // run(), extractWithUnrar and the extract listener read this flag. It also selects the cancel toast.
    owner.cancelled = true;
    dialog.dismiss();
  }
}
