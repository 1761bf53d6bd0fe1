/*
 * Button listener that only dismisses the share chooser; the ShareFileDialog it keeps is not used.
 */
package com.valdaza.file.manager.fileops;

import android.content.DialogInterface;

class ShareCancelListener implements DialogInterface.OnClickListener {

	final ShareFileDialog share;

	ShareCancelListener(ShareFileDialog share) {
		this.share = share;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
