/*
 * Shows the outcome of an ownership change on the thread that created this handler.
 * OwnershipThread sends an empty message, so the code alone carries the result. Both cases first
 * dismiss the task's dialog.
 */
package com.valdaza.file.manager.fileops;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog;
import com.jrummyapps.resources3.ResourceIds.DrawableIds;
import com.jrummyapps.resources.AppResources.StringIds;

class OwnershipHandler extends Handler {

	final OwnershipTask handler;

	OwnershipHandler(OwnershipTask handler) {
		this.handler = handler;
	}

	/*
	 * (non-Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			// Code 0 means chown succeeded and the owner and group read back from the file match
			// the chosen values.
			case 0:
				handler.dialog.dismiss();
				Toast.makeText(handler.context, StringIds.tst_success_ownership,
						Toast.LENGTH_LONG).show();
				break;
			// Code 1 covers a failed chown, a mismatch and a failed read-back alike.
			case 1:
				handler.dialog.dismiss();
				new ThemedDialog.DialogBuilder(handler.context)
						.setTitleRes(StringIds.dt_error)
						.setIconRes(DrawableIds.tb_ownership)
						.setMessageRes(StringIds.dm_set_ownership_error)
						.setPositiveButton(StringIds.db_ok, new OwnershipErrorListener(this))
						.show();
		}
	}

}
